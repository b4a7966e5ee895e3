/*
 * Abstract data-binding base for the fragment_watch_personal layout, holding final references to
 * its menu items, fields, navigation bar, two content layouts and a set of date, time and number
 * pickers, plus a mutable viewModel slot. The constructor only copies each argument into its
 * field; setViewModel and all rebinding logic belong to the concrete subclass, and inflate obtains
 * that subclass through DataBindingUtil by layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class WatchPersonalBinding extends ViewDataBinding {

  public WatchPersonalBinding(Object bindingComponent, View view,
      AtmosMenuItem menuItemOne, AtmosMenuItem menuItemTwo, AtmosMenuItem menuItemThree,
      AtmosMenuItem menuItemFour, AtmosMenuItem menuItemFive, AtmosMenuItem menuItemSix,
      AtmosMenuItem menuItemSeven, AtmosMenuItem menuItemEight, AtmosMenuItem menuItemNine,
      AtmosMenuItem menuItemTen, AtmosMenuItem menuItemEleven, AtmosMenuItem menuItemTwelve,
      ConstraintLayout contentLayout, ConstraintLayout contentLayoutSecondary,
      DatePicker datePicker, AtmosField fieldOne, AtmosField fieldTwo, AtmosField fieldThree,
      AtmosField fieldFour, AtmosField fieldFive, AtmosField fieldSix, AtmosField fieldSeven,
      AtmosField fieldEight, AtmosField fieldNine, AtmosField fieldTen, AtmosField fieldEleven,
      AtmosField fieldTwelve, AtmosNav navigation, NumberPicker alarmHourPicker, NumberPicker caloriesPicker,
      NumberPicker heightCmDecimalPicker, NumberPicker heightCmPicker, NumberPicker heightFeetPicker,
      NumberPicker heightInchesPicker, NumberPicker sleepHoursPicker, NumberPicker sleepMinutesPicker,
      NumberPicker stepGoalPicker, NumberPicker weightKgDecimalPicker, NumberPicker weightKgPicker,
      NumberPicker weightLbsDecimalPicker, NumberPicker weightLbsPicker, TimePicker startTimePicker,
      TimePicker endTimePicker) {
    // The 44 becomes ViewDataBinding's local field count, sizing the observed-value slot table, so
    // slot indexes the subclass registers must stay below 44.
    super(bindingComponent, view, 44);
    // Each field is final, so this is its only assignment and the views passed in stay bound for
    // the binding's whole life.
    this.menuItemOne = menuItemOne;
    this.menuItemTwo = menuItemTwo;
    this.menuItemThree = menuItemThree;
    this.menuItemFour = menuItemFour;
    this.menuItemFive = menuItemFive;
    this.menuItemSix = menuItemSix;
    this.menuItemSeven = menuItemSeven;
    this.menuItemEight = menuItemEight;
    this.menuItemNine = menuItemNine;
    this.menuItemTen = menuItemTen;
    this.menuItemEleven = menuItemEleven;
    this.menuItemTwelve = menuItemTwelve;
    this.contentLayout = contentLayout;
    this.contentLayoutSecondary = contentLayoutSecondary;
    this.datePicker = datePicker;
    this.fieldOne = fieldOne;
    this.fieldTwo = fieldTwo;
    this.fieldThree = fieldThree;
    this.fieldFour = fieldFour;
    this.fieldFive = fieldFive;
    this.fieldSix = fieldSix;
    this.fieldSeven = fieldSeven;
    this.fieldEight = fieldEight;
    this.fieldNine = fieldNine;
    this.fieldTen = fieldTen;
    this.fieldEleven = fieldEleven;
    this.fieldTwelve = fieldTwelve;
    this.navigation = navigation;
    this.alarmHourPicker = alarmHourPicker;
    this.caloriesPicker = caloriesPicker;
    this.heightCmDecimalPicker = heightCmDecimalPicker;
    this.heightCmPicker = heightCmPicker;
    this.heightFeetPicker = heightFeetPicker;
    this.heightInchesPicker = heightInchesPicker;
    this.sleepHoursPicker = sleepHoursPicker;
    this.sleepMinutesPicker = sleepMinutesPicker;
    this.stepGoalPicker = stepGoalPicker;
    this.weightKgDecimalPicker = weightKgDecimalPicker;
    this.weightKgPicker = weightKgPicker;
    this.weightLbsDecimalPicker = weightLbsDecimalPicker;
    this.weightLbsPicker = weightLbsPicker;
    this.startTimePicker = startTimePicker;
    this.endTimePicker = endTimePicker;
  }

  /**
   * Abstract here; this class itself never reads or writes viewModel.
   */
  public abstract void setViewModel(WatchPersonalViewModel viewModel);
  public final AtmosMenuItem menuItemOne;
  public final AtmosMenuItem menuItemTwo;
  public final AtmosMenuItem menuItemThree;
  public final AtmosMenuItem menuItemFour;
  public final AtmosMenuItem menuItemFive;
  public final AtmosMenuItem menuItemSix;
  public final AtmosMenuItem menuItemSeven;
  public final AtmosMenuItem menuItemEight;
  public final AtmosMenuItem menuItemNine;
  public final AtmosMenuItem menuItemTen;
  public final AtmosMenuItem menuItemEleven;
  public final AtmosMenuItem menuItemTwelve;
  public final ConstraintLayout contentLayout;
  public final ConstraintLayout contentLayoutSecondary;
  /**
   * Platform DatePicker; no listener or binding is attached to it in this class, so its selection
   * has to be read through its own getters.
   */
  public final DatePicker datePicker;
  public final AtmosField fieldOne;
  public final AtmosField fieldTwo;
  public final AtmosField fieldThree;
  public final AtmosField fieldFour;
  public final AtmosField fieldFive;
  public final AtmosField fieldSix;
  public final AtmosField fieldSeven;
  public final AtmosField fieldEight;
  public final AtmosField fieldNine;
  public final AtmosField fieldTen;
  public final AtmosField fieldEleven;
  public final AtmosField fieldTwelve;
  /**
   * Navigation bar view from the app's own view package; this class attaches no click listener to
   * it.
   */
  public final AtmosNav navigation;
  /**
   * NumberPicker clamps any value set on it to its min and max range, so a range must be
   * configured before values are set; this class configures none.
   */
  public final NumberPicker alarmHourPicker;
  public final NumberPicker caloriesPicker;
  public final NumberPicker heightCmDecimalPicker;
  public final NumberPicker heightCmPicker;
  public final NumberPicker heightFeetPicker;
  public final NumberPicker heightInchesPicker;
  public final NumberPicker sleepHoursPicker;
  public final NumberPicker sleepMinutesPicker;
  public final NumberPicker stepGoalPicker;
  public final NumberPicker weightKgDecimalPicker;
  public final NumberPicker weightKgPicker;
  public final NumberPicker weightLbsDecimalPicker;
  public final NumberPicker weightLbsPicker;
  /**
   * TimePicker reports hour and minute separately; this class attaches no listener to either
   * picker.
   */
  public final TimePicker startTimePicker;
  public final TimePicker endTimePicker;
  /**
   * Public and non-final, unlike the view fields; this class gives it no value, so it starts null
   * here.
   */
  public WatchPersonalViewModel viewModel;

  public static final int DIRTY_FLAGS_DEFAULT = 0;

  /**
   * With attachToRoot false the view is not added to root, which only supplies layout parameters;
   * the returned binding is the generated subclass for fragment_watch_personal.
   */
  public static WatchPersonalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_watch_personal, root, attachToRoot);
  }
}
