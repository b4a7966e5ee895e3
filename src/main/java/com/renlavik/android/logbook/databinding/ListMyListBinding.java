/*
 * Declares the view fields and the inflate and bind entry points for the list_my_list row: a
 * background frame, an action chip, a type icon and two text views. It also holds a MyListHolder
 * that a concrete subclass binds. Every static method ends in inflating or binding
 * R.layout.list_my_list, using DataBindingUtil's default component when none is given.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListHolder;
import com.google.android.material.chip.Chip;

public abstract class ListMyListBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout bgItem;
    @NonNull
    public final Chip btnAction;
    @NonNull
    public final ImageView icType;
    @NonNull
    public final TextView listName;
    @NonNull
    public final TextView listType;
    @Bindable
    protected MyListHolder mViewHolder;

    /**
     * _localFieldCount tells the base class how many observables the subclass watches; the views
     * arrive already located and cast.
     */
    protected ListMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bgItem, Chip btnAction, ImageView icType, TextView listName, TextView listType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgItem = bgItem;
        this.btnAction = btnAction;
        this.icType = icType;
        this.listName = listName;
        this.listType = listType;
    }

    /**
     * Abstract, so the subclass decides how setting a holder updates the views; callers that hold
     * only this base type attach row data through it.
     */
    public abstract void setViewHolder(@Nullable MyListHolder viewHolder);

    @Nullable
    public MyListHolder getViewHolder() {
        return mViewHolder;
    }

    @NonNull
    public static ListMyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListMyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListMyListBinding>inflateInternal(inflater, R.layout.list_my_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListMyListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListMyListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and attachToRoot false, so the row is inflated without layout
        // params from any parent.
        return ViewDataBinding.<ListMyListBinding>inflateInternal(inflater, R.layout.list_my_list, null, false, component);
    }

    /**
     * Binds a view that is already inflated from list_my_list instead of inflating a new one.
     */
    public static ListMyListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListMyListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from list_my_list.
        return (ListMyListBinding)bind(component, view, R.layout.list_my_list);
    }
}
