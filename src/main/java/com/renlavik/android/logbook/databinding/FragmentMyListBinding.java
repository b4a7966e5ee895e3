/*
 * Holds typed references to thirteen views of the fragment_my_list layout together with a bindable
 * MyListViewModel. A concrete subclass passes the views through the protected constructor and
 * implements setViewModel, which is expected to store the model in mViewModel so that getViewModel
 * returns it. The static inflate overloads inflate fragment_my_list, and the bind overloads wrap a
 * view that has already been inflated. Overloads without a component delegate to the ones that
 * take DataBindingUtil's default component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentMyListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BottomNavigationView bottomNavigationView;

  @NonNull
  public final Button btnDelete;

  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final Button btnUpdateTo;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View mask;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvSelectCount;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected MyListViewModel mViewModel;

  /**
   * Subclasses must pass the thirteen views in this exact order after the local field count.
   */
  protected FragmentMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, BottomNavigationView bottomNavigationView, Button btnDelete,
      Button btnSelectAll, Button btnUpdateTo, View mask, ProgressBar progressBar2,
      RecyclerView recyclerView, TabLayout tabLayout, Toolbar toolbar, TextView tvDescription,
      TextView tvSelectCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.bottomNavigationView = bottomNavigationView;
    this.btnDelete = btnDelete;
    this.btnSelectAll = btnSelectAll;
    this.btnUpdateTo = btnUpdateTo;
    this.mask = mask;
    this.progressBar2 = progressBar2;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.tvDescription = tvDescription;
    this.tvSelectCount = tvSelectCount;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations are expected to write the argument to mViewModel; otherwise getViewModel
   * returns a stale model.
   */
  public abstract void setViewModel(@Nullable MyListViewModel viewModel);

  @Nullable
  public MyListViewModel getViewModel() {
    // May return null when no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach binding.getRoot() itself.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, null, false, component);
  }

  @NonNull
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and honours attachToRoot for the given parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with fragment_my_list as the layout.
    return ViewDataBinding.<FragmentMyListBinding>inflateInternal(inflater, R.layout.fragment_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view comes from fragment_my_list.
    return (FragmentMyListBinding)bind(component, view, R.layout.fragment_my_list);
  }
}
