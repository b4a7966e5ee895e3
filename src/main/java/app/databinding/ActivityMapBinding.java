package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Base for the activity map layout, with a button and a map view.
 */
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
    // Passes 0 to the base constructor, unlike the other bindings here.
    super(0, _root, _bindingComponent);
    this.mapButton = mapButton;
    this.mapView = mapView;
  }

  /**
   * Implemented by the subclass; viewModel is null until this is called.
   */
  public abstract void setViewModel(ActivityMapViewModel viewModel);
}
