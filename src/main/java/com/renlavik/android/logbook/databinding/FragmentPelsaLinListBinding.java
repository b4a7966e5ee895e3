/*
 * Declares typed references to eleven views of the list layout and the bindable list view model,
 * with setViewModel left abstract. Callers obtain an instance through the static inflate or bind
 * methods, each of which names the list layout resource. The overloads without a component
 * argument use the default binding component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListViewModel;

/**
 * Base binding for the dive site list layout; it exposes the views with ids and holds the bindable
 * PelsaLinListViewModel.
 */
public abstract class FragmentPelsaLinListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Returned by getViewModel. Only a subclass writes it, through its setViewModel.
     */
    @Bindable
    protected PelsaLinListViewModel mViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView;
    @NonNull
    public final android.widget.Button btnDelete;
    @NonNull
    public final android.widget.Button btnSelectAll;
    @NonNull
    public final android.view.View mask;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.TextView tvSelectCount;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each view reference is assigned once into a final field, so it cannot be swapped after
     * construction. _localFieldCount goes straight to the base binding.
     */
    protected FragmentPelsaLinListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout, com.google.android.material.bottomnavigation.BottomNavigationView bottomNavigationView, android.widget.Button btnDelete, android.widget.Button btnSelectAll, android.view.View mask, androidx.recyclerview.widget.RecyclerView recyclerView, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, com.google.android.material.tabs.TabLayout tabLayout, androidx.appcompat.widget.Toolbar toolbar, android.widget.TextView tvSelectCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomNavigationView = bottomNavigationView;
        this.btnDelete = btnDelete;
        this.btnSelectAll = btnSelectAll;
        this.mask = mask;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.tvSelectCount = tvSelectCount;
        this.tvTitle = tvTitle;
    }
    public abstract void setViewModel(@Nullable PelsaLinListViewModel ViewModel);
    @Nullable
    public PelsaLinListViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPelsaLinListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPelsaLinListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet the three-argument inflate ends here.
        return ViewDataBinding.<FragmentPelsaLinListBinding>inflateInternal(inflater, com.renlavik.android.logbook.R.layout.fragment_dive_site_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPelsaLinListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPelsaLinListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root and false for attaching, so the view has no parent until the caller
        // adds it.
        return ViewDataBinding.<FragmentPelsaLinListBinding>inflateInternal(inflater, com.renlavik.android.logbook.R.layout.fragment_dive_site_list, null, false, component);
    }
    @NonNull
    public static FragmentPelsaLinListBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPelsaLinListBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // bind receives the list layout id along with the view, and its result is cast to this
        // type.
        return (FragmentPelsaLinListBinding)bind(component, view, com.renlavik.android.logbook.R.layout.fragment_dive_site_list);
    }
}
