/*
 * Declares the typed view fields for the fragment_dive_site layout and the static factories that
 * inflate or bind it. A subclass maps the hierarchy and passes each view to the protected
 * constructor, which stores them in final public fields. Callers then reach the views directly
 * through those fields. No binding variables are declared, so the class exposes only views.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentPelsaLinBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView48;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RecyclerView nearRecycler;

  @NonNull
  public final RecyclerView recordRecycler;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final SearchView searchPelsaLin;

  @NonNull
  public final RecyclerView searchRecycler;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView tvNearest;

  @NonNull
  public final AppCompatTextView tvRecent;

  @NonNull
  public final RelativeLayout vNoResultData;

  /**
   * Parameters follow alphabetical field order, which a subclass must match when casting its
   * mapped views; swapping two views of the same type would still compile but bind the wrong
   * views.
   */
  protected FragmentPelsaLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView48, AppCompatTextView cancel,
      ConstraintLayout constraintLayout6, ImageView imageView2, RecyclerView nearRecycler,
      RecyclerView recordRecycler, NestedScrollView scrollview, SearchView searchPelsaLin,
      RecyclerView searchRecycler, TabLayout tabLayout, AppCompatTextView tvNearest,
      AppCompatTextView tvRecent, RelativeLayout vNoResultData) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // in this document passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView48 = appCompatTextView48;
    this.cancel = cancel;
    this.constraintLayout6 = constraintLayout6;
    this.imageView2 = imageView2;
    this.nearRecycler = nearRecycler;
    this.recordRecycler = recordRecycler;
    this.scrollview = scrollview;
    this.searchPelsaLin = searchPelsaLin;
    this.searchRecycler = searchRecycler;
    this.tabLayout = tabLayout;
    this.tvNearest = tvNearest;
    this.tvRecent = tvRecent;
    this.vNoResultData = vNoResultData;
  }

  @NonNull
  public static FragmentPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_dive_site and returns its binding; with attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentPelsaLinBinding>inflateInternal(inflater, R.layout.fragment_dive_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPelsaLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false means the view is attached nowhere and gets no parent layout
    // parameters.
    return ViewDataBinding.<FragmentPelsaLinBinding>inflateInternal(inflater, R.layout.fragment_dive_site, null, false, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentPelsaLinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPelsaLinBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting the result to FragmentPelsaLinBinding means this should be called on a view inflated
    // from this same layout.
    return (FragmentPelsaLinBinding)bind(component, view, R.layout.fragment_dive_site);
  }
}
