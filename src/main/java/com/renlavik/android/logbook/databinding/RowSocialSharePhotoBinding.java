/*
 * Declares the data binding base for the row_social_share_photo layout, whose only exposed view is
 * photo. The inflate overloads all go to inflateInternal with this layout, and the bind overloads
 * go to bind. The versions without a component use DataBindingUtil's default component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class RowSocialSharePhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photo;

    /**
     * The photo view is resolved by the generated subclass and passed in here. The base only
     * stores it.
     */
    protected RowSocialSharePhotoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

    @NonNull
    public static RowSocialSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Sends the call to the component overload with the default component, keeping root and
        // attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSocialSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot decides whether the row is added to root. Root also supplies the layout
        // parameters when it is given.
        return ViewDataBinding.<RowSocialSharePhotoBinding>inflateInternal(inflater, R.layout.row_social_share_photo, root, attachToRoot, component);
    }

    @NonNull
    public static RowSocialSharePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSocialSharePhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent and without attaching, so the caller places the returned view.
        return ViewDataBinding.<RowSocialSharePhotoBinding>inflateInternal(inflater, R.layout.row_social_share_photo, null, false, component);
    }

    @NonNull
    public static RowSocialSharePhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RowSocialSharePhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_social_share_photo.
        return (RowSocialSharePhotoBinding)bind(component, view, R.layout.row_social_share_photo);
    }
}
