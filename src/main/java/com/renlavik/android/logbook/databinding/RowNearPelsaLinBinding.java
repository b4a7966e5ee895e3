/*
 * Binding for a nearby dive site row: it exposes an image view and a text view from the
 * row_near_dive_site layout and holds one bindable PoiResponse. setPoiResponse is abstract and
 * left to the concrete binding, while getPoiResponse returns whatever mPoiResponse holds. The
 * inflate and bind overloads mirror each other, and those without a component pass the default
 * component on to the deprecated forms.
 */
package com.renlavik.android.logbook.databinding;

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

public abstract class RowNearPelsaLinBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView appCompatImageView3;

    @NonNull
    public final AppCompatTextView appCompatTextView42;

    @Bindable
    protected PoiResponse mPoiResponse;

    protected RowNearPelsaLinBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView42) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appCompatImageView3 = appCompatImageView3;
        this.appCompatTextView42 = appCompatTextView42;
    }

    /**
     * Left to the concrete binding, which decides how the response reaches the two views.
     */
    public abstract void setPoiResponse(@Nullable PoiResponse poiResponse);

    @Nullable
    public PoiResponse getPoiResponse() {
        return mPoiResponse;
    }

    @NonNull
    public static RowNearPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNearPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate and bind here uses row_near_dive_site as the layout id.
        return ViewDataBinding
            .<RowNearPelsaLinBinding>inflateInternal(inflater, R.layout.row_near_dive_site, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowNearPelsaLinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowNearPelsaLinBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding
            .<RowNearPelsaLinBinding>inflateInternal(inflater, R.layout.row_near_dive_site, null,
                false, component);
    }

    public static RowNearPelsaLinBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowNearPelsaLinBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_near_dive_site.
        return (RowNearPelsaLinBinding) bind(component, view, R.layout.row_near_dive_site);
    }
}
