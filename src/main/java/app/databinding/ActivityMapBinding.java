/*
 * Holds typed references to the activity map screen's views, a map button and a MapView, plus a
 * slot for its view model. The static inflate builds it from the fragment_activity_map layout
 * through DataBindingUtil, and because the class is abstract, the instance returned is a concrete
 * subclass that implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.mapbox.mapboxsdk.maps.MapView;

public abstract class ActivityMapBinding extends ViewDataBinding {

  public static final int DEFAULT_VALUE;

  public ActivityMapViewModel viewModel;

  public final AtmosButton mapButton;

  public final MapView mapView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ActivityMapBinding(
          Object _bindingComponent, View _root,
          AtmosButton mapButton,
          MapView mapView
  ) {
    // The 0 passed as the local field count means this binding reserves no observable fields of
    // its own.
    super(_bindingComponent, _root, 0);
    this.mapButton = mapButton;
    this.mapView = mapView;
  }

  public abstract void setViewModel(ActivityMapViewModel viewModel);

  /**
   * Inflates fragment_activity_map into this binding.
   */
  public static ActivityMapBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_map, root, attachToRoot);
  }
}
