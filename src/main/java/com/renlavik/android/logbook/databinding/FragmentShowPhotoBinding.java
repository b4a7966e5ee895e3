/*
 * Holds typed references to the four views of R.layout.fragment_show_photo and provides static
 * factories that inflate that layout or wrap an existing view of it. It declares no bindable
 * variables, so it only gives callers direct access to the toolbar, the photoRecycler list, the
 * LoopingViewPager and constraintLayout9.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.asksira.loopingviewpager.LoopingViewPager;
import com.renlavik.android.logbook.R;

public abstract class FragmentShowPhotoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final RecyclerView photoRecycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final LoopingViewPager viewpager;

  protected FragmentShowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout9, RecyclerView photoRecycler, Toolbar toolbar,
      LoopingViewPager viewpager) {
    // Each reference is assigned once here and is final; _localFieldCount goes unchanged to the
    // base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout9 = constraintLayout9;
    this.photoRecycler = photoRecycler;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  /**
   * Takes the default component from DataBindingUtil and forwards to the explicit-component
   * overload.
   */
  @NonNull
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPhotoBinding>inflateInternal(inflater, R.layout.fragment_show_photo, root, attachToRoot, component);
  }

  /**
   * Passes null and false on to inflateInternal, so the new tree has no parent and the caller must
   * attach getRoot() itself.
   */
  @NonNull
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShowPhotoBinding>inflateInternal(inflater, R.layout.fragment_show_photo, null, false, component);
  }

  /**
   * Wraps a view already inflated from R.layout.fragment_show_photo; the cast expects that layout.
   */
  @NonNull
  public static FragmentShowPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShowPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShowPhotoBinding)bind(component, view, R.layout.fragment_show_photo);
  }
}
