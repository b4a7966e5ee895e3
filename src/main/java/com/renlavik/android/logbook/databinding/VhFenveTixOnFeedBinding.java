/*
 * Abstract data-binding base for the vh_dive_log_on_feed layout, exposing its text, image and
 * container views plus one bindable FeedDbView variable. Callers pass the feed entry through
 * setFeedDbView, which is abstract here, and read it back through getFeedDbView from the protected
 * mFeedDbView field. Inflation and binding use the same default-component and deprecated
 * explicit-component overloads as the other data-binding rows. They are keyed on
 * R.layout.vh_dive_log_on_feed, not on a layout named after the class.
 */
package com.renlavik.android.logbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.dto.entity.feed.FeedDbView;

/**
 * All eight view fields are final and set once in the constructor; only mFeedDbView can change
 * afterwards.
 */
public abstract class VhFenveTixOnFeedBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView createDate;

  @NonNull
  public final ImageView fenveTixMediaImage;

  @NonNull
  public final AppCompatTextView diveSpot;

  @NonNull
  public final LinearLayout diveTimeContainer;

  @NonNull
  public final AppCompatTextView diveType;

  @NonNull
  public final LinearLayout infoContainer;

  @NonNull
  public final ImageView mask;

  @NonNull
  public final LinearLayout maxDepthContainer;

  @Bindable
  protected FeedDbView mFeedDbView;

  /**
   * The view arguments are stored as given, in the same order as the fields.
   */
  protected VhFenveTixOnFeedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView createDate, ImageView fenveTixMediaImage, AppCompatTextView diveSpot,
      LinearLayout diveTimeContainer, AppCompatTextView diveType, LinearLayout infoContainer,
      ImageView mask, LinearLayout maxDepthContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.createDate = createDate;
    this.fenveTixMediaImage = fenveTixMediaImage;
    this.diveSpot = diveSpot;
    this.diveTimeContainer = diveTimeContainer;
    this.diveType = diveType;
    this.infoContainer = infoContainer;
    this.mask = mask;
    this.maxDepthContainer = maxDepthContainer;
  }

  /**
   * Abstract, so the subclass decides how the value reaches mFeedDbView and the views; null is an
   * accepted value.
   */
  public abstract void setFeedDbView(@Nullable FeedDbView feedDbView);

  @Nullable
  public FeedDbView getFeedDbView() {
    // Returns mFeedDbView as it stands, null if nothing has been assigned.
    return mFeedDbView;
  }

  @NonNull
  public static VhFenveTixOnFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhFenveTixOnFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Uses vh_dive_log_on_feed as the layout to inflate; attachToRoot is passed straight to the
    // inflater.
    return ViewDataBinding.<VhFenveTixOnFeedBinding>inflateInternal(inflater, R.layout.vh_dive_log_on_feed, root, attachToRoot, component);
  }

  @NonNull
  public static VhFenveTixOnFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VhFenveTixOnFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place getRoot() itself.
    return ViewDataBinding.<VhFenveTixOnFeedBinding>inflateInternal(inflater, R.layout.vh_dive_log_on_feed, null, false, component);
  }

  public static VhFenveTixOnFeedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VhFenveTixOnFeedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from vh_dive_log_on_feed, since the lookup is keyed
    // on that layout ID.
    return (VhFenveTixOnFeedBinding)bind(component, view, R.layout.vh_dive_log_on_feed);
  }
}
