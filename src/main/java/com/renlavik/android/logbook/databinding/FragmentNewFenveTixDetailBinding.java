/*
 * Holds typed references to the views of the fragment_new_dive_log_detail layout, together with
 * three bindable variables: a FenvetixEntity, a NewFenveTixDetailViewModel and a wave click
 * listener. The static inflate and bind factories hand the layout id to the ViewDataBinding base
 * class, which builds the concrete subclass and passes every view into the protected constructor.
 * From then on, callers reach views through the public final fields. They supply data through the
 * abstract setters, which the concrete subclass implements. The getters read back whatever those
 * setters stored in the protected m-prefixed fields.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity;
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.bar.ScrollBar;
import com.renlavik.android.logbook.ui.main.home.fenvetix.customview.chart.DiveLineChart;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.NewFenveTixDetailViewModel;

/**
 * The class is abstract because the three setters have no body here, so any instance comes from a
 * concrete subclass produced by the factory methods below. Callers should type variables as this
 * class and never construct it directly.
 */
public abstract class FragmentNewFenveTixDetailBinding extends ViewDataBinding {
  /**
   * Each view field is final and marked non-null, so it is fixed once the constructor runs and
   * callers skip null checks. The constructor itself stores whatever it receives without checking.
   */
  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  /**
   * These two lock-icon image views have descriptive names, unlike the numbered image views above.
   * A caller must use them by their exact names.
   */
  @NonNull
  public final AppCompatImageView appCompatImageViewO2LockIcon;

  @NonNull
  public final AppCompatImageView appCompatImageViewSACLockIcon;

  /**
   * The numeric suffixes on these text views skip values, such as 43, 46 to 48 and 51 to 59. A
   * suffix is therefore not an index, and code must not loop over a numeric range to reach these
   * fields.
   */
  @NonNull
  public final AppCompatTextView appCompatTextView1;

  @NonNull
  public final AppCompatTextView appCompatTextView10;

  @NonNull
  public final AppCompatTextView appCompatTextView11;

  @NonNull
  public final AppCompatTextView appCompatTextView12;

  @NonNull
  public final AppCompatTextView appCompatTextView13;

  @NonNull
  public final AppCompatTextView appCompatTextView14;

  @NonNull
  public final AppCompatTextView appCompatTextView15;

  @NonNull
  public final AppCompatTextView appCompatTextView16;

  @NonNull
  public final AppCompatTextView appCompatTextView17;

  @NonNull
  public final AppCompatTextView appCompatTextView18;

  @NonNull
  public final AppCompatTextView appCompatTextView19;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView appCompatTextView20;

  @NonNull
  public final AppCompatTextView appCompatTextView21;

  @NonNull
  public final AppCompatTextView appCompatTextView22;

  @NonNull
  public final AppCompatTextView appCompatTextView23;

  @NonNull
  public final AppCompatTextView appCompatTextView24;

  @NonNull
  public final AppCompatTextView appCompatTextView25;

  @NonNull
  public final AppCompatTextView appCompatTextView26;

  @NonNull
  public final AppCompatTextView appCompatTextView27;

  @NonNull
  public final AppCompatTextView appCompatTextView28;

  @NonNull
  public final AppCompatTextView appCompatTextView29;

  @NonNull
  public final AppCompatTextView appCompatTextView3;

  @NonNull
  public final AppCompatTextView appCompatTextView30;

  @NonNull
  public final AppCompatTextView appCompatTextView31;

  @NonNull
  public final AppCompatTextView appCompatTextView32;

  @NonNull
  public final AppCompatTextView appCompatTextView33;

  @NonNull
  public final AppCompatTextView appCompatTextView34;

  @NonNull
  public final AppCompatTextView appCompatTextView35;

  @NonNull
  public final AppCompatTextView appCompatTextView36;

  @NonNull
  public final AppCompatTextView appCompatTextView37;

  @NonNull
  public final AppCompatTextView appCompatTextView38;

  @NonNull
  public final AppCompatTextView appCompatTextView39;

  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView appCompatTextView40;

  @NonNull
  public final AppCompatTextView appCompatTextView41;

  @NonNull
  public final AppCompatTextView appCompatTextView42;

  @NonNull
  public final AppCompatTextView appCompatTextView44;

  @NonNull
  public final AppCompatTextView appCompatTextView45;

  @NonNull
  public final AppCompatTextView appCompatTextView49;

  @NonNull
  public final AppCompatTextView appCompatTextView5;

  @NonNull
  public final AppCompatTextView appCompatTextView50;

  @NonNull
  public final AppCompatTextView appCompatTextView6;

  @NonNull
  public final AppCompatTextView appCompatTextView60;

  @NonNull
  public final AppCompatTextView appCompatTextView61;

  @NonNull
  public final AppCompatTextView appCompatTextView62;

  @NonNull
  public final AppCompatTextView appCompatTextView63;

  @NonNull
  public final AppCompatTextView appCompatTextView64;

  @NonNull
  public final AppCompatTextView appCompatTextView7;

  @NonNull
  public final AppCompatTextView appCompatTextView8;

  /**
   * This one breaks the numbered pattern. It is a separate text view that a caller addresses by
   * its own name.
   */
  @NonNull
  public final AppCompatTextView appCompatTextViewO2;

  /**
   * The chart uses the project's own DiveLineChart type rather than a platform widget. Any setup
   * it needs is done by whoever holds the binding.
   */
  @NonNull
  public final DiveLineChart chart;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * The delete button is an ImageButton, a different type from the item rows. Click listeners
   * attach to it directly.
   */
  @NonNull
  public final ImageButton deletePoi;

  /**
   * A RecyclerView shows nothing until a layout manager and an adapter are attached. This field
   * only gives callers the reference to do so.
   */
  @NonNull
  public final RecyclerView pelsaLinRecycler;

  @NonNull
  public final AppCompatImageView fenvetixDetailWeatherType;

  @NonNull
  public final AppCompatTextView entryDepth;

  @NonNull
  public final AppCompatTextView entryRate;

  @NonNull
  public final AppCompatTextView entryTempature;

  /**
   * A ConstraintLayout Group applies its visibility and elevation to every view it references.
   * Hiding one of these groups hides several views at once, without touching each field.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Group group4;

  @NonNull
  public final Group group5;

  /**
   * Guidelines only position other views and draw nothing. Moving one at runtime, for example
   * through its guide percent or begin value, shifts every view constrained to it.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final Guideline guidelineTitleEnd;

  @NonNull
  public final Guideline guidelineTitleStart;

  @NonNull
  public final Guideline guidelineTitleTop;

  /**
   * Most item fields are ConstraintLayout rows. itemMap is an ImageView, so code that treats the
   * item fields uniformly as ViewGroups must leave that one out.
   */
  @NonNull
  public final ConstraintLayout itemAirIn;

  @NonNull
  public final ConstraintLayout itemAirOut;

  @NonNull
  public final ConstraintLayout itemCurrent;

  @NonNull
  public final ConstraintLayout itemDelete;

  @NonNull
  public final ConstraintLayout itemDevice;

  @NonNull
  public final ImageView itemMap;

  @NonNull
  public final ConstraintLayout itemNotes;

  @NonNull
  public final ConstraintLayout itemO2;

  @NonNull
  public final ConstraintLayout itemPhoto;

  @NonNull
  public final ConstraintLayout itemPoi;

  @NonNull
  public final ConstraintLayout itemPrivacy;

  @NonNull
  public final ConstraintLayout itemSac;

  @NonNull
  public final ConstraintLayout itemSuitThickness;

  @NonNull
  public final ConstraintLayout itemVisibility;

  @NonNull
  public final ConstraintLayout itemVolume;

  @NonNull
  public final ConstraintLayout itemWave;

  @NonNull
  public final ConstraintLayout itemWeather;

  @NonNull
  public final ConstraintLayout itemWeight;

  @NonNull
  public final ImageView ivDevice;

  /**
   * These plain LinearLayout containers are exposed by their numbered names. As with the text
   * views, the suffix is a label and not an index.
   */
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * maskPelsaLin is a RelativeLayout, while the three maskView fields are plain View instances.
   * They therefore offer only the base View API, such as visibility, background and listeners.
   */
  @NonNull
  public final RelativeLayout maskPelsaLin;

  @NonNull
  public final View maskView1;

  @NonNull
  public final View maskView2;

  @NonNull
  public final View maskView3;

  /**
   * A second RecyclerView, separate from pelsaLinRecycler. Each needs its own adapter and layout
   * manager, since one adapter instance should not back both lists.
   */
  @NonNull
  public final RecyclerView photoRecycler;

  /**
   * Like the chart, the scroll bar is a project type. This binding only exposes the reference.
   */
  @NonNull
  public final ScrollBar scrollBar;

  /**
   * This is an AppCompatTextView, while the textView fields below are plain TextView. Code that
   * needs AppCompat-specific methods can use it without a cast.
   */
  @NonNull
  public final AppCompatTextView textPelsalinPlaceholder;

  /**
   * These fields are typed as plain TextView. Only the TextView API is reachable through them
   * without casting.
   */
  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  @NonNull
  public final TextView textView52;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ConstraintLayout titleBar;

  /**
   * This is the androidx.appcompat Toolbar and not android.widget.Toolbar. It can go to
   * AppCompatActivity.setSupportActionBar, but APIs that ask for the platform type will not accept
   * it.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarChannel;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final RelativeLayout vPhoto;

  @NonNull
  public final LinearLayout view100;

  /**
   * This field is protected and bindable, so the concrete subclass writes it in setFenveTix and
   * the getter below reads it. It stays null until such a write happens.
   */
  @Bindable
  protected FenvetixEntity mFenveTix;

  /**
   * This field follows the same pattern as mFenveTix: setViewModel in the subclass stores into it,
   * and getViewModel returns it unchanged.
   */
  @Bindable
  protected NewFenveTixDetailViewModel mViewModel;

  /**
   * The click listener is held as a bindable variable rather than set on a view here. Which view
   * receives it is decided outside this class.
   */
  @Bindable
  protected View.OnClickListener mOnClickWave;

  /**
   * The base class's factory calls this constructor with views already found in the inflated
   * layout. Many parameters share a type, such as AppCompatTextView, so a swapped pair would still
   * compile. The argument order must stay in step with the caller.
   */
  protected FragmentNewFenveTixDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2,
      AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5,
      AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView9,
      AppCompatImageView appCompatImageViewO2LockIcon, AppCompatImageView appCompatImageViewSACLockIcon,
      AppCompatTextView appCompatTextView1, AppCompatTextView appCompatTextView10,
      AppCompatTextView appCompatTextView11, AppCompatTextView appCompatTextView12,
      AppCompatTextView appCompatTextView13, AppCompatTextView appCompatTextView14,
      AppCompatTextView appCompatTextView15, AppCompatTextView appCompatTextView16,
      AppCompatTextView appCompatTextView17, AppCompatTextView appCompatTextView18,
      AppCompatTextView appCompatTextView19, AppCompatTextView appCompatTextView2,
      AppCompatTextView appCompatTextView20, AppCompatTextView appCompatTextView21,
      AppCompatTextView appCompatTextView22, AppCompatTextView appCompatTextView23,
      AppCompatTextView appCompatTextView24, AppCompatTextView appCompatTextView25,
      AppCompatTextView appCompatTextView26, AppCompatTextView appCompatTextView27,
      AppCompatTextView appCompatTextView28, AppCompatTextView appCompatTextView29,
      AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView30,
      AppCompatTextView appCompatTextView31, AppCompatTextView appCompatTextView32,
      AppCompatTextView appCompatTextView33, AppCompatTextView appCompatTextView34,
      AppCompatTextView appCompatTextView35, AppCompatTextView appCompatTextView36,
      AppCompatTextView appCompatTextView37, AppCompatTextView appCompatTextView38,
      AppCompatTextView appCompatTextView39, AppCompatTextView appCompatTextView4,
      AppCompatTextView appCompatTextView40, AppCompatTextView appCompatTextView41,
      AppCompatTextView appCompatTextView42, AppCompatTextView appCompatTextView44,
      AppCompatTextView appCompatTextView45, AppCompatTextView appCompatTextView49,
      AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView50,
      AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView60,
      AppCompatTextView appCompatTextView61, AppCompatTextView appCompatTextView62,
      AppCompatTextView appCompatTextView63, AppCompatTextView appCompatTextView64,
      AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8,
      AppCompatTextView appCompatTextViewO2, DiveLineChart chart, ConstraintLayout constraintLayout,
      ImageButton deletePoi, RecyclerView pelsaLinRecycler, AppCompatImageView fenvetixDetailWeatherType,
      AppCompatTextView entryDepth, AppCompatTextView entryRate, AppCompatTextView entryTempature, Group group2,
      Group group3, Group group4, Group group5, Guideline guideline4, Guideline guideline5, Guideline guideline6,
      Guideline guidelineTitleEnd, Guideline guidelineTitleStart, Guideline guidelineTitleTop,
      ConstraintLayout itemAirIn, ConstraintLayout itemAirOut, ConstraintLayout itemCurrent,
      ConstraintLayout itemDelete, ConstraintLayout itemDevice, ImageView itemMap,
      ConstraintLayout itemNotes, ConstraintLayout itemO2, ConstraintLayout itemPhoto,
      ConstraintLayout itemPoi, ConstraintLayout itemPrivacy, ConstraintLayout itemSac,
      ConstraintLayout itemSuitThickness, ConstraintLayout itemVisibility, ConstraintLayout itemVolume,
      ConstraintLayout itemWave, ConstraintLayout itemWeather, ConstraintLayout itemWeight, ImageView ivDevice,
      LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout linearLayout5, LinearLayout linearLayout6,
      LinearLayout linearLayout7, LinearLayout linearLayout8, RelativeLayout maskPelsaLin, View maskView1,
      View maskView2, View maskView3, RecyclerView photoRecycler, ScrollBar scrollBar,
      AppCompatTextView textPelsalinPlaceholder, TextView textView2, TextView textView3, TextView textView4,
      TextView textView5, TextView textView50, TextView textView51, TextView textView52, TextView textView6,
      TextView textView7, ConstraintLayout titleBar, Toolbar toolbar, TextView toolbarChannel, TextView toolbarTitle,
      RelativeLayout vPhoto, LinearLayout view100) {
    // The base constructor takes the binding component, the root view and the count of observable
    // local fields it must track. It has to run first, as Java requires.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument goes into the field of the same name, with no check or transformation. A field
    // is null only if its argument was null, despite the annotation.
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView2 = appCompatImageView2;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.appCompatImageView6 = appCompatImageView6;
    this.appCompatImageView9 = appCompatImageView9;
    this.appCompatImageViewO2LockIcon = appCompatImageViewO2LockIcon;
    this.appCompatImageViewSACLockIcon = appCompatImageViewSACLockIcon;
    this.appCompatTextView1 = appCompatTextView1;
    this.appCompatTextView10 = appCompatTextView10;
    this.appCompatTextView11 = appCompatTextView11;
    this.appCompatTextView12 = appCompatTextView12;
    this.appCompatTextView13 = appCompatTextView13;
    this.appCompatTextView14 = appCompatTextView14;
    this.appCompatTextView15 = appCompatTextView15;
    this.appCompatTextView16 = appCompatTextView16;
    this.appCompatTextView17 = appCompatTextView17;
    this.appCompatTextView18 = appCompatTextView18;
    this.appCompatTextView19 = appCompatTextView19;
    this.appCompatTextView2 = appCompatTextView2;
    this.appCompatTextView20 = appCompatTextView20;
    this.appCompatTextView21 = appCompatTextView21;
    this.appCompatTextView22 = appCompatTextView22;
    this.appCompatTextView23 = appCompatTextView23;
    this.appCompatTextView24 = appCompatTextView24;
    this.appCompatTextView25 = appCompatTextView25;
    this.appCompatTextView26 = appCompatTextView26;
    this.appCompatTextView27 = appCompatTextView27;
    this.appCompatTextView28 = appCompatTextView28;
    this.appCompatTextView29 = appCompatTextView29;
    this.appCompatTextView3 = appCompatTextView3;
    this.appCompatTextView30 = appCompatTextView30;
    this.appCompatTextView31 = appCompatTextView31;
    this.appCompatTextView32 = appCompatTextView32;
    this.appCompatTextView33 = appCompatTextView33;
    this.appCompatTextView34 = appCompatTextView34;
    this.appCompatTextView35 = appCompatTextView35;
    this.appCompatTextView36 = appCompatTextView36;
    this.appCompatTextView37 = appCompatTextView37;
    this.appCompatTextView38 = appCompatTextView38;
    this.appCompatTextView39 = appCompatTextView39;
    this.appCompatTextView4 = appCompatTextView4;
    this.appCompatTextView40 = appCompatTextView40;
    this.appCompatTextView41 = appCompatTextView41;
    this.appCompatTextView42 = appCompatTextView42;
    this.appCompatTextView44 = appCompatTextView44;
    this.appCompatTextView45 = appCompatTextView45;
    this.appCompatTextView49 = appCompatTextView49;
    this.appCompatTextView5 = appCompatTextView5;
    this.appCompatTextView50 = appCompatTextView50;
    this.appCompatTextView6 = appCompatTextView6;
    this.appCompatTextView60 = appCompatTextView60;
    this.appCompatTextView61 = appCompatTextView61;
    this.appCompatTextView62 = appCompatTextView62;
    this.appCompatTextView63 = appCompatTextView63;
    this.appCompatTextView64 = appCompatTextView64;
    this.appCompatTextView7 = appCompatTextView7;
    this.appCompatTextView8 = appCompatTextView8;
    this.appCompatTextViewO2 = appCompatTextViewO2;
    this.chart = chart;
    this.constraintLayout = constraintLayout;
    this.deletePoi = deletePoi;
    this.pelsaLinRecycler = pelsaLinRecycler;
    this.fenvetixDetailWeatherType = fenvetixDetailWeatherType;
    this.entryDepth = entryDepth;
    this.entryRate = entryRate;
    this.entryTempature = entryTempature;
    this.group2 = group2;
    this.group3 = group3;
    this.group4 = group4;
    this.group5 = group5;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.guidelineTitleEnd = guidelineTitleEnd;
    this.guidelineTitleStart = guidelineTitleStart;
    this.guidelineTitleTop = guidelineTitleTop;
    this.itemAirIn = itemAirIn;
    this.itemAirOut = itemAirOut;
    this.itemCurrent = itemCurrent;
    this.itemDelete = itemDelete;
    this.itemDevice = itemDevice;
    this.itemMap = itemMap;
    this.itemNotes = itemNotes;
    this.itemO2 = itemO2;
    this.itemPhoto = itemPhoto;
    this.itemPoi = itemPoi;
    this.itemPrivacy = itemPrivacy;
    this.itemSac = itemSac;
    this.itemSuitThickness = itemSuitThickness;
    this.itemVisibility = itemVisibility;
    this.itemVolume = itemVolume;
    this.itemWave = itemWave;
    this.itemWeather = itemWeather;
    this.itemWeight = itemWeight;
    this.ivDevice = ivDevice;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.linearLayout8 = linearLayout8;
    this.maskPelsaLin = maskPelsaLin;
    this.maskView1 = maskView1;
    this.maskView2 = maskView2;
    this.maskView3 = maskView3;
    this.photoRecycler = photoRecycler;
    this.scrollBar = scrollBar;
    this.textPelsalinPlaceholder = textPelsalinPlaceholder;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.textView52 = textView52;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.titleBar = titleBar;
    this.toolbar = toolbar;
    this.toolbarChannel = toolbarChannel;
    this.toolbarTitle = toolbarTitle;
    this.vPhoto = vPhoto;
    this.view100 = view100;
  }

  /**
   * The concrete subclass implements this setter. Passing null is allowed by the annotation, and
   * what the views show then depends on that implementation.
   */
  public abstract void setFenveTix(@Nullable FenvetixEntity fenveTix);

  /**
   * Returns the last dive log passed to setFenveTix, or null if none has been set.
   */
  @Nullable
  public FenvetixEntity getFenveTix() {
    // This reads the protected field directly, with no copy and no rebinding. A caller gets the
    // same object reference that was last stored.
    return mFenveTix;
  }

  /**
   * The concrete subclass implements this setter. The value it stores is what getViewModel
   * returns.
   */
  public abstract void setViewModel(@Nullable NewFenveTixDetailViewModel viewModel);

  @Nullable
  public NewFenveTixDetailViewModel getViewModel() {
    // This returns null until the subclass has stored a view model, because the field has no
    // initializer.
    return mViewModel;
  }

  /**
   * The concrete subclass implements this setter. A null listener is permitted by the annotation.
   */
  public abstract void setOnClickWave(@Nullable View.OnClickListener onClickWave);

  @Nullable
  public View.OnClickListener getOnClickWave() {
    // This returns the stored listener as is. The value is null until setOnClickWave has stored
    // one.
    return mOnClickWave;
  }

  @NonNull
  public static FragmentNewFenveTixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This delegates to the four-argument overload with DataBindingUtil's default component, which
    // is null unless the app has called DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFenveTixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. Following LayoutInflater rules,
    // attachToRoot true adds the new view to root, while false uses root only to build layout
    // params.
    return ViewDataBinding.<FragmentNewFenveTixDetailBinding>inflateInternal(inflater, R.layout.fragment_new_dive_log_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentNewFenveTixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This passes the default component to the two-argument overload below. It is the form to use
    // when no parent is known yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewFenveTixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated view is not attached anywhere.
    // Its root layout_ attributes are not resolved against a parent until a caller adds it to one.
    return ViewDataBinding.<FragmentNewFenveTixDetailBinding>inflateInternal(inflater, R.layout.fragment_new_dive_log_detail, null, false, component);
  }

  public static FragmentNewFenveTixDetailBinding bind(@NonNull View view) {
    // This binds an already inflated view, using DataBindingUtil's default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewFenveTixDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated fragment_new_dive_log_detail layout. The cast turns
    // the base class's ViewDataBinding result into this type, and a result of another binding type
    // would throw ClassCastException.
    return (FragmentNewFenveTixDetailBinding)bind(component, view, R.layout.fragment_new_dive_log_detail);
  }
}
