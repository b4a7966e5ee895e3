/*
 * Declares the view fields and single view model variable for the fragment_dive_log_on_feed
 * layout, which shows a list with a swipe-to-refresh container, a back button and a create button.
 * A concrete subclass implements setViewModel. The static inflate and bind methods return that
 * subclass through ViewDataBinding.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DiveLogsOnFeedViewModel;

/**
 * Warnings for unused members and wide access are suppressed because the fields and methods exist
 * for callers and subclasses.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class FragmentFenveTixOnFeedBinding extends ViewDataBinding {

    // Holds the bound view model; it stays null until the subclass setter stores one, and
    // getViewModel only reads it.
    @Bindable
    protected DiveLogsOnFeedViewModel mViewModel;

    // Each view reference is final and assigned once in the constructor; @NonNull holds while the
    // layout keeps a view for each field.
    @NonNull
    public final android.widget.ImageButton back;
    @NonNull
    public final android.widget.ImageButton createFenveTix;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView fenveTixOnFeed;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineOnFeedEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineOnFeedStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTitleEnd;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTitleStart;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline guidelineTitleTop;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;

    // _localFieldCount goes unchanged to ViewDataBinding, and the views must be passed in
    // parameter order because each one is assigned to the field of the same name.
    protected FragmentFenveTixOnFeedBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton back
        , android.widget.ImageButton createFenveTix
        , androidx.recyclerview.widget.RecyclerView fenveTixOnFeed
        , androidx.constraintlayout.widget.Guideline guidelineOnFeedEnd
        , androidx.constraintlayout.widget.Guideline guidelineOnFeedStart
        , androidx.constraintlayout.widget.Guideline guidelineTitleEnd
        , androidx.constraintlayout.widget.Guideline guidelineTitleStart
        , androidx.constraintlayout.widget.Guideline guidelineTitleTop
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.constraintlayout.widget.ConstraintLayout titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.createFenveTix = createFenveTix;
        this.fenveTixOnFeed = fenveTixOnFeed;
        this.guidelineOnFeedEnd = guidelineOnFeedEnd;
        this.guidelineOnFeedStart = guidelineOnFeedStart;
        this.guidelineTitleEnd = guidelineTitleEnd;
        this.guidelineTitleStart = guidelineTitleStart;
        this.guidelineTitleTop = guidelineTitleTop;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    // Abstract, so the concrete subclass decides how storing the view model triggers rebinding.
    public abstract void setViewModel(@Nullable DiveLogsOnFeedViewModel ViewModel);

    @Nullable
    public DiveLogsOnFeedViewModel getViewModel() {
        return mViewModel;
    }

    // Uses the default component; whether the view is added to root depends on attachToRoot.
    @NonNull
    public static FragmentFenveTixOnFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // The layout id is fixed to fragment_dive_log_on_feed, so all inflate and bind methods change
    // together if the layout is renamed.
    @NonNull
    @Deprecated
    public static FragmentFenveTixOnFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFenveTixOnFeedBinding>inflateInternal(inflater, R.layout.fragment_dive_log_on_feed, root, attachToRoot, component);
    }
    // Inflates without a parent and without attaching.
    @NonNull
    public static FragmentFenveTixOnFeedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFenveTixOnFeedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentFenveTixOnFeedBinding>inflateInternal(inflater, R.layout.fragment_dive_log_on_feed, null, false, component);
    }
    @NonNull
    public static FragmentFenveTixOnFeedBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    // The cast assumes the binding found for this view and layout id is of this type.
    @NonNull
    @Deprecated
    public static FragmentFenveTixOnFeedBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentFenveTixOnFeedBinding)bind(component, view, R.layout.fragment_dive_log_on_feed);
    }
}
