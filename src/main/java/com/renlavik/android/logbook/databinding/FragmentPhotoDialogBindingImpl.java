/*
 * Concrete photo dialog binding that places the inflated views into typed fields and keeps
 * btnDone's click listener in step with mOnClickDone. Setters and invalidateAll record what
 * changed in mDirtyFlags under the object lock, then request a rebind. executeBindings later reads
 * and clears those flags in one locked step and applies the listener only when a relevant bit is
 * set. Bit 0x1 means the listener changed; 0x2 means everything was invalidated.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentPhotoDialogBindingImpl extends FragmentPhotoDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to slots in the bindings array. Slot 0 is the root, and slot 1 (btnDone) has
   * no entry here, so it is found without an id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.view1, 2);
    sViewsWithIds.put(R.id.photo_recycler, 3);
    sViewsWithIds.put(R.id.appCompatTextView1, 4);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so pending work is reported before the constructor's invalidateAll
   * replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPhotoDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for five slots, indices 0 to 4, which matches the highest index (4) in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentPhotoDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (com.google.android.material.button.MaterialButton) bindings[1]
      , (androidx.recyclerview.widget.RecyclerView) bindings[3]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
      );
    // Clearing the tags on the located views leaves their tag slots free for other code.
    this.btnDone.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Guarantees the first rebind applies the current listener, even if setOnClickDone is never
    // called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full invalidation already covers a pending listener
        // change.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 26 is recognised; any other id returns false so the caller knows nothing
    // was set.
    if (26 == variableId) {
      setOnClickDone((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOnClickDone(@Nullable android.view.View.OnClickListener OnClickDone) {
    this.mOnClickDone = OnClickDone;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 26 that setVariable checks, so listeners on that property hear about the
    // change.
    notifyPropertyChanged(26);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Flags are read and cleared together under the lock, so a setter that runs during binding
      // sets fresh bits for the next pass.
      mDirtyFlags = 0;
    }
    android.view.View.OnClickListener onClickDone = mOnClickDone;
    // The 0x3 mask covers both the listener bit and the invalidate bit. For example, after
    // invalidateAll (0x2) the current listener is applied again, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.btnDone.setOnClickListener(onClickDone);
    }
  }
}
