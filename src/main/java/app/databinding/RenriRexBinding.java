/*
 * Holds the views of the fragment_activity_detail_scuba layout for data binding, exposing each as
 * a public final field so callers use them without lookups. Besides plain widgets it includes a
 * LineChart, fifteen AtmosStatisticsItem entries, three RecyclerViews, two ViewPagers, a
 * SwipeRefreshLayout, a ConstraintLayout Barrier, and a toolbar typed as ItemBinding rather than
 * as a view. A RenriRexViewModel slot is left for a subclass's setViewModel, and the static
 * inflate is the entry point that builds the layout through DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.renlavik.android.logbook.ui.main.activities.activitydetail.scuba.RenriRexViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import com.github.mikephil.charting.charts.LineChart;

public abstract class RenriRexBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    /**
     * Public and not final; nothing in this class reads or writes it, so its value depends on a
     * subclass's setViewModel.
     */
    public RenriRexViewModel viewModel;

    public final AtmosButton btnAction1;

    public final AtmosButton btnAction2;

    public final AtmosButton btnAction3;

    public final ImageButton btnMenu;

    public final AtmosButton btnAction4;

    public final AtmosButton btnAction5;

    /**
     * A chart from the MPAndroidChart library; the binding only holds the reference and puts no
     * data on it.
     */
    public final LineChart chart;

    /**
     * A ConstraintLayout Barrier draws nothing itself; other views constrain to it so they sit
     * past the furthest edge of the views it references.
     */
    public final Barrier barrier;

    /**
     * Typed as ItemBinding rather than as a View subclass, unlike the other widget fields.
     */
    public final ItemBinding toolbar;

    public final ConstraintLayout layoutTop;

    public final ConstraintLayout layoutBottom;

    public final HorizontalScrollView scrollHorizontal;

    public final ImageView imageLeft;

    public final ImageView imageRight;

    public final ProgressBar progressBar;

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

    /**
     * RecyclerViews show nothing until a layout manager and an adapter are set on them.
     */
    public final RecyclerView recyclerView1;

    public final RecyclerView recyclerView2;

    public final RecyclerView recyclerView3;

    /**
     * A ViewPager shows no pages until an adapter is attached; this class attaches none.
     */
    public final ViewPager pager1;

    public final ViewPager pager2;

    /**
     * The binding only holds this view; any refresh listener has to be attached by the code that
     * uses this binding.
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

    public final View divider1;

    public final View divider2;

    public final AtmosNav navigation;

    public abstract void setViewModel(RenriRexViewModel viewModel);

    /**
     * Parameter order differs from field order, so a subclass must pass its arguments in exactly
     * this sequence. Many arguments share a type, for example fifteen AtmosStatisticsItem and
     * thirteen TextView arguments, so a swapped pair still compiles and wires the wrong view.
     */
    public RenriRexBinding(Object bindingComponent, View root, Barrier barrier,
        AtmosButton btnAction1, AtmosButton btnAction2, AtmosButton btnAction3,
        ImageButton btnMenu, AtmosButton btnAction4, AtmosButton btnAction5, LineChart chart,
        ConstraintLayout layoutTop, ConstraintLayout layoutBottom,
        HorizontalScrollView scrollHorizontal, ItemBinding toolbar, ImageView imageLeft,
        ImageView imageRight, AtmosNav navigation, ProgressBar progressBar,
        RecyclerView recyclerView1, RecyclerView recyclerView2, RecyclerView recyclerView3,
        AtmosStatisticsItem statItem1, AtmosStatisticsItem statItem2,
        AtmosStatisticsItem statItem3, AtmosStatisticsItem statItem4,
        AtmosStatisticsItem statItem5, AtmosStatisticsItem statItem6,
        AtmosStatisticsItem statItem7, AtmosStatisticsItem statItem8,
        AtmosStatisticsItem statItem9, AtmosStatisticsItem statItem10,
        AtmosStatisticsItem statItem11, AtmosStatisticsItem statItem12,
        AtmosStatisticsItem statItem13, AtmosStatisticsItem statItem14,
        AtmosStatisticsItem statItem15, SwipeRefreshLayout swipeRefresh, TextView textView1,
        TextView textView2, TextView textView3, TextView textView4, TextView textView5,
        TextView textView6, TextView textView7, TextView textView8, TextView textView9,
        TextView textView10, TextView textView11, TextView textView12, TextView textView13,
        View divider1, View divider2, ViewPager pager1, ViewPager pager2) {
        // Reserves fifty slots for observable values that a subclass may register and watch; the
        // count is fixed for the life of the binding.
        super(bindingComponent, root, 50);
        this.barrier = barrier;
        this.btnAction1 = btnAction1;
        this.btnAction2 = btnAction2;
        this.btnAction3 = btnAction3;
        this.btnMenu = btnMenu;
        this.btnAction4 = btnAction4;
        this.btnAction5 = btnAction5;
        this.chart = chart;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.scrollHorizontal = scrollHorizontal;
        this.toolbar = toolbar;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.navigation = navigation;
        this.progressBar = progressBar;
        this.recyclerView1 = recyclerView1;
        this.recyclerView2 = recyclerView2;
        this.recyclerView3 = recyclerView3;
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
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.pager1 = pager1;
        this.pager2 = pager2;
    }

  /**
   * Inflates fragment_activity_detail_scuba into this binding.
   */
  public static RenriRexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate is generic, so its result is cast to RenriRexBinding here; if the
    // layout produced another binding class, the cast would fail with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_detail_scuba, root, attachToRoot);
  }
}
