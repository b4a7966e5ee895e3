/*
 * Declares typed, non-null references to the views of the fragment_goals_setting layout, plus the
 * GoalsSettingViewModel they bind to. The views are six menu items, two constraint layouts, the
 * nav bar, six number pickers, a swipe-refresh container, and start and end time pickers. A
 * subclass passes those views to the constructor and implements setViewModel, and inflate builds
 * the binding from the layout resource.
 */
package app.databinding;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class GoalsSettingBindingBase extends ViewDataBinding {
  /**
   * Because it is assigned in the static initializer, this is a blank final rather than a
   * constant, and readers fetch it at run time.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AtmosMenuItem caloriesItem;

  @NonNull
  public final AtmosMenuItem distanceItem;

  @NonNull
  public final AtmosMenuItem heartRateItem;

  @NonNull
  public final AtmosMenuItem sleepItem;

  @NonNull
  public final AtmosMenuItem stepsItem;

  @NonNull
  public final AtmosNav navBar;

  @NonNull
  public final AtmosMenuItem timeItem;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final NumberPicker dayPicker;

  @NonNull
  public final NumberPicker hourPicker;

  @NonNull
  public final NumberPicker minutePicker;

  @NonNull
  public final NumberPicker monthPicker;

  @NonNull
  public final NumberPicker secondPicker;

  @NonNull
  public final NumberPicker weekPicker;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TimePicker endTimePicker;

  @NonNull
  public final TimePicker startTimePicker;

  /**
   * Starts null and is not assigned anywhere in this class; it holds whatever model a subclass's
   * setViewModel is given.
   */
  public GoalsSettingViewModel mViewModel;

  public abstract void setViewModel(@androidx.annotation.Nullable GoalsSettingViewModel viewModel);

  /**
   * The arguments are positional and grouped by view type rather than by field order, so any
   * caller must keep this exact sequence; each one is copied into the field of the same name.
   */
  public GoalsSettingBindingBase(Object _bindingComponent,
      @androidx.annotation.NonNull View _root,
      @androidx.annotation.NonNull AtmosMenuItem caloriesItem, @androidx.annotation.NonNull AtmosMenuItem distanceItem,
      @androidx.annotation.NonNull AtmosMenuItem heartRateItem, @androidx.annotation.NonNull AtmosMenuItem sleepItem,
      @androidx.annotation.NonNull AtmosMenuItem stepsItem, @androidx.annotation.NonNull AtmosMenuItem timeItem,
      @androidx.annotation.NonNull ConstraintLayout layoutBottom,
      @androidx.annotation.NonNull ConstraintLayout layoutTop, @androidx.annotation.NonNull AtmosNav navBar,
      @androidx.annotation.NonNull NumberPicker dayPicker,
      @androidx.annotation.NonNull NumberPicker hourPicker, @androidx.annotation.NonNull NumberPicker minutePicker,
      @androidx.annotation.NonNull NumberPicker monthPicker, @androidx.annotation.NonNull NumberPicker secondPicker,
      @androidx.annotation.NonNull NumberPicker weekPicker,
      @androidx.annotation.NonNull SwipeRefreshLayout refreshLayout,
      @androidx.annotation.NonNull TimePicker endTimePicker, @androidx.annotation.NonNull TimePicker startTimePicker) {
    // 16 sizes the base class's table of observed fields, so any local field id a subclass
    // registers must stay below it.
    super(_bindingComponent, _root, 16);
    this.caloriesItem = caloriesItem;
    this.distanceItem = distanceItem;
    this.heartRateItem = heartRateItem;
    this.sleepItem = sleepItem;
    this.stepsItem = stepsItem;
    this.timeItem = timeItem;
    this.layoutBottom = layoutBottom;
    this.layoutTop = layoutTop;
    this.navBar = navBar;
    this.dayPicker = dayPicker;
    this.hourPicker = hourPicker;
    this.minutePicker = minutePicker;
    this.monthPicker = monthPicker;
    this.secondPicker = secondPicker;
    this.weekPicker = weekPicker;
    this.refreshLayout = refreshLayout;
    this.endTimePicker = endTimePicker;
    this.startTimePicker = startTimePicker;
  }

  /**
   * Inflates fragment_goals_setting into this binding.
   */
  public static GoalsSettingBindingBase inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Delegates to DataBindingUtil, which looks up the binding class by layout id; the result is
    // cast to this type through the generic return.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_goals_setting, root, attachToRoot);
  }
}
