package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.renlavik.android.logbook.ui.main.MainViewModel;
import com.renlavik.android.logbook.view.AtmosButton;

/**
 * Base for the main layout: four buttons and the container for the nav host. Unlike its siblings,
 * it declares no DEFAULT_VALUE.
 */
public abstract class MainBinding extends ViewDataBinding {

  public MainViewModel viewModel;

  public final AtmosButton firstButton;

  public final AtmosButton secondButton;

  public final AtmosButton thirdButton;

  public final AtmosButton fourthButton;

  public final ConstraintLayout contentLayout;

  public final FragmentContainerView navHostContainer;

  /**
   * The four AtmosButton parameters share a type, so their order must match the subclass exactly.
   */
  public MainBinding(
          Object _bindingComponent, View _root,
          AtmosButton firstButton,
          AtmosButton secondButton,
          AtmosButton thirdButton,
          AtmosButton fourthButton,
          ConstraintLayout contentLayout,
          FragmentContainerView navHostContainer
  ) {
    // Passes 2 to the base constructor; the subclass must use this same value.
    super(2, _root, _bindingComponent);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.thirdButton = thirdButton;
    this.fourthButton = fourthButton;
    this.contentLayout = contentLayout;
    this.navHostContainer = navHostContainer;
  }

  /**
   * viewModel stays null until this is called.
   */
  public abstract void setViewModel(MainViewModel viewModel);
}
