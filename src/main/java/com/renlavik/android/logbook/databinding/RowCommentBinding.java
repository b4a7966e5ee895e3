package com.renlavik.android.logbook.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.NewCommentEntity;
import com.bumptech.glide.load.Transformation;

/**
 * Binding for the row_comment layout; the subclass fills these view fields and the four variables,
 * and the setters are abstract so each one can mark its own dirty bit.
 */
public abstract class RowCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appCompatImageView;

  @NonNull
  public final AppCompatTextView appCompatTextView;

  @NonNull
  public final ImageButton commentMenu;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  /**
   * Root view of the row; the subclass passes bindings[0] here.
   */
  @NonNull
  public final ConstraintLayout itemComment;

  /**
   * Variable fields hold the last value set, with no copy; the getters below return them
   * unchanged, null included.
   */
  @Bindable
  protected NewCommentEntity mComment;

  @Bindable
  protected UserEntity mUser;

  @Bindable
  protected String mProfilePath;

  @Bindable
  protected Transformation<Bitmap> mCircleCrop;

  /**
   * The view arguments arrive already cast from the subclass's bindings array, in the order
   * declared here.
   */
  protected RowCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appCompatImageView, AppCompatTextView appCompatTextView, ImageButton commentMenu,
      ConstraintLayout constraintLayout8, ConstraintLayout itemComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView = appCompatImageView;
    this.appCompatTextView = appCompatTextView;
    this.commentMenu = commentMenu;
    this.constraintLayout8 = constraintLayout8;
    this.itemComment = itemComment;
  }

  /**
   * Setting a variable queues a rebind; the view updates on the next frame, not during this call.
   */
  public abstract void setComment(@Nullable NewCommentEntity comment);

  @Nullable
  public NewCommentEntity getComment() {
    return mComment;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  public abstract void setProfilePath(@Nullable String profilePath);

  @Nullable
  public String getProfilePath() {
    return mProfilePath;
  }

  public abstract void setCircleCrop(@Nullable Transformation<Bitmap> circleCrop);

  @Nullable
  public Transformation<Bitmap> getCircleCrop() {
    return mCircleCrop;
  }

  /**
   * The four-argument overload passes the default component, so any component set through
   * DataBindingUtil applies to every inflate.
   */
  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid nullability mismatch in Java. To use a
   * non-default component, use {@link DataBindingUtil#setDefaultComponent} to set the default
   * component.
   */
  @Deprecated
  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so a root of another layout cannot be inflated through this class.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, root, attachToRoot, component);
  }

  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid nullability mismatch in Java. To use a
   * non-default component, use {@link DataBindingUtil#setDefaultComponent} to set the default
   * component.
   */
  @Deprecated
  @NonNull
  public static RowCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller must add the returned root to a view tree itself.
    return ViewDataBinding.<RowCommentBinding>inflateInternal(inflater, R.layout.row_comment, null, false, component);
  }

  /**
   * Unlike inflate, bind has no NonNull mark on its result.
   */
  public static RowCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent to avoid nullability mismatch in Java. To use a
   * non-default component, use {@link DataBindingUtil#setDefaultComponent} to set the default
   * component.
   */
  @Deprecated
  public static RowCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from row_comment; a root from any other layout does
    // not match it.
    return (RowCommentBinding)bind(component, view, R.layout.row_comment);
  }
}
