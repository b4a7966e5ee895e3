/*
 * Declares the typed view holder for the fragment_drafts layout: thirteen public final view
 * references plus a bindable DraftsViewModel slot. Every static inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_drafts. The class is abstract, so
 * the returned object is a subclass instance that supplies setViewModel and the work of applying
 * the view model to the views. Callers inflate or bind first and then hand in a view model; until
 * then getViewModel yields null.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel;

public abstract class FragmentDraftsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton back;
    @NonNull
    public final AppCompatTextView btnCommonCancel;
    @NonNull
    public final ImageButton createFenveTix;
    @NonNull
    public final AppCompatTextView delete;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView draftList;
    @NonNull
    public final RelativeLayout footer;
    @NonNull
    public final Guideline guidelineDraftEnd;
    @NonNull
    public final Guideline guidelineDraftStart;
    @NonNull
    public final Guideline guidelineTitleEnd;
    @NonNull
    public final Guideline guidelineTitleStart;
    @NonNull
    public final Guideline guidelineTitleTop;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout titleBar;
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; null until a view
     * model is set or after null is passed in.
     */
    @Bindable
    protected DraftsViewModel mViewModel;

    /**
     * Receives each view already located in the inflated hierarchy, in the exact order the
     * subclass passes them; swapping two arguments of the same type would silently wire the wrong
     * view to a field.
     */
    protected FragmentDraftsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back
        , AppCompatTextView btnCommonCancel
        , ImageButton createFenveTix
        , AppCompatTextView delete
        , androidx.recyclerview.widget.RecyclerView draftList
        , RelativeLayout footer
        , Guideline guidelineDraftEnd
        , Guideline guidelineDraftStart
        , Guideline guidelineTitleEnd
        , Guideline guidelineTitleStart
        , Guideline guidelineTitleTop
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh
        , androidx.constraintlayout.widget.ConstraintLayout titleBar
    ) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register, so it has to match the slot ids the subclass uses with
        // updateLiveDataRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.btnCommonCancel = btnCommonCancel;
        this.createFenveTix = createFenveTix;
        this.delete = delete;
        this.draftList = draftList;
        this.footer = footer;
        this.guidelineDraftEnd = guidelineDraftEnd;
        this.guidelineDraftStart = guidelineDraftStart;
        this.guidelineTitleEnd = guidelineTitleEnd;
        this.guidelineTitleStart = guidelineTitleStart;
        this.guidelineTitleTop = guidelineTitleTop;
        this.swipeRefresh = swipeRefresh;
        this.titleBar = titleBar;
    }

    /**
     * Implementations store the reference and schedule a rebind; null is accepted and leaves every
     * view-model-driven value at its default.
     */
    public abstract void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel viewModel);

    @Nullable
    public com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.DraftsViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default DataBindingComponent taken from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root can still
        // supply layout params.
        return ViewDataBinding.<FragmentDraftsBinding>inflateInternal(inflater, R.layout.fragment_drafts, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDraftsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the result is detached and receives no parent layout params.
        return ViewDataBinding.<FragmentDraftsBinding>inflateInternal(inflater, R.layout.fragment_drafts, null, false, component);
    }
    @NonNull
    public static FragmentDraftsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentDraftsBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated and casts the result, so the view is expected
        // to come from R.layout.fragment_drafts.
        return (FragmentDraftsBinding)bind(component, view, R.layout.fragment_drafts);
    }
}
