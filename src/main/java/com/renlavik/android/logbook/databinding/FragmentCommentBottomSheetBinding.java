/*
 * Declares the binding for the comment bottom-sheet layout, which exposes three text views for
 * delete, edit and report. All of its static inflate and bind methods resolve to
 * fragment_comment_bottom_sheet and cast the result to this type. The overloads without a
 * component argument pass DataBindingUtil's default component.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public abstract class FragmentCommentBottomSheetBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView commentDelete;
    @NonNull
    public final AppCompatTextView commentEdit;
    @NonNull
    public final AppCompatTextView commentReport;

    /**
     * The views arrive already looked up by a subclass constructor. _localFieldCount is the number
     * of observed fields the base class tracks.
     */
    protected FragmentCommentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView commentDelete, AppCompatTextView commentEdit, AppCompatTextView commentReport) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentDelete = commentDelete;
        this.commentEdit = commentEdit;
        this.commentReport = commentReport;
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentCommentBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_bottom_sheet, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCommentBottomSheetBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return (FragmentCommentBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_bottom_sheet, null, false, component);
    }

    public static FragmentCommentBottomSheetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentBottomSheetBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from fragment_comment_bottom_sheet, using the given
        // component for binding adapters.
        return (FragmentCommentBottomSheetBinding) bind(component, view, R.layout.fragment_comment_bottom_sheet);
    }
}
