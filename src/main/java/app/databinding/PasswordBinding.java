/*
 * Declares the views of the fragment_password layout that a binding fills, which are three
 * password fields, the root layout and the nav bar, along with the PasswordViewModel, and lets
 * callers inflate the layout into a binding. The constructor takes the root layout, then the old,
 * new and confirm fields, then the nav bar, and PasswordBindingImpl follows that order when
 * casting its mapped views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.settings.password.PasswordViewModel;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosNav;

public abstract class PasswordBinding extends ViewDataBinding {
  /**
   * Not a compile-time constant, since it is assigned in the static block.
   */
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
  }

  @NonNull
  public final AtmosMenuField confirmPasswordField;

  @NonNull
  public final AtmosMenuField newPasswordField;

  @NonNull
  public final AtmosMenuField oldPasswordField;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AtmosNav navBar;

  public PasswordViewModel mViewModel;

  public abstract void setViewModel(@androidx.annotation.Nullable PasswordViewModel viewModel);

  public PasswordBinding(Object _bindingComponent,
      @androidx.annotation.NonNull View _root,
      @androidx.annotation.NonNull ConstraintLayout rootLayout,
      @androidx.annotation.NonNull AtmosMenuField oldPasswordField,
      @androidx.annotation.NonNull AtmosMenuField newPasswordField,
      @androidx.annotation.NonNull AtmosMenuField confirmPasswordField,
      @androidx.annotation.NonNull AtmosNav navBar) {
    // Seven observed fields, matching the local field ids 0 to 6 that PasswordBindingImpl
    // registers for its LiveData.
    super(_bindingComponent, _root, 7);
    this.rootLayout = rootLayout;
    this.oldPasswordField = oldPasswordField;
    this.newPasswordField = newPasswordField;
    this.confirmPasswordField = confirmPasswordField;
    this.navBar = navBar;
  }

  /**
   * Inflates fragment_password into this binding.
   */
  public static PasswordBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_password, root, attachToRoot);
  }
}
