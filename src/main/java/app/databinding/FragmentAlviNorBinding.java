package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Holds the discard button and MapView bound to a AlviNorViewModel.
 */
public abstract class FragmentAlviNorBinding extends ViewDataBinding {

  public static final int NONE;

  public AlviNorViewModel viewModel;

  public final AtmosButton discardPinDropButton;
  public final MapView mapView;

  static {
    NONE = 0;
  }

  /**
   * Both views are stored as given, without null checks.
   */
  public FragmentAlviNorBinding(final Object _bindingComponent, final View _root,
      final AtmosButton discardPinDropButton, final MapView mapView) {
    super(0, _root, _bindingComponent);
    this.discardPinDropButton = discardPinDropButton;
    this.mapView = mapView;
  }

  public abstract void setViewModel(final AlviNorViewModel viewModel);
}
