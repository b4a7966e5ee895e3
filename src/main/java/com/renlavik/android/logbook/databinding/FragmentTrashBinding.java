/*
 * Declares the view fields and factory methods for the fragment_trash layout, which has a
 * TrashViewModel variable. The inflate and bind methods pass the layout id to the ViewDataBinding
 * base helpers, which create the concrete binding. Subclasses must supply setViewModel.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.home.fenvetix.viewmodel.TrashViewModel;

public abstract class FragmentTrashBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton close;

    @NonNull
    public final AppCompatTextView delete;

    @NonNull
    public final RecyclerView draftList;

    @NonNull
    public final RelativeLayout footer;

    @NonNull
    public final View footerDivider;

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
    public final AppCompatTextView recover;

    @NonNull
    public final ConstraintLayout titleBar;

    @Bindable
    protected TrashViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the concrete binding
     * registers. The views are stored exactly as passed, and because they are final they cannot be
     * replaced afterwards.
     */
    protected FragmentTrashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageButton close, AppCompatTextView delete, RecyclerView draftList, RelativeLayout footer,
        View footerDivider, Guideline guidelineDraftEnd, Guideline guidelineDraftStart,
        Guideline guidelineTitleEnd, Guideline guidelineTitleStart, Guideline guidelineTitleTop,
        AppCompatTextView recover, ConstraintLayout titleBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.close = close;
        this.delete = delete;
        this.draftList = draftList;
        this.footer = footer;
        this.footerDivider = footerDivider;
        this.guidelineDraftEnd = guidelineDraftEnd;
        this.guidelineDraftStart = guidelineDraftStart;
        this.guidelineTitleEnd = guidelineTitleEnd;
        this.guidelineTitleStart = guidelineTitleStart;
        this.guidelineTitleTop = guidelineTitleTop;
        this.recover = recover;
        this.titleBar = titleBar;
    }

    /**
     * Left to the concrete binding, which decides how a new view model reaches the views.
     */
    public abstract void setViewModel(@Nullable TrashViewModel viewModel);

    /**
     * Returns whatever the subclass last stored in mViewModel, or null if nothing has been stored.
     */
    @Nullable
    public TrashViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot has LayoutInflater's meaning: when it is
     * true, the inflated view is added to root.
     */
    @NonNull
    public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The base helper inflates fragment_trash and returns the binding created for it, with
     * component available to binding adapters.
     */
    @NonNull
    @Deprecated
    public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentTrashBinding>inflateInternal(inflater, R.layout.fragment_trash, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so no parent's layout parameters are applied.
     */
    @NonNull
    public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentTrashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentTrashBinding>inflateInternal(inflater, R.layout.fragment_trash, null, false, component);
    }

    /**
     * Binds a view that is already inflated, using the default component. The view is expected to
     * come from fragment_trash.
     */
    public static FragmentTrashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentTrashBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind returns a general ViewDataBinding, so its result is cast to this type.
        return (FragmentTrashBinding)bind(component, view, R.layout.fragment_trash);
    }
}
