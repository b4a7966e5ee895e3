/*
 * Gives typed access to the run detail screen's views: four period buttons (week, month, year, all
 * time) and previous and next buttons. It also holds edit, delete, share, map and export buttons,
 * a pace chart, lap, split, zone and photo lists, sixteen statistic items, thirteen text views,
 * two dividers, two view pagers and a barrier. The constructor only stores the views it is handed.
 * setViewModel, left to a subclass, connects those views to a RunDetailViewModel. inflate builds
 * the binding from fragment_activity_detail_run.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.run.RunDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class RunDetailBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is the view model the bindings read. It is null until it is assigned, so binding code has
   * to handle a missing model.
   */
  public RunDetailViewModel mViewModel;

  /**
   * A Barrier is a virtual ConstraintLayout helper that positions itself at the edge of its
   * referenced views. It draws nothing of its own, and views constrained to it move whenever those
   * referenced views change size.
   */
  public final Barrier barrier;

  /**
   * This is the first of four period buttons, followed by month, year and all time. All four share
   * the AtmosButton type, so they can be configured in one loop.
   */
  public final AtmosButton weekButton;

  public final AtmosButton monthButton;

  public final AtmosButton yearButton;

  public final AtmosButton allTimeButton;

  public final AtmosButton previousButton;

  public final AtmosButton nextButton;

  public final AtmosButton editButton;

  public final AtmosButton deleteButton;

  public final AtmosButton shareButton;

  public final AtmosButton mapButton;

  public final AtmosButton exportButton;

  /**
   * This LineChart from MPAndroidChart shows nothing until data is set. After replacing its data,
   * call invalidate or notifyDataSetChanged to redraw it.
   */
  public final LineChart paceChart;

  public final ConstraintLayout contentLayout;

  /**
   * A HorizontalScrollView accepts exactly one direct child. Any tabs inside it must therefore sit
   * in a single container view.
   */
  public final HorizontalScrollView tabScroll;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final AtmosNav topNav;

  /**
   * This is the first of four RecyclerViews. Each needs its own LayoutManager and adapter, and one
   * adapter instance must not be shared between them.
   */
  public final RecyclerView lapsList;

  public final RecyclerView splitsList;

  public final RecyclerView zonesList;

  public final RecyclerView photosList;

  /**
   * This is the first of sixteen AtmosStatisticsItem fields, running down to effortStat. They
   * share one type, so code filling them can treat them uniformly.
   */
  public final AtmosStatisticsItem distanceStat;

  public final AtmosStatisticsItem durationStat;

  public final AtmosStatisticsItem paceStat;

  public final AtmosStatisticsItem speedStat;

  public final AtmosStatisticsItem elevationStat;

  public final AtmosStatisticsItem heartRateStat;

  public final AtmosStatisticsItem caloriesStat;

  public final AtmosStatisticsItem cadenceStat;

  public final AtmosStatisticsItem powerStat;

  public final AtmosStatisticsItem temperatureStat;

  public final AtmosStatisticsItem weatherStat;

  public final AtmosStatisticsItem stepsStat;

  public final AtmosStatisticsItem altitudeStat;

  public final AtmosStatisticsItem climbStat;

  public final AtmosStatisticsItem sufferStat;

  public final AtmosStatisticsItem effortStat;

  /**
   * SwipeRefreshLayout expects a single child as its scrolling target. The spinner it shows stays
   * until setRefreshing(false) is called.
   */
  public final SwipeRefreshLayout refreshLayout;

  /**
   * This is the first of thirteen TextView fields, running down to rankText.
   */
  public final TextView titleText;

  public final TextView dateText;

  public final TextView typeText;

  public final TextView brandText;

  public final TextView gearText;

  public final TextView noteText;

  public final TextView tagText;

  public final TextView locationText;

  public final TextView weatherText;

  public final TextView startText;

  public final TextView endText;

  public final TextView countText;

  public final TextView rankText;

  public final View divider;

  public final View divider2;

  /**
   * Each ViewPager stays empty until it gets a PagerAdapter. The top and bottom pagers are
   * separate fields and each keeps its own current page.
   */
  public final ViewPager pagerTop;

  public final ViewPager pagerBottom;

  static {
    DEFAULT_VALUE = 0;
  }

  public RunDetailBinding(Object _bindingComponent, View _root,
      Barrier barrier, AtmosButton weekButton, AtmosButton monthButton, AtmosButton yearButton,
      AtmosButton allTimeButton, AtmosButton previousButton, AtmosButton nextButton,
      AtmosButton editButton, AtmosButton deleteButton, AtmosButton shareButton,
      AtmosButton mapButton, AtmosButton exportButton, LineChart paceChart,
      ConstraintLayout contentLayout, HorizontalScrollView tabScroll, ImageView leftIcon,
      ImageView rightIcon, AtmosNav topNav, RecyclerView lapsList, RecyclerView splitsList,
      RecyclerView zonesList, RecyclerView photosList, AtmosStatisticsItem distanceStat,
      AtmosStatisticsItem durationStat, AtmosStatisticsItem paceStat,
      AtmosStatisticsItem speedStat, AtmosStatisticsItem elevationStat,
      AtmosStatisticsItem heartRateStat, AtmosStatisticsItem caloriesStat,
      AtmosStatisticsItem cadenceStat, AtmosStatisticsItem powerStat,
      AtmosStatisticsItem temperatureStat, AtmosStatisticsItem weatherStat,
      AtmosStatisticsItem stepsStat, AtmosStatisticsItem altitudeStat,
      AtmosStatisticsItem climbStat, AtmosStatisticsItem sufferStat,
      AtmosStatisticsItem effortStat, SwipeRefreshLayout refreshLayout, TextView titleText,
      TextView dateText, TextView typeText, TextView brandText, TextView gearText,
      TextView noteText, TextView tagText, TextView locationText, TextView weatherText,
      TextView startText, TextView endText, TextView countText, TextView rankText, View divider,
      View divider2, ViewPager pagerTop, ViewPager pagerBottom) {
    // Fifty observable-field slots are reserved, with valid ids 0 to 49. Registering an observer
    // at 50 or above would be out of range.
    super(_bindingComponent, _root, 50);
    // Each view is stored exactly as passed. Nothing here checks for null, so a missing view only
    // shows up when its field is used.
    this.barrier = barrier;
    this.weekButton = weekButton;
    this.monthButton = monthButton;
    this.yearButton = yearButton;
    this.allTimeButton = allTimeButton;
    this.previousButton = previousButton;
    this.nextButton = nextButton;
    this.editButton = editButton;
    this.deleteButton = deleteButton;
    this.shareButton = shareButton;
    this.mapButton = mapButton;
    this.exportButton = exportButton;
    this.paceChart = paceChart;
    this.contentLayout = contentLayout;
    this.tabScroll = tabScroll;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.topNav = topNav;
    this.lapsList = lapsList;
    this.splitsList = splitsList;
    this.zonesList = zonesList;
    this.photosList = photosList;
    this.distanceStat = distanceStat;
    this.durationStat = durationStat;
    this.paceStat = paceStat;
    this.speedStat = speedStat;
    this.elevationStat = elevationStat;
    this.heartRateStat = heartRateStat;
    this.caloriesStat = caloriesStat;
    this.cadenceStat = cadenceStat;
    this.powerStat = powerStat;
    this.temperatureStat = temperatureStat;
    this.weatherStat = weatherStat;
    this.stepsStat = stepsStat;
    this.altitudeStat = altitudeStat;
    this.climbStat = climbStat;
    this.sufferStat = sufferStat;
    this.effortStat = effortStat;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.typeText = typeText;
    this.brandText = brandText;
    this.gearText = gearText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.locationText = locationText;
    this.weatherText = weatherText;
    this.startText = startText;
    this.endText = endText;
    this.countText = countText;
    this.rankText = rankText;
    this.divider = divider;
    this.divider2 = divider2;
    this.pagerTop = pagerTop;
    this.pagerBottom = pagerBottom;
  }

  public abstract void setViewModel(RunDetailViewModel viewModel);

  /**
   * Inflates fragment_activity_detail_run into this binding.
   */
  public static RunDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This returns the binding DataBindingUtil maps to fragment_activity_detail_run. If that
    // binding is not a RunDetailBinding, the generic return fails with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_run, root, attachToRoot);
  }
}
