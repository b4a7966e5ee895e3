/*
 * Declares the binding type for the my-list editor layout. Public final fields hold ten of its
 * views, and mViewModel holds the bound MyListEditorViewModel for subclasses to read. The static
 * inflate and bind methods either load fragment_my_list_editor or attach to an existing view, and
 * each returns this type. setViewModel is abstract, so a concrete subclass must store the model
 * and schedule a rebind.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentMyListEditorBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected MyListEditorViewModel mViewModel;
  @NonNull
  public final AppBarLayout appBarLayout;
  @NonNull
  public final ImageButton btnCopyGps;
  @NonNull
  public final Guideline guidelineEnd;
  @NonNull
  public final Guideline guidelineStart;
  @NonNull
  public final ImageView ivMap;
  @NonNull
  public final TextInputLayout tilName;
  @NonNull
  public final TextInputLayout tilType;
  @NonNull
  public final Toolbar toolbar;
  @NonNull
  public final TextView tvLocation;
  @NonNull
  public final TextView tvLocationTitle;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   * The view arguments are stored in the same order they are passed.
   */
  protected FragmentMyListEditorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageButton btnCopyGps, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView ivMap, TextInputLayout tilName, TextInputLayout tilType,
      Toolbar toolbar, TextView tvLocation, TextView tvLocationTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btnCopyGps = btnCopyGps;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.ivMap = ivMap;
    this.tilName = tilName;
    this.tilType = tilType;
    this.toolbar = toolbar;
    this.tvLocation = tvLocation;
    this.tvLocationTitle = tvLocationTitle;
  }

  /**
   * Implementations are expected to assign mViewModel, because getViewModel returns that field.
   */
  public abstract void setViewModel(@Nullable MyListEditorViewModel viewModel);

  @Nullable
  public MyListEditorViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentMyListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the inflated layout is added to root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_list_editor, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentMyListEditorBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyListEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_list_editor, null, false, component);
  }
  @NonNull
  public static FragmentMyListEditorBinding bind(@NonNull View view) {
    // Delegates with the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentMyListEditorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_my_list_editor, the layout id
    // passed here.
    return (FragmentMyListEditorBinding)bind(component, view, R.layout.fragment_my_list_editor);
  }
}
