package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Binding base for editing the user profile, with save and cancel buttons, name and bio fields,
 * avatar, gear list and a progress bar.
 */
public abstract class UserEditBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public UserEditViewModel mViewModel;

  public final AtmosButton saveButton;

  public final AtmosButton cancelButton;

  public final ConstraintLayout rootLayout;

  public final AtmosMenuField nameField;

  public final AtmosMenuField bioField;

  public final ImageView avatar;

  public final AtmosNav nav;

  /**
   * Progress indicator shown while the edit is in progress, as driven by the subclass.
   */
  public final ProgressBar progressBar;

  public final RecyclerView gearList;

  public final View divider;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserEditBinding(Object _bindingComponent, View _root,
      AtmosButton saveButton, AtmosButton cancelButton, ConstraintLayout rootLayout,
      AtmosMenuField nameField, AtmosMenuField bioField, ImageView avatar, AtmosNav nav,
      ProgressBar progressBar, RecyclerView gearList, View divider) {
    // Five observable local fields are tracked by the subclass.
    super(5, _root, _bindingComponent);
    // Assignments follow the constructor's argument order; the subclass must pass views in the
    // same order.
    this.saveButton = saveButton;
    this.cancelButton = cancelButton;
    this.rootLayout = rootLayout;
    this.nameField = nameField;
    this.bioField = bioField;
    this.avatar = avatar;
    this.nav = nav;
    this.progressBar = progressBar;
    this.gearList = gearList;
    this.divider = divider;
  }

  /**
   * Implementations store the model and schedule a rebind.
   */
  public abstract void setViewModel(UserEditViewModel viewModel);

  /**
   * Inflates fragment_user_edit into this binding.
   */
  public static UserEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_user_edit, root, attachToRoot);
  }
}
