/*
 * Holds the views of a profile editing screen: first and last name fields, a profile image with a
 * change-picture button, and an add-certification button. It also holds a gear list, a nav bar, a
 * progress bar and an overlay view. A subclass binds them to a UserEditViewModel through
 * setViewModel. inflate builds the binding from fragment_user_edit.
 */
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
 * ivProfileImage, gear list and a progress bar.
 */
public abstract class UserEditBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * This is the view model the bindings read. It is null until it is assigned.
   */
  public UserEditViewModel mViewModel;

  public final AtmosButton btnAddCertification;

  public final AtmosButton btnChangePicture;

  public final ConstraintLayout clRoot;

  /**
   * The first and last names are two separate AtmosMenuField fields, so code that reads the full
   * name must combine both.
   */
  public final AtmosMenuField fieldFirstName;

  public final AtmosMenuField fieldLastName;

  public final ImageView ivProfileImage;

  public final AtmosNav nav;

  public final ProgressBar progressBar;

  /**
   * This RecyclerView needs a LayoutManager and an adapter before it shows any rows.
   */
  public final RecyclerView gearList;

  public final View viewOverlay;

  static {
    DEFAULT_VALUE = 0;
  }

  public UserEditBinding(Object _bindingComponent, View _root,
      AtmosButton btnAddCertification, AtmosButton btnChangePicture, ConstraintLayout clRoot,
      AtmosMenuField fieldFirstName, AtmosMenuField fieldLastName, ImageView ivProfileImage, AtmosNav nav,
      ProgressBar progressBar, RecyclerView gearList, View viewOverlay) {
    // Five observable-field slots are reserved, with valid ids 0 to 4.
    super(_bindingComponent, _root, 5);
    this.btnAddCertification = btnAddCertification;
    this.btnChangePicture = btnChangePicture;
    this.clRoot = clRoot;
    this.fieldFirstName = fieldFirstName;
    this.fieldLastName = fieldLastName;
    this.ivProfileImage = ivProfileImage;
    this.nav = nav;
    this.progressBar = progressBar;
    this.gearList = gearList;
    this.viewOverlay = viewOverlay;
  }

  public abstract void setViewModel(UserEditViewModel viewModel);

  /**
   * Inflates fragment_user_edit into this binding.
   */
  public static UserEditBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // This returns the binding DataBindingUtil maps to fragment_user_edit. If that binding is not
    // a UserEditBinding, the generic return fails with a ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_user_edit, root, attachToRoot);
  }
}
