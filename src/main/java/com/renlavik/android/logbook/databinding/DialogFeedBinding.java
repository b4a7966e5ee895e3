/*
 * Gives typed access to the two text views of the dialog_feed layout and provides static factories
 * that either inflate that layout or attach to a view already inflated from it. The factories
 * without a component argument pass DataBindingUtil's default component to their deprecated twins.
 * Those twins hand R.layout.dialog_feed to ViewDataBinding, which builds the binding object. The
 * layout declares no bindable variables, so callers only read feedEdit and feedReport once they
 * hold an instance.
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

public abstract class DialogFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView feedEdit;

  @NonNull
  public final AppCompatTextView feedReport;

  /**
   * Stores the views resolved from the layout. _localFieldCount tells ViewDataBinding how many
   * observable fields it must keep listeners for.
   */
  protected DialogFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView feedEdit, AppCompatTextView feedReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.feedEdit = feedEdit;
    this.feedReport = feedReport;
  }

  @NonNull
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding for it. The cast to this type is unchecked, which is why the warning
    // is suppressed.
    return ViewDataBinding.<DialogFeedBinding>inflateInternal(inflater, R.layout.dialog_feed, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  @SuppressWarnings("unchecked")
  public static DialogFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view gets no layout params from a parent and is left
    // detached, so the caller must add binding.getRoot() to a container.
    return ViewDataBinding.<DialogFeedBinding>inflateInternal(inflater, R.layout.dialog_feed, null, false, component);
  }

  public static DialogFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} instead.
   */
  @Deprecated
  public static DialogFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding's static bind looks up the binding by layout id. The cast holds only because
    // the id passed here is this class's own layout.
    return (DialogFeedBinding)bind(component, view, R.layout.dialog_feed);
  }
}
