package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.view.AtmosButton;

/**
 * Binding base for the confirm dialog; unlike the others it is driven by a nullable Boolean
 * enabled state instead of a view model.
 */
public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public Boolean mEnabled;

  public final ConstraintLayout rootLayout;

  public final AtmosButton confirmButton;

  public final Button cancelButton;

  public final Button okButton;

  public final Button neutralButton;

  public final ConstraintLayout contentLayout;

  public final AppCompatImageView icon;

  public final TextView titleText;

  public final TextView messageText;

  /**
   * Holds a stub for a layout that is inflated later.
   */
  public final androidx.databinding.i_2 bindingStub;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConfirmDialogBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout, AtmosButton confirmButton, Button cancelButton, Button okButton,
      Button neutralButton, ConstraintLayout contentLayout, AppCompatImageView icon,
      TextView titleText, TextView messageText, androidx.databinding.i_2 bindingStub) {
    // Zero observable fields: the enabled state is a plain value, not observed.
    super(0, _root, _bindingComponent);
    this.rootLayout = rootLayout;
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
    this.okButton = okButton;
    this.neutralButton = neutralButton;
    this.contentLayout = contentLayout;
    this.icon = icon;
    this.titleText = titleText;
    this.messageText = messageText;
    this.bindingStub = bindingStub;
  }

  /**
   * Implementations store the flag and schedule a rebind; null is passed through as given.
   */
  public abstract void setEnabledState(Boolean enabled);
}
