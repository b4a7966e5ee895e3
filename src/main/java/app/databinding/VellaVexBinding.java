/*
 * Ties the fragment_activity_laps layout to a VellaVexVIewModel: inflate builds the concrete
 * binding, the constructor fixes nine view references in final fields, and the model sits in a
 * mutable field that the abstract setter handles.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexVIewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;

/**
 * Holds the views bound to an VellaVexVIewModel; a subclass implements setViewModel.
 */
public abstract class VellaVexBinding extends ViewDataBinding {

  public static final int NONE;

  /**
   * Null until assigned, since the constructor does not set it.
   */
  public VellaVexVIewModel viewModel;

  /**
   * The three AtmosButton fields and the three TextView fields each share a type, so their
   * constructor arguments are matched by position alone and a swap would still compile.
   */
  public final AtmosButton firstButton;
  public final AtmosButton secondButton;
  public final AtmosButton thirdButton;
  public final ConstraintLayout parent;
  public final AtmosNav navigation;
  public final RecyclerView list;
  public final TextView textOne;
  public final TextView textTwo;
  public final TextView textThree;

  static {
    NONE = 0;
  }

  public VellaVexBinding(final Object _bindingComponent, final View _root,
      final AtmosButton firstButton, final AtmosButton secondButton,
      final AtmosButton thirdButton, final ConstraintLayout parent, final AtmosNav navigation,
      final RecyclerView list, final TextView textOne, final TextView textTwo,
      final TextView textThree) {
    // Six observable locals are tracked, so any local field id a subclass registers must stay
    // within 0 to 5.
    super(_bindingComponent, _root, 6);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.parent = parent;
    this.navigation = navigation;
    this.list = list;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public abstract void setViewModel(final VellaVexVIewModel viewModel);

  /**
   * Inflates fragment_activity_laps into this binding.
   */
  public static VellaVexBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
    // Written with fully qualified names instead of imports; the inferred generic result is cast
    // to this class and fails with ClassCastException if the layout maps to another binding.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.renlavik.android.logbook.R.layout.fragment_activity_laps, root, attachToRoot);
  }
}
