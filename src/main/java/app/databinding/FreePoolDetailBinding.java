/*
 * Abstract data binding for a detail layout that holds final references to every view it exposes,
 * plus a view-model field. The views are three buttons, a line chart, three lists, eleven
 * statistics items, eight text views, two dividers and two pagers. The static inflate method has
 * DataBindingUtil build the concrete binding from the layout resource, and that binding calls this
 * constructor with the resolved views. Callers then pass a view model through setViewModel, which
 * a subclass implements.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freepool.FreePoolDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FreePoolDetailBinding extends ViewDataBinding {
	/**
	 * Blank final constant, so Java requires it to be assigned exactly once, which the static
	 * block below does.
	 */
	public static final int LAYOUT_ID;
  public final Barrier barrier;
  public final AtmosButton backButton;
  public final AtmosButton editButton;
  public final AtmosButton saveButton;
  public final LineChart chart;
  public final ConstraintLayout contentLayout;
  public final HorizontalScrollView statsScrollView;
  public final AtmosNav navBar;
  public final RecyclerView photoList;
  public final RecyclerView diverList;
  public final RecyclerView equipmentList;
  public final AtmosStatisticsItem statDepth;
  public final AtmosStatisticsItem statDuration;
  public final AtmosStatisticsItem statTemperature;
  public final AtmosStatisticsItem statVisibility;
  public final AtmosStatisticsItem statSurface;
  public final AtmosStatisticsItem statWeight;
  public final AtmosStatisticsItem statAir;
  public final AtmosStatisticsItem statSafety;
  public final AtmosStatisticsItem statNotes;
  public final AtmosStatisticsItem statBuddy;
  public final AtmosStatisticsItem statSite;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView titleText;
  public final TextView dateText;
  public final TextView timeText;
  public final TextView locationText;
  public final TextView nameText;
  public final TextView noteText;
  public final TextView labelText;
  public final TextView valueText;
  public final View topDivider;
  public final View bottomDivider;
  public final ViewPager photoPager;
  public final ViewPager infoPager;
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it, and
   * anything reading it must allow for null.
   */
  public FreePoolDetailViewModel viewModel;

  static {
    LAYOUT_ID = 0;
  }

  /**
   * Each parameter is stored unchanged in the field of the same name, so the argument order must
   * match exactly. A swapped pair of same-typed views, such as two TextViews or two
   * AtmosStatisticsItems, would still compile but would bind the wrong widgets.
   */
  public FreePoolDetailBinding(Object o, final View view, Barrier barrier, AtmosButton backButton, AtmosButton editButton, AtmosButton saveButton, LineChart chart, ConstraintLayout contentLayout, HorizontalScrollView statsScrollView, AtmosNav navBar, RecyclerView photoList, RecyclerView diverList, RecyclerView equipmentList, AtmosStatisticsItem statDepth, AtmosStatisticsItem statDuration, AtmosStatisticsItem statTemperature, AtmosStatisticsItem statVisibility, AtmosStatisticsItem statSurface, AtmosStatisticsItem statWeight, AtmosStatisticsItem statAir, AtmosStatisticsItem statSafety, AtmosStatisticsItem statNotes, AtmosStatisticsItem statBuddy, AtmosStatisticsItem statSite, SwipeRefreshLayout refreshLayout, TextView titleText, TextView dateText, TextView timeText, TextView locationText, TextView nameText, TextView noteText, TextView labelText, TextView valueText, View topDivider, View bottomDivider, ViewPager photoPager, ViewPager infoPager) {
    // Passes 28 as ViewDataBinding's local observable field count, the number of observable slots
    // the subclass may register for change tracking.
    super(o, view, 28);
    this.barrier = barrier;
    this.backButton = backButton;
    this.editButton = editButton;
    this.saveButton = saveButton;
    this.chart = chart;
    this.contentLayout = contentLayout;
    this.statsScrollView = statsScrollView;
    this.navBar = navBar;
    this.photoList = photoList;
    this.diverList = diverList;
    this.equipmentList = equipmentList;
    this.statDepth = statDepth;
    this.statDuration = statDuration;
    this.statTemperature = statTemperature;
    this.statVisibility = statVisibility;
    this.statSurface = statSurface;
    this.statWeight = statWeight;
    this.statAir = statAir;
    this.statSafety = statSafety;
    this.statNotes = statNotes;
    this.statBuddy = statBuddy;
    this.statSite = statSite;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.dateText = dateText;
    this.timeText = timeText;
    this.locationText = locationText;
    this.nameText = nameText;
    this.noteText = noteText;
    this.labelText = labelText;
    this.valueText = valueText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.photoPager = photoPager;
    this.infoPager = infoPager;
  }

  /**
   * Left to the concrete subclass, which decides how the model is stored and which views are
   * refreshed from it.
   */
  public abstract void setViewModel(final FreePoolDetailViewModel viewModel);

  /**
   * Inflates fragment_activity_detail_free_pool into this binding.
   */
  public static FreePoolDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to DataBindingUtil, which inflates the layout and returns the binding class mapped
    // to it. With attachToRoot false, root only supplies layout parameters and the inflated view
    // is not added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_free_pool, root, attachToRoot);
  }
}
