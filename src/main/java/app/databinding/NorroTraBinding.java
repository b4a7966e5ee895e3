/*
 * Abstract data-binding base for the fragment_activity_detail_ski layout. The constructor copies
 * each view argument into a matching final field, so holders of the binding reach every bound view
 * directly, and the public viewModel slot is left for the concrete subclass's setViewModel.
 * inflate goes through DataBindingUtil, which returns the subclass generated for that layout id.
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

import com.renlavik.android.logbook.ui.main.activities.activitydetail.ski.NorroTraViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class NorroTraBinding extends ViewDataBinding {

  public NorroTraBinding(Object bindingComponent, View view,
      Barrier barrier, AtmosButton actionButton1, AtmosButton actionButton2,
      AtmosButton actionButton3, AtmosButton actionButton4, AtmosButton actionButton5,
      AtmosButton actionButton6, AtmosButton actionButton7, AtmosButton actionButton8,
      AtmosButton actionButton9, AtmosButton actionButton10, AtmosButton actionButton11,
      LineChart chart, ConstraintLayout contentLayout, HorizontalScrollView horizontalScroll,
      ImageView imageView1, ImageView imageView2, AtmosNav navigation, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
      AtmosStatisticsItem statItem1, AtmosStatisticsItem statItem2, AtmosStatisticsItem statItem3,
      AtmosStatisticsItem statItem4, AtmosStatisticsItem statItem5, AtmosStatisticsItem statItem6,
      AtmosStatisticsItem statItem7, AtmosStatisticsItem statItem8, AtmosStatisticsItem statItem9,
      AtmosStatisticsItem statItem10, AtmosStatisticsItem statItem11,
      AtmosStatisticsItem statItem12, SwipeRefreshLayout refreshLayout, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13, View view1,
      View view2, ViewPager viewPagerOne, ViewPager viewPagerTwo) {
    // The 44 sizes ViewDataBinding's table of observed-value slots; every slot index the subclass
    // registers must stay below it.
    super(bindingComponent, view, 44);
    // All these fields are final, so this is their one and only assignment and each view must be
    // supplied here.
    this.barrier = barrier;
    this.actionButton1 = actionButton1;
    this.actionButton2 = actionButton2;
    this.actionButton3 = actionButton3;
    this.actionButton4 = actionButton4;
    this.actionButton5 = actionButton5;
    this.actionButton6 = actionButton6;
    this.actionButton7 = actionButton7;
    this.actionButton8 = actionButton8;
    this.actionButton9 = actionButton9;
    this.actionButton10 = actionButton10;
    this.actionButton11 = actionButton11;
    this.chart = chart;
    this.contentLayout = contentLayout;
    this.horizontalScroll = horizontalScroll;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.navigation = navigation;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
    this.statItem1 = statItem1;
    this.statItem2 = statItem2;
    this.statItem3 = statItem3;
    this.statItem4 = statItem4;
    this.statItem5 = statItem5;
    this.statItem6 = statItem6;
    this.statItem7 = statItem7;
    this.statItem8 = statItem8;
    this.statItem9 = statItem9;
    this.statItem10 = statItem10;
    this.statItem11 = statItem11;
    this.statItem12 = statItem12;
    this.refreshLayout = refreshLayout;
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
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPagerOne = viewPagerOne;
    this.viewPagerTwo = viewPagerTwo;
  }

  /**
   * Abstract here; this class holds no binding logic and never reads or writes viewModel itself.
   */
  public abstract void setViewModel(NorroTraViewModel viewModel);
  /**
   * A ConstraintLayout Barrier is a virtual helper that aligns to the outer edge of the views it
   * references and draws nothing of its own.
   */
  public final Barrier barrier;
  public final AtmosButton actionButton1;
  public final AtmosButton actionButton2;
  public final AtmosButton actionButton3;
  public final AtmosButton actionButton4;
  public final AtmosButton actionButton5;
  public final AtmosButton actionButton6;
  public final AtmosButton actionButton7;
  public final AtmosButton actionButton8;
  public final AtmosButton actionButton9;
  public final AtmosButton actionButton10;
  public final AtmosButton actionButton11;
  /**
   * Line chart from the MPAndroidChart library; this class only holds the reference and feeds it
   * no data.
   */
  public final LineChart chart;
  public final ConstraintLayout contentLayout;
  public final HorizontalScrollView horizontalScroll;
  public final ImageView imageView1;
  public final ImageView imageView2;
  /**
   * Navigation bar view from the app's own view package; no click listener is attached to it in
   * this class.
   */
  public final AtmosNav navigation;
  public final RecyclerView recyclerView1;
  public final RecyclerView recyclerView2;
  public final RecyclerView recyclerView3;
  public final RecyclerView recyclerView4;
  public final AtmosStatisticsItem statItem1;
  public final AtmosStatisticsItem statItem2;
  public final AtmosStatisticsItem statItem3;
  public final AtmosStatisticsItem statItem4;
  public final AtmosStatisticsItem statItem5;
  public final AtmosStatisticsItem statItem6;
  public final AtmosStatisticsItem statItem7;
  public final AtmosStatisticsItem statItem8;
  public final AtmosStatisticsItem statItem9;
  public final AtmosStatisticsItem statItem10;
  public final AtmosStatisticsItem statItem11;
  public final AtmosStatisticsItem statItem12;
  /**
   * SwipeRefreshLayout reports pull-to-refresh gestures through a listener, and none is attached
   * in this class.
   */
  public final SwipeRefreshLayout refreshLayout;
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
  public final TextView textView11;
  public final TextView textView12;
  public final TextView textView13;
  /**
   * Typed only as View, so callers must cast before using any API of a more specific widget.
   */
  public final View view1;
  public final View view2;
  /**
   * A ViewPager shows no pages until an adapter is set; this class sets none.
   */
  public final ViewPager viewPagerOne;
  public final ViewPager viewPagerTwo;
  /**
   * Public and non-final, unlike the view fields; this class gives it no value, so it starts null
   * here.
   */
  public NorroTraViewModel viewModel;

  public static final int DIRTY_FLAGS_DEFAULT = 0;

  /**
   * Inflates fragment_activity_detail_ski into this binding.
   */
  public static NorroTraBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the generated subclass for this layout id; with attachToRoot
    // false the view is not added to root, which only supplies layout parameters.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_ski, root, attachToRoot);
  }
}
