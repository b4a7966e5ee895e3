/*
 * Keeps a ConstraintLayout, a FragmentContainerView and a ProgressBar fixed at construction;
 * unlike the other bindings here it has no view model field or setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class LoadingBinding extends ViewDataBinding {

  public final ConstraintLayout parent;
  public final FragmentContainerView loadingFragmentContainer;
  public final ProgressBar progressBar;
  public LoadingBinding(final Object _bindingComponent, final View _root,
      final ConstraintLayout parent,
      final FragmentContainerView loadingFragmentContainer, final ProgressBar progressBar) {
    // No observable locals are tracked for this binding.
    super(_bindingComponent, _root, 0);
    this.parent = parent;
    this.loadingFragmentContainer = loadingFragmentContainer;
    this.progressBar = progressBar;
  }

  /**
   * Redeclares executeBindings as public abstract, widening the superclass's protected access so
   * any class can call it directly.
   */
  public abstract void executeBindings();
}
