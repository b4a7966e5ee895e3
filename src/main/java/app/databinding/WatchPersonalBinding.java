package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;
import android.widget.TimePicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Binding base for the watch personal settings screen; fields hold the views that the layout
 * inflation passes in, and the view model is set later through setViewModel.
 */
public abstract class WatchPersonalBinding extends ViewDataBinding {

  /**
   * Each argument is stored in the field of the same name, so the parameter order must match the
   * order in which the concrete binding casts its mapped views.
   */
  public WatchPersonalBinding(Object bindingComponent, View view,
      AtmosMenuItem menuItemOne, AtmosMenuItem menuItemTwo, AtmosMenuItem menuItemThree,
      AtmosMenuItem menuItemFour, AtmosMenuItem menuItemFive, AtmosMenuItem menuItemSix,
      AtmosMenuItem menuItemSeven, AtmosMenuItem menuItemEight, AtmosMenuItem menuItemNine,
      AtmosMenuItem menuItemTen, AtmosMenuItem menuItemEleven, AtmosMenuItem menuItemTwelve,
      ConstraintLayout contentLayout, ConstraintLayout contentLayoutSecondary,
      DatePicker datePicker, AtmosField fieldOne, AtmosField fieldTwo, AtmosField fieldThree,
      AtmosField fieldFour, AtmosField fieldFive, AtmosField fieldSix, AtmosField fieldSeven,
      AtmosField fieldEight, AtmosField fieldNine, AtmosField fieldTen, AtmosField fieldEleven,
      AtmosField fieldTwelve, AtmosNav navigation, NumberPicker pickerOne, NumberPicker pickerTwo,
      NumberPicker pickerThree, NumberPicker pickerFour, NumberPicker pickerFive,
      NumberPicker pickerSix, NumberPicker pickerSeven, NumberPicker pickerEight,
      NumberPicker pickerNine, NumberPicker pickerTen, NumberPicker pickerEleven,
      NumberPicker pickerTwelve, NumberPicker pickerThirteen, TimePicker startTimePicker,
      TimePicker endTimePicker) {
    // The first argument to the ViewDataBinding constructor is the number of locally observed
    // fields this binding may register; subclasses must not register more ids than this.
    super(bindingComponent, view, 44);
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
    this.pickerOne = pickerOne;
    this.pickerTwo = pickerTwo;
    this.pickerThree = pickerThree;
    this.pickerFour = pickerFour;
    this.pickerFive = pickerFive;
    this.pickerSix = pickerSix;
    this.pickerSeven = pickerSeven;
    this.pickerEight = pickerEight;
    this.pickerNine = pickerNine;
    this.pickerTen = pickerTen;
    this.pickerEleven = pickerEleven;
    this.pickerTwelve = pickerTwelve;
    this.pickerThirteen = pickerThirteen;
    this.startTimePicker = startTimePicker;
    this.endTimePicker = endTimePicker;
  }

  /**
   * Implemented by the concrete binding, which stores the view model, marks it dirty and requests
   * a rebind.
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
  public final AtmosNav navigation;
  public final NumberPicker pickerOne;
  public final NumberPicker pickerTwo;
  public final NumberPicker pickerThree;
  public final NumberPicker pickerFour;
  public final NumberPicker pickerFive;
  public final NumberPicker pickerSix;
  public final NumberPicker pickerSeven;
  public final NumberPicker pickerEight;
  public final NumberPicker pickerNine;
  public final NumberPicker pickerTen;
  public final NumberPicker pickerEleven;
  public final NumberPicker pickerTwelve;
  public final NumberPicker pickerThirteen;
  public final TimePicker startTimePicker;
  public final TimePicker endTimePicker;
  /**
   * Left mutable and unset until setViewModel runs; bindings must tolerate it being null before
   * then.
   */
  public WatchPersonalViewModel viewModel;

  /**
   * Zero means no pending change, the state after a completed bind.
   */
  public static final int DIRTY_FLAGS_DEFAULT = 0;
}
