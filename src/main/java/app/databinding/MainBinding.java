/*
 * Binds the main screen: four tab buttons in a bottom container and the fragment container that
 * hosts navigation, all fixed at construction. Unlike the other bindings here, it keeps its view
 * model in a protected field behind a public getter, so outside code can read it but cannot assign
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.renlavik.android.logbook.ui.main.MainViewModel;
import com.renlavik.android.logbook.view.AtmosButton;

public abstract class MainBinding extends ViewDataBinding {

  protected MainViewModel mViewModel;

  public final AtmosButton activitiesButton;

  public final AtmosButton feedButton;

  public final AtmosButton profileButton;

  public final AtmosButton summaryButton;

  public final ConstraintLayout tabBottomContainer;

  public final FragmentContainerView navHostContainer;

  public MainBinding(
          Object _bindingComponent, View _root,
          AtmosButton activitiesButton,
          AtmosButton feedButton,
          AtmosButton profileButton,
          AtmosButton summaryButton,
          ConstraintLayout tabBottomContainer,
          FragmentContainerView navHostContainer
  ) {
    // Two local observable fields are reserved for the subclass's observed values.
    super(_bindingComponent, _root, 2);
    this.activitiesButton = activitiesButton;
    this.feedButton = feedButton;
    this.profileButton = profileButton;
    this.summaryButton = summaryButton;
    this.tabBottomContainer = tabBottomContainer;
    this.navHostContainer = navHostContainer;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  /**
   * Returns null until a subclass stores a model in mViewModel.
   */
  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
