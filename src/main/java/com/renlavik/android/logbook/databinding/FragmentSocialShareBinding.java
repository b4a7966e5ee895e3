/*
 * Holds typed references to the views of the fragment_social_share layout, and the bindable
 * variables that the layout's expressions read: a view model, dark mode and photo display flags,
 * and two click listeners. The static inflate and bind factories build an instance through
 * ViewDataBinding, either by inflating the layout resource or by attaching to a view that already
 * holds it. The concrete subclass produced there implements the abstract setters, and the getters
 * read back the protected m-fields. Get an instance from these factories before touching view
 * fields or setting variables.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.socialShare.SocialShareViewModel;
import com.github.mikephil.charting.charts.LineChart;

public abstract class FragmentSocialShareBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and declared NonNull, so these
   * references stay fixed for the life of the binding; the numbered text view names are kept as
   * they stand.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView42;

  @NonNull
  public final AppCompatTextView appCompatTextView43;

  @NonNull
  public final AppCompatTextView appCompatTextView44;

  @NonNull
  public final AppCompatTextView appCompatTextView45;

  @NonNull
  public final AppCompatTextView appCompatTextView46;

  @NonNull
  public final AppCompatTextView appCompatTextView47;

  @NonNull
  public final AppCompatTextView appCompatTextView48;

  @NonNull
  public final AppCompatTextView appCompatTextView49;

  @NonNull
  public final AppCompatTextView appCompatTextView50;

  @NonNull
  public final AppCompatTextView appCompatTextView51;

  @NonNull
  public final AppCompatTextView appCompatTextView52;

  @NonNull
  public final AppCompatTextView appCompatTextView53;

  @NonNull
  public final AppCompatTextView appCompatTextView54;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final LinearLayout infoContainer;

  /**
   * Chart view inside the layout; it is exposed here so callers can feed it data directly, with no
   * binding variable involved.
   */
  @NonNull
  public final LineChart linechart;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ConstraintLayout photoContainer;

  @NonNull
  public final RelativeLayout progressBarV;

  @NonNull
  public final RecyclerView socialSharePhotoRecycler;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The bindable variables are protected so that the subclass setters can write them; each getter
   * returns the last value set, or null if nothing has been set yet.
   */
  @Bindable
  protected SocialShareViewModel mViewModel;

  /**
   * Boxed Boolean rather than boolean, so an unset flag reads back as null, which is distinct from
   * false.
   */
  @Bindable
  protected Boolean mOnDarkMode;

  @Bindable
  protected Boolean mDisplayPhotos;

  @Bindable
  protected View.OnClickListener mOnClickDark;

  @Bindable
  protected View.OnClickListener mOnClickLight;

  /**
   * The binding component, root view and local field count pass straight to ViewDataBinding, which
   * uses the count to track observable variables. The remaining arguments are copied one to one
   * into the final view fields.
   */
  protected FragmentSocialShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView42, AppCompatTextView appCompatTextView43,
      AppCompatTextView appCompatTextView44, AppCompatTextView appCompatTextView45,
      AppCompatTextView appCompatTextView46, AppCompatTextView appCompatTextView47,
      AppCompatTextView appCompatTextView48, AppCompatTextView appCompatTextView49,
      AppCompatTextView appCompatTextView50, AppCompatTextView appCompatTextView51,
      AppCompatTextView appCompatTextView52, AppCompatTextView appCompatTextView53,
      AppCompatTextView appCompatTextView54, ImageView icLogo, LinearLayout infoContainer,
      LineChart linechart, ImageView photo, ConstraintLayout photoContainer,
      RelativeLayout progressBarV, RecyclerView socialSharePhotoRecycler,
      ConstraintLayout titleBar, Toolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView42 = appCompatTextView42;
    this.appCompatTextView43 = appCompatTextView43;
    this.appCompatTextView44 = appCompatTextView44;
    this.appCompatTextView45 = appCompatTextView45;
    this.appCompatTextView46 = appCompatTextView46;
    this.appCompatTextView47 = appCompatTextView47;
    this.appCompatTextView48 = appCompatTextView48;
    this.appCompatTextView49 = appCompatTextView49;
    this.appCompatTextView50 = appCompatTextView50;
    this.appCompatTextView51 = appCompatTextView51;
    this.appCompatTextView52 = appCompatTextView52;
    this.appCompatTextView53 = appCompatTextView53;
    this.appCompatTextView54 = appCompatTextView54;
    this.icLogo = icLogo;
    this.infoContainer = infoContainer;
    this.linechart = linechart;
    this.photo = photo;
    this.photoContainer = photoContainer;
    this.progressBarV = progressBarV;
    this.socialSharePhotoRecycler = socialSharePhotoRecycler;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  /**
   * Implemented by the subclass that the factories create. Until it is called, getViewModel
   * returns null.
   */
  public abstract void setViewModel(@Nullable SocialShareViewModel viewModel);

  @Nullable
  public SocialShareViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setOnDarkMode(@Nullable Boolean onDarkMode);

  @Nullable
  public Boolean getOnDarkMode() {
    return mOnDarkMode;
  }

  public abstract void setDisplayPhotos(@Nullable Boolean displayPhotos);

  @Nullable
  public Boolean getDisplayPhotos() {
    return mDisplayPhotos;
  }

  public abstract void setOnClickDark(@Nullable View.OnClickListener onClickDark);

  @Nullable
  public View.OnClickListener getOnClickDark() {
    return mOnClickDark;
  }

  public abstract void setOnClickLight(@Nullable View.OnClickListener onClickLight);

  @Nullable
  public View.OnClickListener getOnClickLight() {
    return mOnClickLight;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root, as with LayoutInflater.
   */
  @NonNull
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_social_share through inflateInternal with an explicit component.
   * Every inflate overload ends here or in the matching two-argument form.
   */
  @NonNull
  @Deprecated
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSocialShareBinding>inflateInternal(inflater, R.layout.fragment_social_share, root, attachToRoot, component);
  }

  /**
   * With no parent, root is null and attachToRoot is false, so parent layout params are not
   * applied to the inflated root.
   */
  @NonNull
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSocialShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the four-argument form, but with null and false fixed for root and
    // attachment.
    return ViewDataBinding.<FragmentSocialShareBinding>inflateInternal(inflater, R.layout.fragment_social_share, null, false, component);
  }

  /**
   * Wraps a view that was already inflated, using the default component. The view is expected to
   * be the root of a fragment_social_share layout.
   */
  public static FragmentSocialShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSocialShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed here. The returned binding is the one
    // ViewDataBinding creates for fragment_social_share.
    return (FragmentSocialShareBinding)bind(component, view, R.layout.fragment_social_share);
  }
}
