/*
 * Declares the typed view fields and the bindable view model for the feed layout, leaving
 * setViewModel and change tracking to a concrete subclass. Every static inflate and bind method
 * ends in inflateInternal or bind with the feed layout resource. The result is returned as this
 * base type.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.home.feed.viewmodel.PelsaLinFeedViewModel;

/**
 * Base binding for the dive site feed layout; it exposes the views that have ids and holds the
 * bindable PelsaLinFeedViewModel.
 */
public abstract class FragmentPelsaLinFeedBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    protected PelsaLinFeedViewModel mViewModel;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView appCompatTextView48;
    @NonNull
    public final com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView feedList;
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final android.widget.RelativeLayout vNoResultData;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks. The views arrive
     * already cast from the subclass constructor's bindings array.
     */
    protected FragmentPelsaLinFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar, androidx.appcompat.widget.AppCompatTextView appCompatTextView48, com.google.android.material.appbar.CollapsingToolbarLayout collapsingToolbar, androidx.recyclerview.widget.RecyclerView feedList, android.widget.ImageView imageView2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh, androidx.appcompat.widget.Toolbar toolbar, android.widget.RelativeLayout vNoResultData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appCompatTextView48 = appCompatTextView48;
        this.collapsingToolbar = collapsingToolbar;
        this.feedList = feedList;
        this.imageView2 = imageView2;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.vNoResultData = vNoResultData;
    }
    public abstract void setViewModel(@Nullable PelsaLinFeedViewModel ViewModel);
    @Nullable
    public PelsaLinFeedViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentPelsaLinFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPelsaLinFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Marked deprecated, yet every inflate overload that takes a parent ends here.
        return ViewDataBinding.<FragmentPelsaLinFeedBinding>inflateInternal(inflater, com.renlavik.android.logbook.R.layout.fragment_dive_site_feed, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentPelsaLinFeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPelsaLinFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentPelsaLinFeedBinding>inflateInternal(inflater, com.renlavik.android.logbook.R.layout.fragment_dive_site_feed, null, false, component);
    }
    @NonNull
    public static FragmentPelsaLinFeedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPelsaLinFeedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentPelsaLinFeedBinding)bind(component, view, com.renlavik.android.logbook.R.layout.fragment_dive_site_feed);
    }
}
