/*
 * Abstract data-binding base for the fragment_activities layout: it keeps one final reference per
 * bound view, each set once by the constructor, plus a mutable viewModel slot. A concrete subclass
 * supplies setViewModel and all rebinding logic, and inflate lets DataBindingUtil return that
 * subclass for the layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.activities.ActivitiesViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class ActivitiesBinding extends ViewDataBinding {

  public ActivitiesBinding(Object bindingComponent, View view,
      AtmosButton buttonOne, AtmosButton buttonTwo, AtmosButton buttonThree, AtmosButton buttonFour,
      ConstraintLayout contentLayout, CollapsingToolbarLayout collapsingToolbar,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollView,
      RecyclerView recyclerViewOne, RecyclerView recyclerViewTwo,
      SwipeRefreshLayout refreshLayout, TextView titleText, TextView subtitleText) {
    // The 14 is handed to ViewDataBinding as its local field count, which sizes its table of
    // observed-value slots, so any slot index a subclass registers must stay below 14.
    super(bindingComponent, view, 14);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.contentLayout = contentLayout;
    this.collapsingToolbar = collapsingToolbar;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollView = scrollView;
    this.recyclerViewOne = recyclerViewOne;
    this.recyclerViewTwo = recyclerViewTwo;
    this.refreshLayout = refreshLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(ActivitiesViewModel viewModel);
  public final AtmosButton buttonOne;
  public final AtmosButton buttonTwo;
  public final AtmosButton buttonThree;
  public final AtmosButton buttonFour;
  public final ConstraintLayout contentLayout;
  public final CollapsingToolbarLayout collapsingToolbar;
  public final CoordinatorLayout coordinatorLayout;
  public final NestedScrollView scrollView;
  public final RecyclerView recyclerViewOne;
  public final RecyclerView recyclerViewTwo;
  public final SwipeRefreshLayout refreshLayout;
  public final TextView titleText;
  public final TextView subtitleText;
  /**
   * Public and non-final, unlike the view fields, so setViewModel can replace it; this class
   * itself gives it no value, so it starts out null here.
   */
  public ActivitiesViewModel viewModel;

  public static final int DIRTY_FLAGS_DEFAULT = 0;

  /**
   * Inflates fragment_activities into this binding.
   */
  public static ActivitiesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate returns the binding generated for this layout id; with attachToRoot
    // false the new view is not added to root, which only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activities, root, attachToRoot);
  }
}
