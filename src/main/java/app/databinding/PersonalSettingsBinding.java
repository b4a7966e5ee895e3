/*
 * Collects the views of a personal settings layout: seven AtmosMenuItem rows, two menu fields, a
 * framework DatePicker and eight framework NumberPicker widgets, plus the PersonalViewModel that
 * backs them. inflate builds fragment_personal through DataBindingUtil, which returns a concrete
 * subclass. That subclass hands the views to the constructor, and setViewModel attaches the model
 * afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.NumberPicker;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class PersonalSettingsBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  public final AtmosMenuItem menuItem1;

  public final AtmosMenuItem menuItem2;

  public final AtmosMenuItem menuItem3;

  public final AtmosMenuItem menuItem4;

  public final AtmosMenuItem menuItem5;

  public final AtmosMenuItem menuItem6;

  public final ConstraintLayout constraintLayout1;

  public final ConstraintLayout constraintLayout2;

  public final DatePicker datePicker;

  /**
   * Declared after datePicker rather than beside menuItem1 to menuItem6, and the constructor keeps
   * that same position. Anyone counting AtmosMenuItem arguments has to skip past the two layouts
   * and the date picker.
   */
  public final AtmosMenuItem menuItem7;

  public final AtmosMenuField menuField1;

  public final AtmosMenuField menuField2;

  public final AtmosNav navigation;

  /**
   * These are plain android.widget.NumberPicker views, not the custom picker type used by other
   * bindings, so only the framework picker API applies to them.
   */
  public final NumberPicker numberPicker1;

  public final NumberPicker numberPicker2;

  public final NumberPicker numberPicker3;

  public final NumberPicker numberPicker4;

  public final NumberPicker numberPicker5;

  public final NumberPicker numberPicker6;

  public final NumberPicker numberPicker7;

  public final NumberPicker numberPicker8;

  /**
   * Non-final and not assigned by this constructor, so it is null until a model is set.
   */
  public PersonalViewModel viewModel;

  /**
   * The eight NumberPicker arguments arrive in a row with the same type, so a misordered call
   * compiles but mixes up the pickers. The field each picker lands in depends only on its position
   * in this list.
   */
  public PersonalSettingsBinding(Object _bindingComponent, View _root,
      AtmosMenuItem menuItem1, AtmosMenuItem menuItem2, AtmosMenuItem menuItem3,
      AtmosMenuItem menuItem4, AtmosMenuItem menuItem5, AtmosMenuItem menuItem6,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2, DatePicker datePicker,
      AtmosMenuItem menuItem7, AtmosMenuField menuField1, AtmosMenuField menuField2,
      AtmosNav navigation, NumberPicker numberPicker1, NumberPicker numberPicker2,
      NumberPicker numberPicker3, NumberPicker numberPicker4, NumberPicker numberPicker5,
      NumberPicker numberPicker6, NumberPicker numberPicker7, NumberPicker numberPicker8) {
    // The value 17 is the number of observable slots ViewDataBinding allocates for change
    // listeners, and it must equal what the concrete subclass registers against.
    super(_bindingComponent, _root, 17);
    this.menuItem1 = menuItem1;
    this.menuItem2 = menuItem2;
    this.menuItem3 = menuItem3;
    this.menuItem4 = menuItem4;
    this.menuItem5 = menuItem5;
    this.menuItem6 = menuItem6;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.datePicker = datePicker;
    this.menuItem7 = menuItem7;
    this.menuField1 = menuField1;
    this.menuField2 = menuField2;
    this.navigation = navigation;
    this.numberPicker1 = numberPicker1;
    this.numberPicker2 = numberPicker2;
    this.numberPicker3 = numberPicker3;
    this.numberPicker4 = numberPicker4;
    this.numberPicker5 = numberPicker5;
    this.numberPicker6 = numberPicker6;
    this.numberPicker7 = numberPicker7;
    this.numberPicker8 = numberPicker8;
  }

  /**
   * The implementation lives in the concrete subclass, which chooses how the model is stored and
   * when the pickers and rows are rebound.
   */
  public abstract void setViewModel(PersonalViewModel viewModel);

  /**
   * Inflates fragment_personal into this binding.
   */
  public static PersonalSettingsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // The generic result is cast to PersonalSettingsBinding at this line, so passing a layout
    // whose binding is a different class fails with ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_personal, root, attachToRoot);
  }
}
