/*
 * Gives typed access to the views of the fragment_edit_profile layout (toolbar, avatar image, and
 * six TextInputLayout/EditText pairs for the profile fields) and to four bindable variables: an
 * EditProfileViewModel, an avatar click listener, and touch listeners for the gender and birthday
 * fields. Instances come only from the static inflate and bind factories, which pass the layout id
 * to ViewDataBinding. Each setter is abstract, so a concrete subclass decides how a value is
 * stored and applied; the getters here just return the protected fields.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.EditProfileViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final RelativeLayout certificationV;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView editTV;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final Space spaceAvatarBottom;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final TextInputLayout tilAbout;

  @NonNull
  public final TextInputLayout tilBirthday;

  @NonNull
  public final TextInputLayout tilFirstName;

  @NonNull
  public final TextInputLayout tilGender;

  @NonNull
  public final TextInputLayout tilLastName;

  @NonNull
  public final TextInputLayout tilUsername;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final EditText tvAbout;

  @NonNull
  public final EditText tvBirthday;

  @NonNull
  public final EditText tvFirstName;

  @NonNull
  public final EditText tvGender;

  @NonNull
  public final EditText tvLastName;

  @NonNull
  public final EditText tvUsername;

  /**
   * getViewModel returns this field as it is, and nothing in this class assigns it, so it reads
   * null until a setter implementation stores a value.
   */
  @Bindable
  protected EditProfileViewModel mViewModel;

  /**
   * Only stored and returned here; attaching it to avatarImage is not done in this class.
   */
  @Bindable
  protected View.OnClickListener mOnClickAvatar;

  /**
   * Holds a touch listener rather than a click listener, so whoever supplies it receives the raw
   * MotionEvent for the gender field.
   */
  @Bindable
  protected View.OnTouchListener mOnTouchGender;

  @Bindable
  protected View.OnTouchListener mOnTouchBirthday;

  /**
   * The super call receives the binding component, the root view and the local field count. The
   * other arguments are copied one-to-one into the final fields. Several share a type (six
   * TextInputLayouts, six EditTexts), so passing them in a different order would still compile but
   * would swap which field refers to which view.
   */
  protected FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView avatarImage, RelativeLayout certificationV, View divider,
      TextView editTV, Guideline guidelineEnd, Guideline guidelineStart,
      NestedScrollView nestedScrollView, Space spaceAvatarBottom, Space spaceBottom,
      TextInputLayout tilAbout, TextInputLayout tilBirthday, TextInputLayout tilFirstName,
      TextInputLayout tilGender, TextInputLayout tilLastName, TextInputLayout tilUsername,
      Toolbar toolbar, EditText tvAbout, EditText tvBirthday, EditText tvFirstName,
      EditText tvGender, EditText tvLastName, EditText tvUsername) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.avatarImage = avatarImage;
    this.certificationV = certificationV;
    this.divider = divider;
    this.editTV = editTV;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.nestedScrollView = nestedScrollView;
    this.spaceAvatarBottom = spaceAvatarBottom;
    this.spaceBottom = spaceBottom;
    this.tilAbout = tilAbout;
    this.tilBirthday = tilBirthday;
    this.tilFirstName = tilFirstName;
    this.tilGender = tilGender;
    this.tilLastName = tilLastName;
    this.tilUsername = tilUsername;
    this.toolbar = toolbar;
    this.tvAbout = tvAbout;
    this.tvBirthday = tvBirthday;
    this.tvFirstName = tvFirstName;
    this.tvGender = tvGender;
    this.tvLastName = tvLastName;
    this.tvUsername = tvUsername;
  }

  /**
   * Abstract, so null handling and any refresh of bound views depend on the subclass; callers can
   * pass null.
   */
  public abstract void setViewModel(@Nullable EditProfileViewModel viewModel);

  @Nullable
  public EditProfileViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnClickAvatar(@Nullable View.OnClickListener onClickAvatar);

  @Nullable
  public View.OnClickListener getOnClickAvatar() {
    return mOnClickAvatar;
  }

  public abstract void setOnTouchGender(@Nullable View.OnTouchListener onTouchGender);

  @Nullable
  public View.OnTouchListener getOnTouchGender() {
    return mOnTouchGender;
  }

  public abstract void setOnTouchBirthday(@Nullable View.OnTouchListener onTouchBirthday);

  @Nullable
  public View.OnTouchListener getOnTouchBirthday() {
    return mOnTouchBirthday;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component and otherwise behaves like the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot have the same meaning as in LayoutInflater.inflate; with attachToRoot
    // true the inflated view is added to root.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument overload, which inflates with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root the new view gets no layout params derived from a parent, so the caller
    // must add it to a container itself.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, component);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast holds only when the view
    // came from fragment_edit_profile, whose id is passed here.
    return (FragmentEditProfileBinding)bind(component, view, R.layout.fragment_edit_profile);
  }
}
