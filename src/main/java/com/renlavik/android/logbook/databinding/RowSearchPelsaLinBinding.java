/*
 * Declares the data binding base for the row_search_dive_site layout, with an icon view and two
 * text views. It holds two bindable variables, poiResponse and typeIcon, in protected fields. The
 * getters read these fields directly, while the setters are abstract so the generated subclass can
 * also mark its dirty bits and request a rebind. Static inflate and bind overloads create or
 * attach the binding with the default or a given component.
 */
package com.renlavik.android.logbook.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.response.poi.PoiResponse;

public abstract class RowSearchPelsaLinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView3;
    @NonNull
    public final AppCompatTextView appCompatTextView42;
    @NonNull
    public final AppCompatTextView appCompatTextView43;
    /**
     * Written by the subclass setter and read when executeBindings runs. Before any set it is
     * null, which leaves both text views empty.
     */
    @Bindable
    protected PoiResponse mPoiResponse;
    /**
     * A null icon here clears the image when the row is bound.
     */
    @Bindable
    protected Drawable mTypeIcon;

    protected RowSearchPelsaLinBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView42, AppCompatTextView appCompatTextView43) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatTextView42 = appCompatTextView42;
        this.appCompatTextView43 = appCompatTextView43;
    }

    /**
     * Implementations are expected to store the value in mPoiResponse, so that getPoiResponse
     * returns what was last set.
     */
    public abstract void setPoiResponse(@Nullable PoiResponse poiResponse);

    @Nullable
    public PoiResponse getPoiResponse() {
        return mPoiResponse;
    }

    /**
     * Has the same contract as setPoiResponse, but for mTypeIcon.
     */
    public abstract void setTypeIcon(@Nullable Drawable typeIcon);

    @Nullable
    public Drawable getTypeIcon() {
        return mTypeIcon;
    }

    @NonNull
    public static RowSearchPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Sends the call to the component overload, using DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The layout inflated is row_search_dive_site, even though the class is named differently.
        // The cast of the result depends on that layout ID.
        return ViewDataBinding.<RowSearchPelsaLinBinding>inflateInternal(inflater, R.layout.row_search_dive_site, root, attachToRoot, component);
    }

    @NonNull
    public static RowSearchPelsaLinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller adds the returned root to a container.
        return ViewDataBinding.<RowSearchPelsaLinBinding>inflateInternal(inflater, R.layout.row_search_dive_site, null, false, component);
    }

    @NonNull
    public static RowSearchPelsaLinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSearchPelsaLinBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view. The cast holds only if the view came from row_search_dive_site.
        return (RowSearchPelsaLinBinding)bind(component, view, R.layout.row_search_dive_site);
    }
}
