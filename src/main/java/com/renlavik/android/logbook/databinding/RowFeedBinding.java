/*
 * Declares the 29 views and seven bindable inputs of the row_feed layout: a FenvetixEntity, a
 * PoiEntity, a UserEntity, a PrivacyType, a profile path string, a login flag and a Glide bitmap
 * transformation. Every setter is abstract, so storing a value and refreshing views is left to a
 * concrete subclass. Each getter returns its protected field as last stored, which is null until
 * then. Instances come from the inflate overloads, which create the layout, or from bind, which
 * wraps a view already inflated from row_feed.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.UserEntity;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.model.dto.entity.feed.PoiEntity;
import com.renlavik.android.logbook.model.vo.PrivacyType;
import com.renlavik.android.logbook.ui.main.home.feed.customview.ExpandableTextView;
import com.bumptech.glide.load.Transformation;

/**
 * Outside code can read the view fields and getters through this abstract type without knowing the
 * subclass that performs the binding.
 */
public abstract class RowFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView3;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView53;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  @NonNull
  public final AppCompatTextView appCompatTextView9;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final AppCompatTextView feedLocation;

  @NonNull
  public final ImageButton feedMenu;

  @NonNull
  public final AppCompatTextView feedUsername;

  @NonNull
  public final LinearLayout indicatorLayout;

  @NonNull
  public final ConstraintLayout itemComment;

  @NonNull
  public final ConstraintLayout itemIsLike;

  @NonNull
  public final ConstraintLayout itemNotes;

  @NonNull
  public final ConstraintLayout itemShare;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ExpandableTextView notes;

  @NonNull
  public final AppCompatTextView textCommentCount;

  @NonNull
  public final AppCompatTextView textLikeCount;

  @NonNull
  public final AppCompatTextView textOnlyYou;

  @NonNull
  public final LoopingViewPager viewpager;

  /**
   * A Glide Transformation of Bitmap, exposed to the layout as a binding variable alongside
   * mProfilePath.
   */
  @Bindable
  protected Transformation<Bitmap> mCircleCrop;

  /**
   * Both mFenveTix and mPoi accept null per their setters, so layout expressions reading them must
   * cope with a missing entity.
   */
  @Bindable
  protected FenvetixEntity mFenveTix;

  /**
   * Boxed Boolean, so callers of getIsLoginUser must handle null before unboxing.
   */
  @Bindable
  protected Boolean mIsLoginUser;

  @Bindable
  protected PoiEntity mPoi;

  /**
   * Kept apart from mFenveTix, so the privacy value can be set independently of the entity.
   */
  @Bindable
  protected PrivacyType mPrivacyType;

  /**
   * A plain string path; the setter's annotation allows null.
   */
  @Bindable
  protected String mProfilePath;

  @Bindable
  protected UserEntity mUser;

  /**
   * Each view argument is marked NonNull and stored once in a final field, so the view references
   * stay fixed for the life of the binding.
   */
  protected RowFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull AppCompatImageView appCompatImageView2,
      @NonNull AppCompatImageView appCompatImageView3,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatTextView appCompatTextView10,
      @NonNull AppCompatTextView appCompatTextView11,
      @NonNull AppCompatTextView appCompatTextView14,
      @NonNull AppCompatTextView appCompatTextView4, @NonNull AppCompatTextView appCompatTextView5,
      @NonNull AppCompatTextView appCompatTextView53,
      @NonNull AppCompatTextView appCompatTextView54,
      @NonNull AppCompatTextView appCompatTextView6, @NonNull AppCompatTextView appCompatTextView7,
      @NonNull AppCompatTextView appCompatTextView8, @NonNull AppCompatTextView appCompatTextView9,
      @NonNull ImageView avatar, @NonNull AppCompatTextView feedLocation,
      @NonNull ImageButton feedMenu, @NonNull AppCompatTextView feedUsername,
      @NonNull LinearLayout indicatorLayout, @NonNull ConstraintLayout itemComment,
      @NonNull ConstraintLayout itemIsLike, @NonNull ConstraintLayout itemNotes,
      @NonNull ConstraintLayout itemShare, @NonNull LinearLayout linearLayout,
      @NonNull ExpandableTextView notes, @NonNull AppCompatTextView textCommentCount,
      @NonNull AppCompatTextView textLikeCount, @NonNull AppCompatTextView textOnlyYou,
      @NonNull LoopingViewPager viewpager) {
    // The binding component and local field count pass straight through to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView3 = appCompatImageView3;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView53 = appCompatTextView53;
    this.appCompatTextView54 = appCompatTextView54;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextView9 = appCompatTextView9;
    this.avatar = avatar;
    this.feedLocation = feedLocation;
    this.feedMenu = feedMenu;
    this.feedUsername = feedUsername;
    this.indicatorLayout = indicatorLayout;
    this.itemComment = itemComment;
    this.itemIsLike = itemIsLike;
    this.itemNotes = itemNotes;
    this.itemShare = itemShare;
    this.linearLayout = linearLayout;
    this.notes = notes;
    this.textCommentCount = textCommentCount;
    this.textLikeCount = textLikeCount;
    this.textOnlyYou = textOnlyYou;
    this.viewpager = viewpager;
  }

  /**
   * Accepts null per its annotation; what a null transformation means for the row depends on the
   * subclass and the layout.
   */
  public abstract void setCircleCrop(@Nullable Transformation<Bitmap> circleCrop);

  @Nullable
  public Transformation<Bitmap> getCircleCrop() {
    return mCircleCrop;
  }

  public abstract void setFenveTix(@Nullable FenvetixEntity fenveTix);

  @Nullable
  public FenvetixEntity getFenveTix() {
    return mFenveTix;
  }

  public abstract void setIsLoginUser(@Nullable Boolean isLoginUser);

  /**
   * Returns null, not false, until a value has been stored.
   */
  @Nullable
  public Boolean getIsLoginUser() {
    return mIsLoginUser;
  }

  public abstract void setPoi(@Nullable PoiEntity poi);

  @Nullable
  public PoiEntity getPoi() {
    return mPoi;
  }

  public abstract void setPrivacyType(@Nullable PrivacyType privacyType);

  @Nullable
  public PrivacyType getPrivacyType() {
    return mPrivacyType;
  }

  public abstract void setProfilePath(@Nullable String profilePath);

  @Nullable
  public String getProfilePath() {
    return mProfilePath;
  }

  public abstract void setUser(@Nullable UserEntity user);

  @Nullable
  public UserEntity getUser() {
    return mUser;
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which is whatever component was
    // registered there, possibly none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the row is added to root; with false, root is used only to compute
    // layout parameters for the new view.
    return ViewDataBinding.<RowFeedBinding>inflateInternal(inflater, R.layout.row_feed, root, attachToRoot, component);
  }

  @NonNull
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<RowFeedBinding>inflateInternal(inflater, R.layout.row_feed, null, false, component);
  }

  public static RowFeedBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads without one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to an existing view tree instead of inflating; the cast expects a view inflated from
    // row_feed.
    return (RowFeedBinding)bind(component, view, R.layout.row_feed);
  }
}
