/*
 * Binding for the auth host layout. mapBindings finds the views once, and LoadingBinding's
 * constructor receives them. The layout has no variables, so the dirty flag only records whether
 * the one rebind requested by invalidateAll has run.
 */
package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import app.databinding.LoadingBinding;

/**
 * Binding of activity_auth: the root ConstraintLayout, the auth nav host and the bottom progress
 * bar. It has no variables and no expressions.
 */
public class AuthBinding extends LoadingBinding {
  /**
   * Slots of the bindings array for the id-mapped views: 1 is the nav host and 2 the progress bar;
   * slot 0 holds the root.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.fragment_container, 1);
    sViewsWithIds.put(com.renlavik.android.logbook.R.id.pb_bottom, 2);
  }

  private long mDirtyFlags = -1L;

  public AuthBinding(View root, DataBindingComponent bindingComponent) {
    // 3 is the size of the array: the root plus the two id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private AuthBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[1],
        (ProgressBar) bindings[2]);
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Any non-zero value keeps hasPendingBindings true until executeBindings clears it.
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
