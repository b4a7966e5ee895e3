/*
 * Keeps typed references to the views of the fragment_activity_detail_swim layout and to its
 * WelneVexViewModel. The layout mixes a LineChart, four RecyclerViews, two ViewPagers, fourteen
 * AtmosStatisticsItem views, eleven buttons and thirteen text views inside a SwipeRefreshLayout.
 * inflate builds the layout through DataBindingUtil, and the concrete subclass it returns passes
 * all fifty-four views into the constructor, which stores each in a public final field. The model
 * is attached later through setViewModel.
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

import com.renlavik.android.logbook.ui.main.activities.activitydetail.swim.WelneVexViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class WelneVexBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  /**
   * A ConstraintLayout Barrier positions itself from the edges of the views it references and
   * draws nothing. Holding it here lets code read or change those references at run time.
   */
  public final Barrier barrier;

  public final AtmosButton button1;

  public final AtmosButton button2;

  public final AtmosButton button3;

  public final AtmosButton button4;

  public final AtmosButton button5;

  public final AtmosButton button6;

  public final AtmosButton button7;

  public final AtmosButton button8;

  public final AtmosButton button9;

  public final AtmosButton button10;

  public final AtmosButton button11;

  /**
   * The chart from the charting library is exposed directly, so its data and styling are set by
   * whoever holds this binding.
   */
  public final LineChart lineChart;

  public final ConstraintLayout constraintLayout;

  public final HorizontalScrollView horizontalScroll;

  public final ImageView imageView1;

  public final ImageView imageView2;

  public final AtmosNav navigation;

  /**
   * Each of the four lists shows items only once an adapter and a layout manager are set on it,
   * and this class sets neither.
   */
  public final RecyclerView recyclerView1;

  public final RecyclerView recyclerView2;

  public final RecyclerView recyclerView3;

  public final RecyclerView recyclerView4;

  /**
   * Fourteen views of one type in numbered fields. Their numbers follow the constructor order, so
   * any code that addresses them by index depends on that order.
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

  /**
   * The refresh spinner is driven by setRefreshing, so whatever handles a pull-to-refresh must
   * clear it once loading ends or the spinner stays visible.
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

  public final TextView textView11;

  public final TextView textView12;

  public final TextView textView13;

  public final View view1;

  public final View view2;

  /**
   * A ViewPager shows pages only after a PagerAdapter is set on it, so both pagers start empty
   * until code supplies one.
   */
  public final ViewPager viewPager1;

  public final ViewPager viewPager2;

  /**
   * Not final and not assigned by this constructor, so it is null until a model is set.
   */
  public WelneVexViewModel viewModel;

  /**
   * Fifty-four positional arguments with long runs of one type: eleven buttons, four lists,
   * fourteen statistics items and thirteen text views. A shifted argument inside any run still
   * compiles but binds every later view in that run to the wrong field, so callers must follow
   * this order exactly.
   */
  public WelneVexBinding(Object _bindingComponent, View _root,
      Barrier barrier, AtmosButton button1, AtmosButton button2, AtmosButton button3,
      AtmosButton button4, AtmosButton button5, AtmosButton button6, AtmosButton button7,
      AtmosButton button8, AtmosButton button9, AtmosButton button10, AtmosButton button11,
      LineChart lineChart, ConstraintLayout constraintLayout, HorizontalScrollView horizontalScroll,
      ImageView imageView1, ImageView imageView2, AtmosNav navigation, RecyclerView recyclerView1,
      RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
      AtmosStatisticsItem statisticsItem1, AtmosStatisticsItem statisticsItem2,
      AtmosStatisticsItem statisticsItem3, AtmosStatisticsItem statisticsItem4,
      AtmosStatisticsItem statisticsItem5, AtmosStatisticsItem statisticsItem6,
      AtmosStatisticsItem statisticsItem7, AtmosStatisticsItem statisticsItem8,
      AtmosStatisticsItem statisticsItem9, AtmosStatisticsItem statisticsItem10,
      AtmosStatisticsItem statisticsItem11, AtmosStatisticsItem statisticsItem12,
      AtmosStatisticsItem statisticsItem13, AtmosStatisticsItem statisticsItem14,
      SwipeRefreshLayout swipeRefresh, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, TextView textView11,
      TextView textView12, TextView textView13, View view1, View view2, ViewPager viewPager1,
      ViewPager viewPager2) {
    // The value 44 is the number of observable slots ViewDataBinding allocates for change
    // listeners. It must agree with the ids the concrete subclass registers, and it is independent
    // of how many views are passed.
    super(_bindingComponent, _root, 44);
    this.barrier = barrier;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.button10 = button10;
    this.button11 = button11;
    this.lineChart = lineChart;
    this.constraintLayout = constraintLayout;
    this.horizontalScroll = horizontalScroll;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.navigation = navigation;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.recyclerView4 = recyclerView4;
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
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.view1 = view1;
    this.view2 = view2;
    this.viewPager1 = viewPager1;
    this.viewPager2 = viewPager2;
  }

  /**
   * The concrete subclass supplies the body, deciding how the model is stored and when the charts,
   * lists and statistics refresh.
   */
  public abstract void setViewModel(WelneVexViewModel viewModel);

  /**
   * Inflates fragment_activity_detail_swim into this binding.
   */
  public static WelneVexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to WelneVexBinding at this line, so the layout's generated
    // binding must extend this class or a ClassCastException follows.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_swim, root, attachToRoot);
  }
}
