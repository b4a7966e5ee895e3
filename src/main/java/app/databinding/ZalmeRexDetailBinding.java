/*
 * Holds typed references to a detail screen's views, plus a view model field: a chart, two pagers,
 * four lists, ten buttons, thirteen statistics items, eleven text views and assorted layout
 * helpers. Binding the view model is left to a concrete subclass, which passes every inflated view
 * to the constructor in parameter order. inflate returns that subclass through DataBindingUtil.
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

import com.renlavik.android.logbook.ui.main.activities.activitydetail.zalmerex.ZalmeRexDetailViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class ZalmeRexDetailBinding extends ViewDataBinding {

    public static final int NONE;

    static {
        NONE = 0;
    }

    /**
     * ConstraintLayout helper that positions itself at the outermost edge of the views it
     * references and draws nothing itself.
     */
    public final Barrier mBarrier;
    /**
     * No listeners are attached to these buttons in this class.
     */
    public final AtmosButton mBtnOne;
    public final AtmosButton mBtnTwo;
    public final AtmosButton mBtnThree;
    public final AtmosButton mBtnFour;
    public final AtmosButton mBtnFive;
    public final AtmosButton mBtnSix;
    public final AtmosButton mBtnSeven;
    public final AtmosButton mBtnEight;
    public final AtmosButton mBtnNine;
    public final AtmosButton mBtnTen;
    /**
     * Line chart from the MPAndroidChart library; this class only stores the reference and feeds
     * it no data.
     */
    public final LineChart mChart;
    public final ConstraintLayout mRootLayout;
    public final HorizontalScrollView mScrollView;
    public final AtmosNav mNav;
    public final RecyclerView mRecyclerView1;
    public final RecyclerView mRecyclerView2;
    public final RecyclerView mRecyclerView3;
    public final RecyclerView mRecyclerView4;
    public final AtmosStatisticsItem mStatistics1;
    public final AtmosStatisticsItem mStatistics2;
    public final AtmosStatisticsItem mStatistics3;
    public final AtmosStatisticsItem mStatistics4;
    public final AtmosStatisticsItem mStatistics5;
    public final AtmosStatisticsItem mStatistics6;
    public final AtmosStatisticsItem mStatistics7;
    public final AtmosStatisticsItem mStatistics8;
    public final AtmosStatisticsItem mStatistics9;
    public final AtmosStatisticsItem mStatistics10;
    public final AtmosStatisticsItem mStatistics11;
    public final AtmosStatisticsItem mStatistics12;
    public final AtmosStatisticsItem mStatistics13;
    /**
     * Pull-to-refresh container; no refresh listener is attached here.
     */
    public final SwipeRefreshLayout mSwipeRefresh;
    public final TextView mTextView1;
    public final TextView mTextView2;
    public final TextView mTextView3;
    public final TextView mTextView4;
    public final TextView mTextView5;
    public final TextView mTextView6;
    public final TextView mTextView7;
    public final TextView mTextView8;
    public final TextView mTextView9;
    public final TextView mTextView10;
    public final TextView mTextView11;
    /**
     * Typed only as View, so callers must cast to reach anything beyond the base View API.
     */
    public final View mViewOne;
    public final View mViewTwo;
    public final ViewPager mPagerOne;
    public final ViewPager mPagerTwo;
    /**
     * This field is not final, and nothing in this class assigns it, so it is null unless a
     * subclass sets it.
     */
    public ZalmeRexDetailViewModel mViewModel;

    /**
     * Forty-eight view parameters, many of one type: ten buttons, thirteen statistics items and
     * eleven text views in a row. A misordered call still compiles and silently wires fields to
     * the wrong views, so a subclass must pass them in exactly this order.
     */
    public ZalmeRexDetailBinding(Object _bindingComponent, View _root, Barrier barrier,
        AtmosButton btnOne, AtmosButton btnTwo, AtmosButton btnThree, AtmosButton btnFour, AtmosButton btnFive,
        AtmosButton btnSix, AtmosButton btnSeven, AtmosButton btnEight, AtmosButton btnNine, AtmosButton btnTen,
        LineChart chart, ConstraintLayout rootLayout, HorizontalScrollView scrollView, AtmosNav nav,
        RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3, RecyclerView recyclerView4,
        AtmosStatisticsItem statistics1, AtmosStatisticsItem statistics2, AtmosStatisticsItem statistics3,
        AtmosStatisticsItem statistics4, AtmosStatisticsItem statistics5, AtmosStatisticsItem statistics6,
        AtmosStatisticsItem statistics7, AtmosStatisticsItem statistics8, AtmosStatisticsItem statistics9,
        AtmosStatisticsItem statistics10, AtmosStatisticsItem statistics11, AtmosStatisticsItem statistics12,
        AtmosStatisticsItem statistics13, SwipeRefreshLayout swipeRefresh, TextView textView1, TextView textView2,
        TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7,
        TextView textView8, TextView textView9, TextView textView10, TextView textView11, View viewOne, View viewTwo,
        ViewPager pagerOne, ViewPager pagerTwo) {
        // Forty observable local fields are tracked; this count is separate from the number of
        // views held.
        super(_bindingComponent, _root, 40);
        this.mBarrier = barrier;
        this.mBtnOne = btnOne;
        this.mBtnTwo = btnTwo;
        this.mBtnThree = btnThree;
        this.mBtnFour = btnFour;
        this.mBtnFive = btnFive;
        this.mBtnSix = btnSix;
        this.mBtnSeven = btnSeven;
        this.mBtnEight = btnEight;
        this.mBtnNine = btnNine;
        this.mBtnTen = btnTen;
        this.mChart = chart;
        this.mRootLayout = rootLayout;
        this.mScrollView = scrollView;
        this.mNav = nav;
        this.mRecyclerView1 = recyclerView1;
        this.mRecyclerView2 = recyclerView2;
        this.mRecyclerView3 = recyclerView3;
        this.mRecyclerView4 = recyclerView4;
        this.mStatistics1 = statistics1;
        this.mStatistics2 = statistics2;
        this.mStatistics3 = statistics3;
        this.mStatistics4 = statistics4;
        this.mStatistics5 = statistics5;
        this.mStatistics6 = statistics6;
        this.mStatistics7 = statistics7;
        this.mStatistics8 = statistics8;
        this.mStatistics9 = statistics9;
        this.mStatistics10 = statistics10;
        this.mStatistics11 = statistics11;
        this.mStatistics12 = statistics12;
        this.mStatistics13 = statistics13;
        this.mSwipeRefresh = swipeRefresh;
        this.mTextView1 = textView1;
        this.mTextView2 = textView2;
        this.mTextView3 = textView3;
        this.mTextView4 = textView4;
        this.mTextView5 = textView5;
        this.mTextView6 = textView6;
        this.mTextView7 = textView7;
        this.mTextView8 = textView8;
        this.mTextView9 = textView9;
        this.mTextView10 = textView10;
        this.mTextView11 = textView11;
        this.mViewOne = viewOne;
        this.mViewTwo = viewTwo;
        this.mPagerOne = pagerOne;
        this.mPagerTwo = pagerTwo;
    }

    /**
     * Abstract, so the subclass decides how the view model is stored and which views it updates.
     */
    public abstract void setViewModel(ZalmeRexDetailViewModel viewModel);

  /**
   * Inflates fragment_activity_detail_run_indoor into this binding.
   */
  public static ZalmeRexDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Uses the run-indoor activity detail layout; when attachToRoot is true root must be non-null,
    // because the inflated view is added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_run_indoor, root, attachToRoot);
  }
}
