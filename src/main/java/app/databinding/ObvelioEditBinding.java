/*
 * Exposes the views of the activity edit screen as final fields that the subclass constructor
 * fills once. These are two menu items, a top and a bottom section, an input field, a navigation
 * bar, hour and minute pickers, and a list. A caller gets an instance from inflate, then passes an
 * ObvelioEditViewModel through setViewModel; the field holding it is named mVm.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.activityedit.obvelio.ObvelioEditViewModel;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;

public abstract class ObvelioEditBinding extends ViewDataBinding {
  @NonNull
  public final AtmosMenuItem menuItemFirst;

  @NonNull
  public final AtmosMenuItem menuItemSecond;

  @NonNull
  public final ConstraintLayout layoutTop;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final AtmosField field;

  @NonNull
  public final AtmosNav navBar;

  @NonNull
  public final AtmosWhiteNumberPicker pickerHours;

  @NonNull
  public final AtmosWhiteNumberPicker pickerMinutes;

  @NonNull
  public final RecyclerView recyclerView;

  public ObvelioEditViewModel mVm;

  public ObvelioEditBinding(Object _bindingComponent, View _root,
      AtmosMenuItem menuItemFirst, AtmosMenuItem menuItemSecond, ConstraintLayout layoutTop,
      ConstraintLayout layoutBottom, AtmosField field, AtmosNav navBar,
      AtmosWhiteNumberPicker pickerHours, AtmosWhiteNumberPicker pickerMinutes,
      RecyclerView recyclerView) {
    // Six observable slots are reserved, more than the bindings with four or three.
    super(_bindingComponent, _root, 6);
    this.menuItemFirst = menuItemFirst;
    this.menuItemSecond = menuItemSecond;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.field = field;
    this.navBar = navBar;
    this.pickerHours = pickerHours;
    this.pickerMinutes = pickerMinutes;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable ObvelioEditViewModel viewModel);

  public static ObvelioEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Returns the subclass that DataBindingUtil registers for this layout, cast to this type on
    // return. attachToRoot follows LayoutInflater, adding the view to root only when true.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_edit_obvelio, root, attachToRoot);
  }
}
