/*
 * Declares the data binding base for the row_photo layout, with public final fields for its delete
 * and photo views. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.row_photo. The overloads without a component use DataBindingUtil's default one.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class RowPhotoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView delete;
    @NonNull
    public final ImageView photo;

    /**
     * The views arrive already resolved by the generated subclass. The base only keeps them in
     * final fields.
     */
    protected RowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView delete, ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.delete = delete;
        this.photo = photo;
    }

    @NonNull
    public static RowPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Sends the call to the deprecated component overload, passing on the caller's root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // Whether the inflated row is attached to root depends on attachToRoot. Its layout
        // parameters come from root when one is given.
        return ViewDataBinding.<RowPhotoBinding>inflateInternal(inflater, R.layout.row_photo, root, attachToRoot, component);
    }

    @NonNull
    public static RowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and does not attach, so the caller must add the row to a
        // container.
        return ViewDataBinding.<RowPhotoBinding>inflateInternal(inflater, R.layout.row_photo, null, false, component);
    }

    @NonNull
    public static RowPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from row_photo, because bind picks the
        // binding class from that layout ID.
        return (RowPhotoBinding)bind(component, view, R.layout.row_photo);
    }
}
