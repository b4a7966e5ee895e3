/*
 * Binds the navigation host layout, a fragment container and a bottom progress bar, which has no
 * expressions to evaluate. The constructor casts the located views, clears the root tag, registers
 * itself on the root view and calls x0. From then on, pendingFlags is the only state, and each
 * override just sets, clears or tests it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.c_2;
import androidx.fragment.app.FragmentContainerView;

public final class MainNavHostBinding extends MainNavHostBindingBase {

  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // Index 0 is the root, so the two child views take 1 and 2, which is why 3 is passed below.
    VIEW_IDS.put(com.renlavik.android.logbook.R.id.nav_host_fragment, 1);
    VIEW_IDS.put(com.renlavik.android.logbook.R.id.pb_bottom, 2);
  }

  public long pendingFlags = -1;

  public MainNavHostBinding(View view, c_2 component) {
    this(view, component, ViewDataBinding
        .z0(component, view, 3, null, VIEW_IDS));
  }

  // bindings holds the layout's views by their index
  private MainNavHostBinding(View view, c_2 component, Object[] bindings) {
    super(component, view, (ConstraintLayout) bindings[0], (FragmentContainerView) bindings[1],
        (ProgressBar) bindings[2]);
    this.rootLayout.setTag(null);
    view.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
    this.x0();
  }

  @Override
  public final boolean A0(int localFieldId, int fieldId, Object observable) {
    // No observable fields are bound, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public final void setViewModel() {}

  @Override
  public final void p0() {
    synchronized (this) {
      this.pendingFlags = 0L;
    }
  }

  @Override
  public final boolean v0() {
    synchronized (this) {
      return this.pendingFlags != 0L;
    }
  }

  @Override
  public final void x0() {
    synchronized (this) {
      // With nothing bound, the value 2 only makes v0 report pending work until p0 zeroes it.
      this.pendingFlags = 2L;
    }
    this.C0();
  }
}
