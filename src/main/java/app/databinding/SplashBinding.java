/*
 * Base binding for a splash screen with one progress bar, fed by a SplashViewModel through
 * setViewModel. SplashBindingImpl uses its single observable-field slot to watch the loading
 * LiveData.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.ui.splash.SplashViewModel;

public abstract class SplashBinding extends ViewDataBinding {
  public SplashViewModel mViewModel;

  public final ProgressBar progressBar;

  public SplashBinding(Object _bindingComponent, View _root,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, 1);
    this.progressBar = progressBar;
  }

  public abstract void setViewModel(SplashViewModel viewModel);
}
