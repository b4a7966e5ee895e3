package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Holds the views bound to a TidesViewModel; a subclass implements setViewModel.
 */
public abstract class FragmentTidesBinding extends ViewDataBinding {

  public static final int NONE;

  public TidesViewModel viewModel;

  public final AtmosButton cancelButton;
  public final AtmosButton checkButton;
  public final AtmosButton confirmButton;
  public final ConstraintLayout parent;
  public final AtmosNav startNavigation;
  public final AtmosNav stopNavigation;
  public final RecyclerView tideList;
  public final TextView titleTextView;

  static {
    NONE = 0;
  }

  /**
   * The three buttons share a type, as do the two navigation views, so only position tells them
   * apart; swapping them still compiles.
   */
  public FragmentTidesBinding(final Object _bindingComponent, final View _root,
      final AtmosButton cancelButton, final AtmosButton checkButton,
      final AtmosButton confirmButton, final ConstraintLayout parent,
      final AtmosNav startNavigation, final AtmosNav stopNavigation,
      final RecyclerView tideList, final TextView titleTextView) {
    // No view field is set yet while the superclass constructor runs.
    super(_bindingComponent, _root, 3);
    this.cancelButton = cancelButton;
    this.checkButton = checkButton;
    this.confirmButton = confirmButton;
    this.parent = parent;
    this.startNavigation = startNavigation;
    this.stopNavigation = stopNavigation;
    this.tideList = tideList;
    this.titleTextView = titleTextView;
  }

  public abstract void setViewModel(final TidesViewModel viewModel);

  public static FragmentTidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_tides, root, attachToRoot);
  }
}
