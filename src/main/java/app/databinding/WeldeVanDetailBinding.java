/*
 * Collects the views of an activity detail screen as final fields set once by the subclass
 * constructor. These are ten buttons, a line chart, four lists, eleven statistics items, eleven
 * text views, two dividers and two pagers, plus a barrier, a scroll view, a navigation bar and a
 * refresh container. A caller obtains an instance from inflate and passes a
 * WeldeVanDetailViewModel to setVm, which the subclass implements; the model is then reachable
 * through mVm.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.weldevan.WeldeVanDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class WeldeVanDetailBinding extends ViewDataBinding {
  /**
   * A Barrier is a ConstraintLayout helper that takes its position from the edge of the views it
   * references. It is never drawn, and holding it lets code change those references.
   */
  @NonNull
  public final Barrier barrier;

  /**
   * The ten buttons share one type, so only constructor position ties each field to its layout
   * view; a swapped argument compiles and binds the wrong view.
   */
  @NonNull
  public final AtmosButton buttonOne;

  @NonNull
  public final AtmosButton buttonTwo;

  @NonNull
  public final AtmosButton buttonThree;

  @NonNull
  public final AtmosButton buttonFour;

  @NonNull
  public final AtmosButton buttonFive;

  @NonNull
  public final AtmosButton buttonSix;

  @NonNull
  public final AtmosButton buttonSeven;

  @NonNull
  public final AtmosButton buttonEight;

  @NonNull
  public final AtmosButton buttonNine;

  @NonNull
  public final AtmosButton buttonTen;

  /**
   * Nothing in this class sets the chart's data, axes or styling; it is only a reference.
   */
  @NonNull
  public final LineChart chart;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * A horizontal scroll view, unlike the vertical nested ones the summary and feed bindings hold.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final AtmosNav navBar;

  /**
   * There are four lists, and each shows nothing until it is given a layout manager and an
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerOne;

  @NonNull
  public final RecyclerView recyclerTwo;

  @NonNull
  public final RecyclerView recyclerThree;

  @NonNull
  public final RecyclerView recyclerFour;

  /**
   * Eleven statistics items; the same positional rule as for the buttons applies.
   */
  @NonNull
  public final AtmosStatisticsItem statisticsOne;

  @NonNull
  public final AtmosStatisticsItem statisticsTwo;

  @NonNull
  public final AtmosStatisticsItem statisticsThree;

  @NonNull
  public final AtmosStatisticsItem statisticsFour;

  @NonNull
  public final AtmosStatisticsItem statisticsFive;

  @NonNull
  public final AtmosStatisticsItem statisticsSix;

  @NonNull
  public final AtmosStatisticsItem statisticsSeven;

  @NonNull
  public final AtmosStatisticsItem statisticsEight;

  @NonNull
  public final AtmosStatisticsItem statisticsNine;

  @NonNull
  public final AtmosStatisticsItem statisticsTen;

  @NonNull
  public final AtmosStatisticsItem statisticsEleven;

  /**
   * The refresh container's spinner and listener are not touched here.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Eleven text views, again matched to layout views only by position.
   */
  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final TextView textNine;

  @NonNull
  public final TextView textTen;

  @NonNull
  public final TextView textEleven;

  /**
   * The dividers are typed as plain View, so only View methods such as visibility apply without a
   * cast.
   */
  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * There are two ViewPagers, and each shows nothing until it is given a PagerAdapter.
   */
  @NonNull
  public final ViewPager pagerFirst;

  @NonNull
  public final ViewPager pagerSecond;

  /**
   * Public and not final; setVm is the declared way to supply the model and accepts null.
   */
  public WeldeVanDetailViewModel mVm;

  /**
   * Forty-six views arrive in a fixed order that must match the subclass's call, and each is
   * stored unchanged.
   */
  public WeldeVanDetailBinding(Object _bindingComponent, View _root,
      Barrier barrier, AtmosButton buttonOne, AtmosButton buttonTwo, AtmosButton buttonThree,
      AtmosButton buttonFour, AtmosButton buttonFive, AtmosButton buttonSix,
      AtmosButton buttonSeven, AtmosButton buttonEight, AtmosButton buttonNine,
      AtmosButton buttonTen, LineChart chart, ConstraintLayout rootLayout,
      HorizontalScrollView scrollView, AtmosNav navBar, RecyclerView recyclerOne,
      RecyclerView recyclerTwo, RecyclerView recyclerThree, RecyclerView recyclerFour,
      AtmosStatisticsItem statisticsOne, AtmosStatisticsItem statisticsTwo,
      AtmosStatisticsItem statisticsThree, AtmosStatisticsItem statisticsFour,
      AtmosStatisticsItem statisticsFive, AtmosStatisticsItem statisticsSix,
      AtmosStatisticsItem statisticsSeven, AtmosStatisticsItem statisticsEight,
      AtmosStatisticsItem statisticsNine, AtmosStatisticsItem statisticsTen,
      AtmosStatisticsItem statisticsEleven, SwipeRefreshLayout refreshLayout, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour, TextView textFive, TextView textSix,
      TextView textSeven, TextView textEight, TextView textNine, TextView textTen,
      TextView textEleven, View dividerTop, View dividerBottom, ViewPager pagerFirst,
      ViewPager pagerSecond) {
    // 36 observable slots are reserved in ViewDataBinding, the most among these bindings.
    super(_bindingComponent, _root, 36);
    this.barrier = barrier;
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.buttonSeven = buttonSeven;
    this.buttonEight = buttonEight;
    this.buttonNine = buttonNine;
    this.buttonTen = buttonTen;
    this.chart = chart;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.navBar = navBar;
    this.recyclerOne = recyclerOne;
    this.recyclerTwo = recyclerTwo;
    this.recyclerThree = recyclerThree;
    this.recyclerFour = recyclerFour;
    this.statisticsOne = statisticsOne;
    this.statisticsTwo = statisticsTwo;
    this.statisticsThree = statisticsThree;
    this.statisticsFour = statisticsFour;
    this.statisticsFive = statisticsFive;
    this.statisticsSix = statisticsSix;
    this.statisticsSeven = statisticsSeven;
    this.statisticsEight = statisticsEight;
    this.statisticsNine = statisticsNine;
    this.statisticsTen = statisticsTen;
    this.statisticsEleven = statisticsEleven;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.textNine = textNine;
    this.textTen = textTen;
    this.textEleven = textEleven;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.pagerFirst = pagerFirst;
    this.pagerSecond = pagerSecond;
  }

  public abstract void setVm(@Nullable WeldeVanDetailViewModel vm);

  /**
   * Inflates fragment_activity_detail_bike_indoor into this binding.
   */
  public static WeldeVanDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout params. The result is cast to this type on return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_bike_indoor, root, attachToRoot);
  }
}
