/*
 * Describes the privacy choice dialog layout. It has a custom toolbar with back, done and title
 * views, and two selectable rows, itemPublic and itemPrivate. Each row has an icon, two text lines
 * and a check indicator (publicCheck, privateCheck). Instances come from the static inflate and
 * bind overloads, with the component-free forms delegating with
 * DataBindingUtil.getDefaultComponent(). The selected PrivacyType lives in mPrivacyType.
 * FragmentPrivacyDialogBindingImpl implements setPrivacyType to store it and refresh which check
 * indicator shows the selected state, and getPrivacyType returns the stored value.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.vo.PrivacyType;

public abstract class FragmentPrivacyDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView1;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final AppCompatTextView done;

  @NonNull
  public final ConstraintLayout itemPrivate;

  @NonNull
  public final ConstraintLayout itemPublic;

  @NonNull
  public final AppCompatImageView privateCheck;

  @NonNull
  public final AppCompatImageView publicCheck;

  /**
   * This toolbar is a ConstraintLayout rather than a Toolbar widget, so Toolbar methods are not
   * available on it.
   */
  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView toolbarTitle;

  /**
   * Null until setPrivacyType is called; while it is null, neither row shows the checked icon.
   */
  @Bindable
  protected PrivacyType mPrivacyType;

  /**
   * The fourteen views are matched by parameter position. The six AppCompatTextView arguments are
   * told apart only by order, so a subclass must keep this order exactly.
   */
  protected FragmentPrivacyDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView appCompatImageView,
      AppCompatImageView appCompatImageView1, AppCompatTextView appCompatTextView,
      AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView3, AppCompatImageView back, AppCompatTextView done,
      ConstraintLayout itemPrivate, ConstraintLayout itemPublic, AppCompatImageView privateCheck,
      AppCompatImageView publicCheck, ConstraintLayout toolbar, AppCompatTextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.back = back;
    this.done = done;
    this.itemPrivate = itemPrivate;
    this.itemPublic = itemPublic;
    this.privateCheck = privateCheck;
    this.publicCheck = publicCheck;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Null is accepted and treated as matching neither PUBLIC nor PRIVATE.
   */
  public abstract void setPrivacyType(@Nullable PrivacyType privacyType);

  @Nullable
  public PrivacyType getPrivacyType() {
    return mPrivacyType;
  }

  @NonNull
  public static FragmentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPrivacyDialogBinding>inflateInternal(inflater, R.layout.fragment_privacy_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivacyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attachment, so the caller places the returned root.
    return ViewDataBinding.<FragmentPrivacyDialogBinding>inflateInternal(inflater, R.layout.fragment_privacy_dialog, null, false, bindingComponent);
  }

  public static FragmentPrivacyDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivacyDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of fragment_privacy_dialog.
    return (FragmentPrivacyDialogBinding)bind(bindingComponent, view, R.layout.fragment_privacy_dialog);
  }
}
