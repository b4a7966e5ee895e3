/*
 * Ties one screen's layout to a BoardDetailViewModel. The constructor receives 52 views by
 * position and stores each in a final public field, so callers read views straight from the fields
 * instead of looking them up. The view model sits in a separate mutable field that the abstract
 * setViewModel is left to handle. The superclass is told to track 44 observable locals for this
 * binding.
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

import com.renlavik.android.logbook.ui.main.activities.activitydetail.board.BoardDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class BaseViewBinding extends ViewDataBinding {

  /**
   * Assigned 0 in the static initializer rather than at its declaration, so it is not a
   * compile-time constant and reading it from another class loads this one.
   */
  public static final int NONE;

  /**
   * Neither final nor assigned by the constructor, so it holds null until some code assigns it;
   * anything reading it earlier must cope with null.
   */
  public BoardDetailViewModel viewModel;

  /**
   * Every view field from here on is final and written once in the constructor, so a binding can
   * never be pointed at different views later; that takes a new binding.
   */
  public final Barrier barrier;
  /**
   * The eleven AtmosButton fields share one type, so a subclass passing them in the wrong order
   * still compiles and silently binds the wrong buttons; the ordinal name is the only link to the
   * constructor position.
   */
  public final AtmosButton firstButton;
  public final AtmosButton secondButton;
  public final AtmosButton thirdButton;
  public final AtmosButton fourthButton;
  public final AtmosButton fifthButton;
  public final AtmosButton sixthButton;
  public final AtmosButton seventhButton;
  public final AtmosButton eighthButton;
  public final AtmosButton ninthButton;
  public final AtmosButton tenthButton;
  public final AtmosButton eleventhButton;
  public final LineChart chart;
  public final ConstraintLayout parent;
  public final HorizontalScrollView statisticAreaScrollView;
  public final ImageView statisticsBackward;
  public final ImageView statisticsForward;
  public final AtmosNav navigation;
  /**
   * Four RecyclerViews, again matched to constructor arguments by position alone.
   */
  public final RecyclerView firstList;
  public final RecyclerView secondList;
  public final RecyclerView thirdList;
  public final RecyclerView fourthList;
  /**
   * Twelve AtmosStatisticsItem fields, first through twelfth, with the same positional matching as
   * the buttons.
   */
  public final AtmosStatisticsItem firstStatisticsItem;
  public final AtmosStatisticsItem secondStatisticsItem;
  public final AtmosStatisticsItem thirdStatisticsItem;
  public final AtmosStatisticsItem fourthStatisticsItem;
  public final AtmosStatisticsItem fifthStatisticsItem;
  public final AtmosStatisticsItem sixthStatisticsItem;
  public final AtmosStatisticsItem seventhStatisticsItem;
  public final AtmosStatisticsItem eighthStatisticsItem;
  public final AtmosStatisticsItem ninthStatisticsItem;
  public final AtmosStatisticsItem tenthStatisticsItem;
  public final AtmosStatisticsItem eleventhStatisticsItem;
  public final AtmosStatisticsItem twelfthStatisticsItem;
  public final SwipeRefreshLayout swipeRefreshLayout;
  /**
   * Thirteen TextView fields, first through thirteenth; swapping two of their arguments would go
   * unnoticed by the compiler.
   */
  public final TextView firstText;
  public final TextView secondText;
  public final TextView thirdText;
  public final TextView fourthText;
  public final TextView fifthText;
  public final TextView sixthText;
  public final TextView seventhText;
  public final TextView eighthText;
  public final TextView ninthText;
  public final TextView tenthText;
  public final TextView eleventhText;
  public final TextView twelfthText;
  public final TextView thirteenthText;
  /**
   * separator and divider are typed only as View, so any view class is accepted for these two
   * slots.
   */
  public final View separator;
  public final View divider;
  /**
   * The two ViewPager fields are the last two constructor arguments.
   */
  public final ViewPager firstPager;
  public final ViewPager secondPager;

  static {
    // Runs once when the class is loaded; this is the only write to NONE.
    NONE = 0;
  }

  /**
   * After the binding component and root it takes 52 views, stores each in its same-named field
   * and checks none for null, so a null argument leaves that field null and fails only when it is
   * first used.
   */
  public BaseViewBinding(final Object _bindingComponent, final View _root,
      final Barrier barrier, final AtmosButton firstButton, final AtmosButton secondButton,
      final AtmosButton thirdButton, final AtmosButton fourthButton, final AtmosButton fifthButton,
      final AtmosButton sixthButton, final AtmosButton seventhButton, final AtmosButton eighthButton,
      final AtmosButton ninthButton, final AtmosButton tenthButton, final AtmosButton eleventhButton,
      final LineChart chart, final ConstraintLayout parent,
      final HorizontalScrollView statisticAreaScrollView, final ImageView statisticsBackward,
      final ImageView statisticsForward, final AtmosNav navigation, final RecyclerView firstList,
      final RecyclerView secondList, final RecyclerView thirdList, final RecyclerView fourthList,
      final AtmosStatisticsItem firstStatisticsItem, final AtmosStatisticsItem secondStatisticsItem,
      final AtmosStatisticsItem thirdStatisticsItem, final AtmosStatisticsItem fourthStatisticsItem,
      final AtmosStatisticsItem fifthStatisticsItem, final AtmosStatisticsItem sixthStatisticsItem,
      final AtmosStatisticsItem seventhStatisticsItem, final AtmosStatisticsItem eighthStatisticsItem,
      final AtmosStatisticsItem ninthStatisticsItem, final AtmosStatisticsItem tenthStatisticsItem,
      final AtmosStatisticsItem eleventhStatisticsItem, final AtmosStatisticsItem twelfthStatisticsItem,
      final SwipeRefreshLayout swipeRefreshLayout, final TextView firstText,
      final TextView secondText, final TextView thirdText, final TextView fourthText,
      final TextView fifthText, final TextView sixthText, final TextView seventhText,
      final TextView eighthText, final TextView ninthText, final TextView tenthText,
      final TextView eleventhText, final TextView twelfthText, final TextView thirteenthText,
      final View separator, final View divider, final ViewPager firstPager,
      final ViewPager secondPager) {
    // Java requires this call first; 44 is the observable-local count passed to ViewDataBinding,
    // and any local field id the implementing subclass registers must stay below it, from 0 to 43.
    super(_bindingComponent, _root, 44);
    // These assignments run only after the superclass constructor returns, so during that
    // constructor every view field here is still null.
    this.barrier = barrier;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.fifthButton = fifthButton;
    this.sixthButton = sixthButton;
    this.seventhButton = seventhButton;
    this.eighthButton = eighthButton;
    this.ninthButton = ninthButton;
    this.tenthButton = tenthButton;
    this.eleventhButton = eleventhButton;
    this.chart = chart;
    this.parent = parent;
    this.statisticAreaScrollView = statisticAreaScrollView;
    this.statisticsBackward = statisticsBackward;
    this.statisticsForward = statisticsForward;
    this.navigation = navigation;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.fourthList = fourthList;
    this.firstStatisticsItem = firstStatisticsItem;
    this.secondStatisticsItem = secondStatisticsItem;
    this.thirdStatisticsItem = thirdStatisticsItem;
    this.fourthStatisticsItem = fourthStatisticsItem;
    this.fifthStatisticsItem = fifthStatisticsItem;
    this.sixthStatisticsItem = sixthStatisticsItem;
    this.seventhStatisticsItem = seventhStatisticsItem;
    this.eighthStatisticsItem = eighthStatisticsItem;
    this.ninthStatisticsItem = ninthStatisticsItem;
    this.tenthStatisticsItem = tenthStatisticsItem;
    this.eleventhStatisticsItem = eleventhStatisticsItem;
    this.twelfthStatisticsItem = twelfthStatisticsItem;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
    this.eighthText = eighthText;
    this.ninthText = ninthText;
    this.tenthText = tenthText;
    this.eleventhText = eleventhText;
    this.twelfthText = twelfthText;
    this.thirteenthText = thirteenthText;
    this.separator = separator;
    this.divider = divider;
    this.firstPager = firstPager;
    this.secondPager = secondPager;
  }

  /**
   * Has no body here, so every concrete binding must define how a BoardDetailViewModel is taken
   * in.
   */
  public abstract void setViewModel(final BoardDetailViewModel viewModel);
}
