/*
 * Gathers references to the views of a screen built from an AppBarLayout with a TabLayout, two
 * BarChart views, scroll containers, a RecyclerView and a navigation bar, together with its
 * HeartViewModel. A concrete subclass passes the found views to the constructor, which stores each
 * in a public final field. The model is attached later through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import com.github.mikephil.charting.charts.BarChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public abstract class HeartBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AppBarLayout appBar;

  public final AtmosButton button1;

  public final AtmosButton button2;

  public final BarChart barChart1;

  public final BarChart barChart2;

  public final HorizontalScrollView horizontalScroll;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final ConstraintLayout constraintLayout3;

  public final TextView textView1;

  public final AtmosNav navigation;

  public final NestedScrollView nestedScroll;

  public final RecyclerView recyclerView;

  public final TabLayout tabLayout;

  public final TextView textView2;

  public final TextView textView3;

  /**
   * Not final and not set by this constructor, so it is null until a model is given.
   */
  public HeartViewModel viewModel;

  /**
   * Positional arguments with repeated types, such as button1 and button2, barChart1 and
   * barChart2, and the three ConstraintLayouts. A swapped pair compiles without complaint but
   * binds the wrong view, so the order here is the contract with any caller.
   */
  public HeartBinding(Object _bindingComponent, View _root,
      AppBarLayout appBar, AtmosButton button1, AtmosButton button2, BarChart barChart1,
      BarChart barChart2, HorizontalScrollView horizontalScroll, ConstraintLayout constraintLayout1,
      ConstraintLayout constraintLayout2, ConstraintLayout constraintLayout3, TextView textView1,
      AtmosNav navigation, NestedScrollView nestedScroll, RecyclerView recyclerView,
      TabLayout tabLayout, TextView textView2, TextView textView3) {
    // The value 6 is how many observable slots ViewDataBinding reserves for change listeners. It
    // must match the slot ids used by the concrete subclass.
    super(_bindingComponent, _root, 6);
    this.appBar = appBar;
    this.button1 = button1;
    this.button2 = button2;
    this.barChart1 = barChart1;
    this.barChart2 = barChart2;
    this.horizontalScroll = horizontalScroll;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.textView1 = textView1;
    this.navigation = navigation;
    this.nestedScroll = nestedScroll;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.textView2 = textView2;
    this.textView3 = textView3;
  }

  /**
   * Left to the concrete subclass, which decides how the model is held and how the charts and text
   * views are refreshed from it.
   */
  public abstract void setViewModel(HeartViewModel viewModel);
}
