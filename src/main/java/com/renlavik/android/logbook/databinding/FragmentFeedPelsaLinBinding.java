/*
 * Generated binding base for the dive site search dialog. It holds the four views with ids as
 * final fields and offers inflate and bind factories, all keyed by
 * R.layout.fragment_feed_dive_site. It has no bound variable.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.renlavik.android.logbook.R;

/**
 * Binding of the feed's dive site search dialog (fragment_feed_dive_site): the search box, its cancel button, the result list and the no-result panel.
 */
public abstract class FragmentFeedPelsaLinBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView cancel;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recycler;

  @NonNull
  public final androidx.appcompat.widget.SearchView searchPelsaLin;

  @NonNull
  public final android.view.View vNoResultData;

  /**
   * Parameters come in alphabetical id order and must match the order the concrete binding passes
   * them in.
   */
  protected FragmentFeedPelsaLinBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView cancel, androidx.recyclerview.widget.RecyclerView recycler, androidx.appcompat.widget.SearchView searchPelsaLin, android.view.View vNoResultData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.recycler = recycler;
    this.searchPelsaLin = searchPelsaLin;
    this.vNoResultData = vNoResultData;
  }

  /**
   * Every inflate and bind path names the same layout id, fragment_feed_dive_site; the class name
   * does not follow it.
   */
  @NonNull
  public static FragmentFeedPelsaLinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFeedPelsaLinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedPelsaLinBinding>inflateInternal(inflater, R.layout.fragment_feed_dive_site, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFeedPelsaLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach. The overload taking an explicit component is
   * deprecated.
   */
  @NonNull
  @Deprecated
  public static FragmentFeedPelsaLinBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentFeedPelsaLinBinding>inflateInternal(inflater, R.layout.fragment_feed_dive_site, null, false, component);
  }

  public static FragmentFeedPelsaLinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view of this layout; deprecated because it takes an explicit component.
   */
  @Deprecated
  public static FragmentFeedPelsaLinBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentFeedPelsaLinBinding) bind(component, view, R.layout.fragment_feed_dive_site);
  }
}
