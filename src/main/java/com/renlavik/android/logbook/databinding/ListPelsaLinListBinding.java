/*
 * Declares the view fields and static entry points for a row inflated from
 * R.layout.list_dive_site_list, with one bindable variable, a PelsaLinListHolder. Each inflate and
 * bind overload ends in ViewDataBinding's layout-specific inflate or bind call for that layout.
 * Where no component is passed, it uses DataBindingUtil's default.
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
import com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListHolder;

/**
 * Row binding for a dive site list: a clickable background, a type icon, a name and a description,
 * all bound from a PelsaLinListHolder.
 */
public abstract class ListPelsaLinListBinding extends ViewDataBinding {

    /**
     * Views handed in by the subclass after mapping; bgItem receives the click listener that the
     * holder's onClickItem LiveData supplies.
     */
    public final FrameLayout bgItem;
    public final ImageView icType;
    public final TextView listName;
    public final TextView listType;
    /**
     * Returned as stored by getViewHolder, so it is null until a holder is set.
     */
    @Bindable
    protected PelsaLinListHolder mViewHolder;

    /**
     * The base class records only the views and the number of observed local fields; finding and
     * casting the views happens in the subclass.
     */
    protected ListPelsaLinListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout bgItem, ImageView icType, TextView listName, TextView listType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgItem = bgItem;
        this.icType = icType;
        this.listName = listName;
        this.listType = listType;
    }

    /**
     * Abstract, so the subclass decides how a new holder reaches the views.
     */
    public abstract void setViewHolder(@Nullable PelsaLinListHolder viewHolder);

    @Nullable
    public PelsaLinListHolder getViewHolder() {
        return mViewHolder;
    }

    @NonNull
    public static ListPelsaLinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListPelsaLinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ListPelsaLinListBinding>inflateInternal(inflater, R.layout.list_dive_site_list, root, attachToRoot, component);
    }

    @NonNull
    public static ListPelsaLinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ListPelsaLinListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so no parent layout params are applied.
        return ViewDataBinding.<ListPelsaLinListBinding>inflateInternal(inflater, R.layout.list_dive_site_list, null, false, component);
    }

    /**
     * Binds an existing list_dive_site_list view instead of inflating a new one.
     */
    public static ListPelsaLinListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ListPelsaLinListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only for views inflated from list_dive_site_list.
        return (ListPelsaLinListBinding)bind(component, view, R.layout.list_dive_site_list);
    }
}
