/*
 * Declares the view handles and the single click-listener variable for the photo dialog layout.
 * The views are a title text, a done button, a photo recycler and a container. The static inflate
 * and bind overloads create an instance, and the component-free forms forward the default
 * component. The listener is kept in mOnClickDone and written through the abstract setOnClickDone.
 * FragmentPhotoDialogBindingImpl implements that setter to mark the binding dirty and attach the
 * listener to btnDone on the next rebind. getOnClickDone reads the stored listener back.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.google.android.material.button.MaterialButton;

public abstract class FragmentPhotoDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final MaterialButton btnDone;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final ConstraintLayout view1;

  @Bindable
  protected View.OnClickListener mOnClickDone;

  protected FragmentPhotoDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView1, MaterialButton btnDone, RecyclerView photoRecycler,
      ConstraintLayout view1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView1 = appCompatTextView1;
    this.btnDone = btnDone;
    this.photoRecycler = photoRecycler;
    this.view1 = view1;
  }

  /**
   * Null is accepted; the next rebind then passes null to btnDone, which leaves the button with no
   * click handler.
   */
  public abstract void setOnClickDone(@Nullable View.OnClickListener onClickDone);

  @Nullable
  public View.OnClickListener getOnClickDone() {
    return mOnClickDone;
  }

  @NonNull
  public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentPhotoDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Returns a detached root because no parent is given and attachToRoot is false.
    return ViewDataBinding.<FragmentPhotoDialogBinding>inflateInternal(inflater, R.layout.fragment_photo_dialog, null, false, bindingComponent);
  }

  public static FragmentPhotoDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoDialogBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast requires view to be the root of fragment_photo_dialog.
    return (FragmentPhotoDialogBinding)bind(bindingComponent, view, R.layout.fragment_photo_dialog);
  }
}
