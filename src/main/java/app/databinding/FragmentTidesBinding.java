/*
 * Ties the fragment_tides layout to a TidesViewModel: inflate builds the concrete binding, the
 * constructor fixes eight view references in final fields, and the model sits in a mutable field
 * that the abstract setter handles.
 */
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

public abstract class FragmentTidesBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Null until assigned, since the constructor never touches it.
   */
  public TidesViewModel viewModel;

  /**
   * The three AtmosButton arguments share a type, so they are matched to these fields by position
   * only.
   */
  public final AtmosButton locationButton;
  public final AtmosButton refreshButton;
  public final AtmosButton showButton;
  public final ConstraintLayout rootLayout;
  /**
   * navBar and navBar2 are both AtmosNav, so swapping their constructor arguments compiles but
   * points each field at the other view.
   */
  public final AtmosNav navBar;
  public final AtmosNav navBar2;
  public final RecyclerView tidesList;
  public final TextView tvEmpty;

  static {
    NONE = 0;
  }

  public FragmentTidesBinding(final Object _bindingComponent, final View _root,
      final AtmosButton locationButton, final AtmosButton refreshButton,
      final AtmosButton showButton, final ConstraintLayout rootLayout,
      final AtmosNav navBar, final AtmosNav navBar2,
      final RecyclerView tidesList, final TextView tvEmpty) {
    // Three observable locals are tracked, so subclass field ids must stay within 0 to 2.
    super(_bindingComponent, _root, 3);
    this.locationButton = locationButton;
    this.refreshButton = refreshButton;
    this.showButton = showButton;
    this.rootLayout = rootLayout;
    this.navBar = navBar;
    this.navBar2 = navBar2;
    this.tidesList = tidesList;
    this.tvEmpty = tvEmpty;
  }

  public abstract void setViewModel(final TidesViewModel viewModel);

  public static FragmentTidesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The generic inflate result is cast to this class here, failing with ClassCastException if
    // the layout maps to another binding.
    return DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_tides, root, attachToRoot);
  }
}
