/*
 * Groups the tide editor's views: a title, an icon, an input field, a save button and a navigation
 * bar inside a content layout, all fixed when constructed. A TidesEditorViewModel is supplied
 * through setViewModel, and three observable fields are reserved for the subclass to register.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.device.tideseditor.TidesEditorViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class TidesEditorBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  /**
   * Public and non-final, so it can be read or replaced directly as well as through setViewModel.
   */
  public TidesEditorViewModel viewModel;

  public final AtmosButton saveButton;

  public final ConstraintLayout contentLayout;

  public final AtmosField inputField;

  public final ImageView iconView;

  public final AtmosNav navBar;

  public final TextView titleText;

  static {
    DEFAULT_VALUE = 0;
  }

  public TidesEditorBinding(
          Object _bindingComponent, View _root,
          AtmosButton saveButton,
          ConstraintLayout contentLayout,
          AtmosField inputField,
          ImageView iconView,
          AtmosNav navBar,
          TextView titleText
  ) {
    super(_bindingComponent, _root, 3);
    this.saveButton = saveButton;
    this.contentLayout = contentLayout;
    this.inputField = inputField;
    this.iconView = iconView;
    this.navBar = navBar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(TidesEditorViewModel viewModel);
}
