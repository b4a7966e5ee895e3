/*
 * Gives typed access to every view of the indoor-swim activity detail screen inside one constraint
 * layout. These are ten buttons, a line chart, three recycler lists, sixteen statistics items,
 * eleven texts, two dividers, a view pager, a barrier, a nav bar and a pull-to-refresh container.
 * All of them are passed by position into the constructor and held in final fields, while
 * viewModel stays writable. inflate builds the view tree from the layout and returns it typed as
 * this class, and a concrete subclass implements bindViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.swimindoor.SwimIndoorDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class SwimIndoorDetailBinding extends ViewDataBinding {
    public SwimIndoorDetailBinding(Object bindingComponent, View root
        , Barrier barrier
        , AtmosButton atmosButton
        , AtmosButton atmosButton2
        , AtmosButton atmosButton3
        , AtmosButton atmosButton4
        , AtmosButton atmosButton5
        , AtmosButton atmosButton6
        , AtmosButton atmosButton7
        , AtmosButton atmosButton8
        , AtmosButton atmosButton9
        , AtmosButton atmosButton10
        , LineChart chart
        , ConstraintLayout constraintLayout
        , AtmosNav navBar
        , RecyclerView recyclerMain
        , RecyclerView recyclerSecond
        , RecyclerView recyclerThird
        , AtmosStatisticsItem statItem1
        , AtmosStatisticsItem statItem2
        , AtmosStatisticsItem statItem3
        , AtmosStatisticsItem statItem4
        , AtmosStatisticsItem statItem5
        , AtmosStatisticsItem statItem6
        , AtmosStatisticsItem statItem7
        , AtmosStatisticsItem statItem8
        , AtmosStatisticsItem statItem9
        , AtmosStatisticsItem statItem10
        , AtmosStatisticsItem statItem11
        , AtmosStatisticsItem statItem12
        , AtmosStatisticsItem statItem13
        , AtmosStatisticsItem statItem14
        , AtmosStatisticsItem statItem15
        , AtmosStatisticsItem statItem16
        , SwipeRefreshLayout refreshLayout
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
        , TextView textView8
        , TextView textView9
        , TextView textView10
        , TextView textView11
        , View view
        , View view2
        , ViewPager viewPager
    ) {
        // Forty-two is the number of observable local fields ViewDataBinding is told to track. It
        // is not derived from the view arguments above, which number 48.
        super(bindingComponent, root, 42);
        // The barrier is a ConstraintLayout helper that lines other views up against the furthest
        // edge of a set of referenced views. It is kept as a field like the visible views.
        this.barrier = barrier;
        // atmosButton through atmosButton10 map in order to button1 through button10, so the
        // unsuffixed first argument still lands in button1.
        this.button1 = atmosButton;
        this.button2 = atmosButton2;
        this.button3 = atmosButton3;
        this.button4 = atmosButton4;
        this.button5 = atmosButton5;
        this.button6 = atmosButton6;
        this.button7 = atmosButton7;
        this.button8 = atmosButton8;
        this.button9 = atmosButton9;
        this.button10 = atmosButton10;
        // The MPAndroidChart LineChart is the only charting view in this binding.
        this.chart = chart;
        this.rootLayout = constraintLayout;
        this.navBar = navBar;
        // recyclerMain, recyclerSecond and recyclerThird are taken in that order from the three
        // RecyclerView arguments, so their order at the call site decides which list is which.
        this.recyclerMain = recyclerMain;
        this.recyclerSecond = recyclerSecond;
        this.recyclerThird = recyclerThird;
        // The sixteen statistics items are stored in argument order, with statItem1 first and
        // statItem16 last.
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
        this.statItem13 = statItem13;
        this.statItem14 = statItem14;
        this.statItem15 = statItem15;
        this.statItem16 = statItem16;
        this.refreshLayout = refreshLayout;
        // As with the buttons, the unsuffixed textView argument is stored as textView1, and
        // textView2 through textView11 keep their numbers.
        this.textView1 = textView;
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
        // The two plain View arguments become divider1 and divider2 in that order.
        this.divider1 = view;
        this.divider2 = view2;
        // The viewPager argument is exposed under the shorter name pager.
        this.pager = viewPager;
    }

    /**
     * Writable and null until assigned, unlike the final view fields declared below.
     */
    public SwimIndoorDetailViewModel viewModel;

    public static final int DEFAULT_VALUE = 0;

    public abstract void bindViewModel(SwimIndoorDetailViewModel viewModel);


    /**
     * The fields are declared after the constructor, which Java allows. Each one is assigned
     * exactly once there, after the super call.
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
    public final LineChart chart;
    public final ConstraintLayout rootLayout;
    public final AtmosNav navBar;
    public final RecyclerView recyclerMain;
    public final RecyclerView recyclerSecond;
    public final RecyclerView recyclerThird;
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
    public final AtmosStatisticsItem statItem13;
    public final AtmosStatisticsItem statItem14;
    public final AtmosStatisticsItem statItem15;
    public final AtmosStatisticsItem statItem16;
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
    public final View divider1;
    public final View divider2;
    public final ViewPager pager;

  /**
   * Inflates fragment_activity_detail_swim_indoor into this binding.
   */
  public static SwimIndoorDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Cast to SwimIndoorDetailBinding on return, so a layout generated for another binding type
    // would throw ClassCastException here. attachToRoot decides whether the inflated tree is added
    // to root.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_swim_indoor, root, attachToRoot);
  }
}
