/*
 * Groups the summary screen's views as final fields fixed at construction. These are six buttons,
 * four progress bars, twelve statistics items, five text views, two scroll views, a list and a
 * refresh container. Callers obtain an instance from inflate and then hand a SummaryViewModel to
 * setViewModel, which the subclass implements.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.summary.SummaryViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;

/**
 * Holds every id-bearing view of the summary screen, so each can be reached as a field without
 * lookups; viewModel is set and bound by the concrete subclass.
 */
public abstract class SummaryBinding extends ViewDataBinding {
  /**
   * The six buttons are distinct views told apart only by their position in the constructor.
   * Because all share one type, swapping two arguments there would wire each field to the other
   * view without any error.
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
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * There are two nested scroll views, main and secondary, each reachable on its own so their
   * scroll positions can be read or set independently.
   */
  @NonNull
  public final NestedScrollView scrollViewMain;

  @NonNull
  public final NestedScrollView scrollViewSecondary;

  /**
   * These are plain ProgressBar views; nothing in this class assigns their max or progress.
   */
  @NonNull
  public final ProgressBar progressOne;

  @NonNull
  public final ProgressBar progressTwo;

  @NonNull
  public final ProgressBar progressThree;

  @NonNull
  public final ProgressBar progressFour;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The twelve statistics items share one type, so the same positional rule as for the buttons
   * applies when the constructor changes.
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

  @NonNull
  public final AtmosStatisticsItem statisticsTwelve;

  /**
   * Nothing here starts or stops the refreshing state; that is left to the code holding the
   * binding.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Five text views of one type, again matched to layout views only by constructor position.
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

  /**
   * Public and not final, so it can be read directly; setViewModel is the declared way to change
   * it.
   */
  public SummaryViewModel viewModel;

  /**
   * Thirty-three views arrive in a fixed order that must match the subclass's call, and each is
   * stored as given.
   */
  public SummaryBinding(Object _bindingComponent, View _root,
      AtmosButton buttonOne, AtmosButton buttonTwo, AtmosButton buttonThree, AtmosButton buttonFour,
      AtmosButton buttonFive, AtmosButton buttonSix, ConstraintLayout rootLayout,
      CoordinatorLayout coordinatorLayout, NestedScrollView scrollViewMain,
      NestedScrollView scrollViewSecondary, ProgressBar progressOne, ProgressBar progressTwo,
      ProgressBar progressThree, ProgressBar progressFour, RecyclerView recyclerView,
      AtmosStatisticsItem statisticsOne, AtmosStatisticsItem statisticsTwo,
      AtmosStatisticsItem statisticsThree, AtmosStatisticsItem statisticsFour,
      AtmosStatisticsItem statisticsFive, AtmosStatisticsItem statisticsSix,
      AtmosStatisticsItem statisticsSeven, AtmosStatisticsItem statisticsEight,
      AtmosStatisticsItem statisticsNine, AtmosStatisticsItem statisticsTen,
      AtmosStatisticsItem statisticsEleven, AtmosStatisticsItem statisticsTwelve,
      SwipeRefreshLayout refreshLayout, TextView textOne, TextView textTwo, TextView textThree,
      TextView textFour, TextView textFive) {
    // 33 observable slots are reserved in ViewDataBinding, the most of these bindings except the
    // activity detail one with 36.
    super(_bindingComponent, _root, 33);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.buttonThree = buttonThree;
    this.buttonFour = buttonFour;
    this.buttonFive = buttonFive;
    this.buttonSix = buttonSix;
    this.rootLayout = rootLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.scrollViewMain = scrollViewMain;
    this.scrollViewSecondary = scrollViewSecondary;
    this.progressOne = progressOne;
    this.progressTwo = progressTwo;
    this.progressThree = progressThree;
    this.progressFour = progressFour;
    this.recyclerView = recyclerView;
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
    this.statisticsTwelve = statisticsTwelve;
    this.refreshLayout = refreshLayout;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
  }

  /**
   * Takes null, as the annotation states; the concrete subclass decides how the value reaches the
   * views.
   */
  public abstract void setViewModel(@Nullable SummaryViewModel viewModel);

  public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: true adds the inflated view to root, while false uses
    // root only for layout params. The generic result is cast to this type on return.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_summary, root, attachToRoot);
  }
}
