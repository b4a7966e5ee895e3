/*
 * Binding for a feed photo row whose only exposed view is an ImageView named photo. The inflate
 * overloads create the row_feed_show_photo layout; the forms without a component pass the default
 * component on to the deprecated forms that take one. bind wraps an already inflated view of that
 * layout, and because the class declares no variables, callers only read the photo view.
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

public abstract class RowFeedShowPhotoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView photo;

    /**
     * _localFieldCount is passed through unchanged, and the photo view is supplied by the caller.
     */
    protected RowFeedShowPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView photo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.photo = photo;
    }

    @NonNull
    public static RowFeedShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFeedShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout id and returns its binding; attachToRoot decides
        // whether the row is added to root.
        return ViewDataBinding
            .<RowFeedShowPhotoBinding>inflateInternal(inflater, R.layout.row_feed_show_photo, root,
                attachToRoot, component);
    }

    @NonNull
    public static RowFeedShowPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RowFeedShowPhotoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and detached, so no parent's layout params apply to the row's
        // root.
        return ViewDataBinding
            .<RowFeedShowPhotoBinding>inflateInternal(inflater, R.layout.row_feed_show_photo, null,
                false, component);
    }

    public static RowFeedShowPhotoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static RowFeedShowPhotoBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from row_feed_show_photo, the layout id
        // bind looks up.
        return (RowFeedShowPhotoBinding) bind(component, view, R.layout.row_feed_show_photo);
    }
}
