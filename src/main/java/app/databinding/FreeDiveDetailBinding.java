/*
 * Carries every view of the free-dive activity detail layout. These include a line chart, three
 * lists, two pagers, a swipe-to-refresh container, twenty-two statistics items, ten text views, a
 * set of buttons and the binding of an included layout, each held final after construction.
 * Callers inflate fragment_activity_detail_free_dive through the static inflate and then supply a
 * FreeDiveDetailViewModel through setViewModel. The 56 handed to the superclass sizes how many
 * observable fields the concrete subclass can register.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FreeDiveDetailBinding extends ViewDataBinding {

  /**
   * Because it is assigned in the static block rather than by a constant initializer,
   * DEFAULT_VALUE is not a compile-time constant, so other classes read 0 from this field at run
   * time instead of inlining it.
   */
  public static final int DEFAULT_VALUE;

  public FreeDiveDetailViewModel viewModel;

  /**
   * A ConstraintLayout Barrier positions itself against the views it references and draws nothing.
   */
  public final Barrier barrier;

  public final AtmosButton primaryButton;

  public final AtmosButton secondaryButton;

  public final AtmosButton tertiaryButton;

  public final ImageButton imageButton;

  public final AtmosButton actionButton;

  public final AtmosButton detailButton;

  public final LineChart lineChart;

  public final ConstraintLayout contentLayout;

  public final ConstraintLayout summaryLayout;

  public final HorizontalScrollView scrollView;

  /**
   * This is the generated binding of an included layout rather than a View, and that layout's
   * views are reached through this object's own fields.
   */
  public final ItemBinding includedLayout;

  public final ImageView leftIcon;

  public final ImageView rightIcon;

  public final AtmosNav navBar;

  public final RecyclerView firstList;

  public final RecyclerView secondList;

  public final RecyclerView thirdList;

  /**
   * statisticsItem1 to statisticsItem22 share one type, so each is tied to its place in the layout
   * only by its position in the constructor's parameter list.
   */
  public final AtmosStatisticsItem statisticsItem1;

  public final AtmosStatisticsItem statisticsItem2;

  public final AtmosStatisticsItem statisticsItem3;

  public final AtmosStatisticsItem statisticsItem4;

  public final AtmosStatisticsItem statisticsItem5;

  public final AtmosStatisticsItem statisticsItem6;

  public final AtmosStatisticsItem statisticsItem7;

  public final AtmosStatisticsItem statisticsItem8;

  public final AtmosStatisticsItem statisticsItem9;

  public final AtmosStatisticsItem statisticsItem10;

  public final AtmosStatisticsItem statisticsItem11;

  public final AtmosStatisticsItem statisticsItem12;

  public final AtmosStatisticsItem statisticsItem13;

  public final AtmosStatisticsItem statisticsItem14;

  public final AtmosStatisticsItem statisticsItem15;

  public final AtmosStatisticsItem statisticsItem16;

  public final AtmosStatisticsItem statisticsItem17;

  public final AtmosStatisticsItem statisticsItem18;

  public final AtmosStatisticsItem statisticsItem19;

  public final AtmosStatisticsItem statisticsItem20;

  public final AtmosStatisticsItem statisticsItem21;

  public final AtmosStatisticsItem statisticsItem22;

  /**
   * This class sets no refresh listener on the container, so pull-to-refresh does nothing until
   * other code attaches one.
   */
  public final SwipeRefreshLayout swipeRefresh;

  public final TextView textView1;

  public final TextView textView2;

  public final TextView textView3;

  public final TextView textView4;

  public final TextView textView5;

  public final TextView textView6;

  public final TextView textView7;

  public final TextView textView8;

  public final TextView textView9;

  public final TextView textView10;

  public final View separatorView1;

  public final View separatorView2;

  /**
   * Like the numbered text views and separators, the two pagers are told apart only by parameter
   * position.
   */
  public final ViewPager pager1;

  public final ViewPager pager2;

  static {
    DEFAULT_VALUE = 0;
  }

  /**
   * There are 55 arguments after the root, 54 views and one included binding, in the same order as
   * the fields. Any insertion or reorder must be mirrored exactly by the calling subclass, or
   * views land in the wrong fields with no compile error.
   */
  public FreeDiveDetailBinding(
          Object _bindingComponent, View _root,
          Barrier barrier,
          AtmosButton primaryButton,
          AtmosButton secondaryButton,
          AtmosButton tertiaryButton,
          ImageButton imageButton,
          AtmosButton actionButton,
          AtmosButton detailButton,
          LineChart lineChart,
          ConstraintLayout contentLayout,
          ConstraintLayout summaryLayout,
          HorizontalScrollView scrollView,
          ItemBinding includedLayout,
          ImageView leftIcon,
          ImageView rightIcon,
          AtmosNav navBar,
          RecyclerView firstList,
          RecyclerView secondList,
          RecyclerView thirdList,
          AtmosStatisticsItem statisticsItem1,
          AtmosStatisticsItem statisticsItem2,
          AtmosStatisticsItem statisticsItem3,
          AtmosStatisticsItem statisticsItem4,
          AtmosStatisticsItem statisticsItem5,
          AtmosStatisticsItem statisticsItem6,
          AtmosStatisticsItem statisticsItem7,
          AtmosStatisticsItem statisticsItem8,
          AtmosStatisticsItem statisticsItem9,
          AtmosStatisticsItem statisticsItem10,
          AtmosStatisticsItem statisticsItem11,
          AtmosStatisticsItem statisticsItem12,
          AtmosStatisticsItem statisticsItem13,
          AtmosStatisticsItem statisticsItem14,
          AtmosStatisticsItem statisticsItem15,
          AtmosStatisticsItem statisticsItem16,
          AtmosStatisticsItem statisticsItem17,
          AtmosStatisticsItem statisticsItem18,
          AtmosStatisticsItem statisticsItem19,
          AtmosStatisticsItem statisticsItem20,
          AtmosStatisticsItem statisticsItem21,
          AtmosStatisticsItem statisticsItem22,
          SwipeRefreshLayout swipeRefresh,
          TextView textView1,
          TextView textView2,
          TextView textView3,
          TextView textView4,
          TextView textView5,
          TextView textView6,
          TextView textView7,
          TextView textView8,
          TextView textView9,
          TextView textView10,
          View separatorView1,
          View separatorView2,
          ViewPager pager1,
          ViewPager pager2
  ) {
    // 56 is the number of observable fields the subclass may register, not the number of views
    // passed in.
    super(_bindingComponent, _root, 56);
    this.barrier = barrier;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.tertiaryButton = tertiaryButton;
    this.imageButton = imageButton;
    this.actionButton = actionButton;
    this.detailButton = detailButton;
    this.lineChart = lineChart;
    this.contentLayout = contentLayout;
    this.summaryLayout = summaryLayout;
    this.scrollView = scrollView;
    this.includedLayout = includedLayout;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.navBar = navBar;
    this.firstList = firstList;
    this.secondList = secondList;
    this.thirdList = thirdList;
    this.statisticsItem1 = statisticsItem1;
    this.statisticsItem2 = statisticsItem2;
    this.statisticsItem3 = statisticsItem3;
    this.statisticsItem4 = statisticsItem4;
    this.statisticsItem5 = statisticsItem5;
    this.statisticsItem6 = statisticsItem6;
    this.statisticsItem7 = statisticsItem7;
    this.statisticsItem8 = statisticsItem8;
    this.statisticsItem9 = statisticsItem9;
    this.statisticsItem10 = statisticsItem10;
    this.statisticsItem11 = statisticsItem11;
    this.statisticsItem12 = statisticsItem12;
    this.statisticsItem13 = statisticsItem13;
    this.statisticsItem14 = statisticsItem14;
    this.statisticsItem15 = statisticsItem15;
    this.statisticsItem16 = statisticsItem16;
    this.statisticsItem17 = statisticsItem17;
    this.statisticsItem18 = statisticsItem18;
    this.statisticsItem19 = statisticsItem19;
    this.statisticsItem20 = statisticsItem20;
    this.statisticsItem21 = statisticsItem21;
    this.statisticsItem22 = statisticsItem22;
    this.swipeRefresh = swipeRefresh;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
    this.pager1 = pager1;
    this.pager2 = pager2;
  }

  /**
   * Abstract here, so how the model is stored and which bindings it refreshes depend on the
   * concrete subclass.
   */
  public abstract void setViewModel(FreeDiveDetailViewModel viewModel);

  /**
   * Inflates fragment_activity_detail_free_dive into this binding.
   */
  public static FreeDiveDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic and its result is cast to FreeDiveDetailBinding on
    // return, so a layout bound to a different binding class fails here with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_free_dive, root, attachToRoot);
  }
}
