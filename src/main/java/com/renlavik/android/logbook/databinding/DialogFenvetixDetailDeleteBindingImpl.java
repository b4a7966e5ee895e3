/*
 * Builds the detail-delete binding from a mapped view array and keeps its one variable inert.
 * setItemSize only assigns the field, with no dirty bit, notification or rebind request, and
 * executeBindings clears mDirtyFlags without writing to a view. The only dirty state ever set is
 * the 0x2 from invalidateAll in the constructor. That keeps hasPendingBindings true until the
 * first executeBindings pass clears it.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class DialogFenvetixDetailDeleteBindingImpl extends DialogFenvetixDetailDeleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 1 to 7 hold the views with ids and slot 0 the root, giving the array size 8 passed to
    // mapBindings.
    sViewsWithIds.put(R.id.constraintLayout7, 1);
    sViewsWithIds.put(R.id.appCompatImageView7, 5);
    sViewsWithIds.put(R.id.title, 2);
    sViewsWithIds.put(R.id.appCompatImageView8, 7);
    sViewsWithIds.put(R.id.content, 3);
    sViewsWithIds.put(R.id.item_cancel, 6);
    sViewsWithIds.put(R.id.item_delete, 4);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogFenvetixDetailDeleteBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private DialogFenvetixDetailDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot for each cast must match the table; for example, R.id.item_cancel maps to 6, which
    // becomes itemCancel, and R.id.item_delete maps to 4, which becomes itemDelete.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[5]
        , (AppCompatImageView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[6]
        , (ConstraintLayout) bindings[4]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules one rebind; with no bound expressions, that pass only resets the flags.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the only flag this class ever sets, so any non-zero value seen by
        // hasPendingBindings comes from here or from the all-ones initial value.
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
    // Id 14 is the same BR id as itemSize in dialog_fenvetix_delete, so both dialogs accept the
    // same setVariable call.
    if (14 == variableId) {
      setItemSize((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemSize(@Nullable Integer ItemSize) {
    // No notifyPropertyChanged or requestRebind follows, so observers of this binding are not told
    // about the change.
    this.mItemSize = ItemSize;
  }

  @Override
  protected void executeBindings() {
    // Clears the pending state; there is no expression to evaluate.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the 0 passed to super.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
