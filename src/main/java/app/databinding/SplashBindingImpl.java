/*
 * Binds the splash screen's loading state to a fade of its progress bar. setViewModel,
 * invalidateAll and LiveData change callbacks each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, reads isLoading from the view model,
 * re-registers the observer on that LiveData and animates the bar's alpha. Every read or write of
 * mDirtyFlags happens inside a block synchronized on this.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.renlavik.android.logbook.ui.splash.SplashViewModel;

public final class SplashBindingImpl extends SplashBinding {
  /**
   * This maps view ids that have no binding expression to their slot in the bindings array. The
   * logo goes to slot 2.
   */
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.iv_logo, 2);
  }

  /**
   * The dirty bits are: 1 for the loading LiveData, 2 for the view model and 4 for invalidateAll.
   * The field starts as all ones, so the binding counts as pending from the start.
   */
  public long mDirtyFlags = -1L;

  public SplashBindingImpl(View root, DataBindingComponent bindingComponent) {
    // The 3 is the number of slots to collect: the root at 0, the progress bar at 1 and the logo
    // at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private SplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ProgressBar) bindings[1]
        );
    ImageView logo = (ImageView) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.progressBar.setTag(null);
    // Storing this binding under R.id.dataBinding lets DataBindingUtil.getBinding(root) find it
    // later.
    root.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
    // Everything is marked dirty so the first executeBindings sets the bar's alpha even before any
    // view model arrives. With no model, the alpha goes to 0.
    invalidateAll();
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0, the isLoading LiveData registered in executeBindings, is tracked here.
    // Any other id returns false, so it causes no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelLoading(((LiveData<Boolean>) object), fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoading(LiveData<Boolean> object, int fieldId) {
    // A LiveData change reports fieldId 0, the whole-object id. Returning true tells the base
    // class to schedule a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The flags are copied and cleared under the lock. A change that arrives during binding then
      // sets fresh bits for the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    float progressAlpha = 0f;
    com.renlavik.android.logbook.ui.splash.SplashViewModel viewModel = mViewModel;
    boolean liveDataLoadingGet = false;
    java.lang.Boolean liveDataLoadingGetViewBoolean = null;
    androidx.lifecycle.LiveData<java.lang.Boolean> liveDataLoading = null;

    // The mask 7 covers all three causes, so any one of them triggers a fresh read of the view
    // model.
    if ((dirtyFlags & 7L) != 0) {



      if (viewModel != null) {
        // read viewModel.isLoading
        liveDataLoading = viewModel.isLoading();
      }
      // This moves observer slot 0 onto the current LiveData, or drops it when the value is null.
      // A replaced view model's old LiveData then stops triggering rebinds.
      updateLiveDataRegistration(0, liveDataLoading);

      if (liveDataLoading != null) {
        liveDataLoadingGetViewBoolean = (Boolean) liveDataLoading.getValue();
      }
      // safeUnbox turns a null value into false, so a LiveData with no value yet hides the bar.
      liveDataLoadingGet = ViewDataBinding.safeUnbox(liveDataLoadingGetViewBoolean);
      if((dirtyFlags & 7L) != 0) {
        if(liveDataLoadingGet) {
                dirtyFlags |= 16L;
        }
        else {
                dirtyFlags |= 8L;
        }
      }


      // For example, isLoading holding true gives an alpha of 0.8f, while false or null gives 0.
      if(liveDataLoadingGet) {
            progressAlpha = 0.8f;
      } else {
            progressAlpha = 0f;
      }
    }
    if ((dirtyFlags & 7L) != 0) {
      // fade the progress bar to the new alpha
      View view = this.progressBar;
      Float alpha = progressAlpha;
      if (view != null) {
        // Animating the alpha instead of setting it makes the bar fade from whatever alpha it
        // currently has, not jump.
        ViewPropertyAnimator animator = view.animate();
        if (animator != null) {
          ViewPropertyAnimator alphaAnimator = animator.alpha(alpha != null ? alpha.floatValue() : 0.0F);
          if (alphaAnimator != null) {
            alphaAnimator.start();
          }
        }
      }
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // 7 is the viewModel variable's id, the one setViewModel notifies.
    if (7 == variableId) {
      setViewModel((SplashViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public final void setViewModel(SplashViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized (this) {
      // Bit 2 marks the view model as changed. requestRebind then schedules executeBindings for
      // later instead of running it at once.
      this.mDirtyFlags |= 2L;
    }
    this.notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      // Any bit still set means executeBindings has not yet consumed a change.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
        // This is a plain assignment, not an OR. Bit 4 alone is enough, because the mask 7 in
        // executeBindings treats it like any other change.
        mDirtyFlags = 4L;
    }
    super.requestRebind();
  }
}
