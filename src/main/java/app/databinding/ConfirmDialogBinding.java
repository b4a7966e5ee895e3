/*
 * Holds typed handles to a bottom-sheet dialog layout: root and container layouts, an icon, title
 * and message texts, close, positive, neutral and negative buttons, and a view stub. A subclass
 * implements setEnabled to bind the nullable enabled flag. inflate builds the instance from
 * dialog_base_bottom_sheet. Three small accessors at the end expose a background and an
 * icon-visibility view of those same members.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.renlavik.android.logbook.view.AtmosButton;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is a nullable flag read by isIconVisible, where null counts as false.
   */
  public Boolean enabled;

  public final ConstraintLayout clRoot;

  public final AtmosButton btnClose;

  public final Button btnNegative;

  public final Button btnNeutral;

  public final Button btnPositive;

  public final ConstraintLayout clContainer;

  public final AppCompatImageView ivIcon;

  public final TextView tvMessage;

  public final TextView tvTitle;

  public final ViewStubProxy viewStub;

  static {
    DEFAULT_VALUE = 0;
  }

  public ConfirmDialogBinding(Object _bindingComponent, View _root,
      ConstraintLayout clRoot, AtmosButton btnClose, Button btnNegative, Button btnNeutral,
      Button btnPositive, ConstraintLayout clContainer, AppCompatImageView ivIcon,
      TextView tvMessage, TextView tvTitle, ViewStubProxy viewStub) {
    // Zero observable-field slots means this binding watches no observable values. Any attempt to
    // register an observer would be out of range.
    super(_bindingComponent, _root, 0);
    this.clRoot = clRoot;
    this.btnClose = btnClose;
    this.btnNegative = btnNegative;
    this.btnNeutral = btnNeutral;
    this.btnPositive = btnPositive;
    this.clContainer = clContainer;
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.viewStub = viewStub;
  }

  public abstract void setEnabled(Boolean enabled);

  /*
   * The older bottom sheet (util.widgets.AlertBottomDialogFragment) binds the same
   * dialog_base_bottom_sheet layout under its own names: the full-screen root as background,
   * and the icon flag as isIconVisible. These map onto the members above.
   */
  public static ConfirmDialogBinding inflate(android.view.LayoutInflater inflater,
      android.view.ViewGroup container, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater,
        com.renlavik.android.logbook.R.layout.dialog_base_bottom_sheet, container, attachToRoot);
  }

  public ConstraintLayout getBackground() {
    return clRoot;
  }

  /**
   * Comparing against Boolean.TRUE instead of unboxing means a null enabled returns false rather
   * than throwing.
   */
  public boolean isIconVisible() {
    return Boolean.TRUE.equals(enabled);
  }

  public void setIconVisible(boolean iconVisible) {
    // The primitive is autoboxed and routed through setEnabled, so the subclass's binding logic
    // runs exactly as it does for a direct setEnabled call.
    setEnabled(iconVisible);
  }
}
