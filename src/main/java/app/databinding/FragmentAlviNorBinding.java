/*
 * Ties a layout to an AlviNorViewModel: the static inflate builds the concrete binding, whose two
 * view references are fixed at construction, and the model is handed over through the abstract
 * setter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.mapbox.mapboxsdk.maps.MapView;

/**
 * Holds the discard button and MapView bound to a AlviNorViewModel.
 */
public abstract class FragmentAlviNorBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Not assigned by the constructor, so it stays null until some code sets it.
   */
  public AlviNorViewModel viewModel;

  public final AtmosButton discardPinDropButton;
  public final MapView mapView;

  static {
    NONE = 0;
  }

  public FragmentAlviNorBinding(final Object _bindingComponent, final View _root,
      final AtmosButton discardPinDropButton, final MapView mapView) {
    // Zero observable locals are tracked, so the superclass keeps no field observers for this
    // binding.
    super(_bindingComponent, _root, 0);
    this.discardPinDropButton = discardPinDropButton;
    this.mapView = mapView;
  }

  public abstract void setViewModel(final AlviNorViewModel viewModel);

  /**
   * Inflates fragment_my_dive_site_map into this binding.
   */
  public static FragmentAlviNorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.inflate infers its result type from this return, so if the layout maps to a
    // binding of another class the cast fails here with ClassCastException.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_my_dive_site_map, root, attachToRoot);
  }
}
