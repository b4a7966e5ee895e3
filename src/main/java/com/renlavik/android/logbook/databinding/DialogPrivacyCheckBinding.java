/*
 * Declares the view references of the dialog_privacy_check layout and one bindable PrivacyType.
 * The views include the public and private rows, their check images, descriptive text and the save
 * button. getPrivacyType reads the protected field directly. setPrivacyType is abstract so the
 * implementation can mark the value dirty and schedule a rebind that updates the two check images.
 * The static inflate and bind methods resolve that implementation from the layout id, using the
 * default binding component unless a deprecated overload supplies one.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import com.google.android.material.button.MaterialButton;

public abstract class DialogPrivacyCheckBinding extends ViewDataBinding {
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
  public final MaterialButton btnSave;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final TextView content;

  @NonNull
  public final ConstraintLayout itemPrivate;

  @NonNull
  public final ConstraintLayout itemPublic;

  @NonNull
  public final AppCompatImageView privateCheck;

  @NonNull
  public final AppCompatImageView publicCheck;

  @NonNull
  public final TextView title;

  /**
   * Last value given to setPrivacyType. A null leaves both check images showing the unchecked
   * drawable.
   */
  @Bindable
  protected PrivacyType mPrivacyType;

  /**
   * The implementation passes views in this parameter order from its own slot array. Reordering
   * these parameters without matching that call would assign views to the wrong fields.
   */
  protected DialogPrivacyCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView1,
      AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView1,
      AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3,
      MaterialButton btnSave, ConstraintLayout constraintLayout7, TextView content,
      ConstraintLayout itemPrivate, ConstraintLayout itemPublic, AppCompatImageView privateCheck,
      AppCompatImageView publicCheck, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView1 = appCompatImageView1;
    this.appCompatTextView = appCompatTextView;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView3 = appCompatTextView3;
    this.btnSave = btnSave;
    this.constraintLayout7 = constraintLayout7;
    this.content = content;
    this.itemPrivate = itemPrivate;
    this.itemPublic = itemPublic;
    this.privateCheck = privateCheck;
    this.publicCheck = publicCheck;
    this.title = title;
  }

  /**
   * Implementations must store the value in mPrivacyType, because getPrivacyType returns that
   * field.
   */
  public abstract void setPrivacyType(@Nullable PrivacyType privacyType);

  @Nullable
  public PrivacyType getPrivacyType() {
    return mPrivacyType;
  }

  @NonNull
  public static DialogPrivacyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static DialogPrivacyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent so its layout params apply to the root; whether the view is added depends
    // on attachToRoot.
    return ViewDataBinding.<DialogPrivacyCheckBinding>inflateInternal(inflater, R.layout.dialog_privacy_check, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPrivacyCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static DialogPrivacyCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is returned detached and without parent layout params.
    return ViewDataBinding.<DialogPrivacyCheckBinding>inflateInternal(inflater, R.layout.dialog_privacy_check, null, false, component);
  }

  public static DialogPrivacyCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static DialogPrivacyCheckBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from dialog_privacy_check. The cast relies on the library returning
    // the subclass registered for that layout id.
    return (DialogPrivacyCheckBinding)bind(component, view, R.layout.dialog_privacy_check);
  }
}
