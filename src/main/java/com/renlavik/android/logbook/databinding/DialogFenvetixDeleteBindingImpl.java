/*
 * Wires the eight views of dialog_fenvetix_delete from one mapped array and keeps the root and one
 * unnamed text view for itself. setItemSize, called directly or through setVariable with id 14,
 * stores the value and sets dirty bit 0x1. It then notifies observers of property 14 and requests
 * a rebind. executeBindings later snapshots and clears the flags under the lock, and rewrites the
 * text only when bit 0x1 or the invalidate bit 0x2 is set. Because the constructor calls
 * invalidateAll, the first pass always computes the text, so itemSize must be non-null by then.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlavik.android.logbook.R;

/**
 * Generated binding for dialog_fenvetix_delete; it renders a pluralised delete label from itemSize
 * into an unnamed text view.
 */
public class DialogFenvetixDeleteBindingImpl extends DialogFenvetixDeleteBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Values are slots in the mapped array. Slot 0 is the root and slot 1 is the text view without
    // an id, so seven ids plus those two give the count 9 used in the constructor.
    sViewsWithIds.put(R.id.constraintLayout7, 2);
    sViewsWithIds.put(R.id.appCompatImageView7, 6);
    sViewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.appCompatImageView8, 8);
    sViewsWithIds.put(R.id.content, 4);
    sViewsWithIds.put(R.id.item_keep, 5);
    sViewsWithIds.put(R.id.item_delete, 7);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final AppCompatTextView mboundView1;

  public DialogFenvetixDeleteBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private DialogFenvetixDeleteBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot its id maps to in the table; for example, R.id.item_keep maps to 5,
    // which becomes itemKeep.
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[8]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (ConstraintLayout) bindings[7]
        , (ConstraintLayout) bindings[5]
        , (TextView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Kept privately because executeBindings writes its text, and the base class has no field for
    // this view.
    this.mboundView1 = (AppCompatTextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 alone makes the next pass recompute the text even when itemSize has not changed,
        // because executeBindings tests against 0x3.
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
    this.mItemSize = ItemSize;
    synchronized(this) {
      // Setting bit 0x1 before requestRebind makes the pending pass treat itemSize as changed. Two
      // sets before that pass just OR the same bit, so the text is computed once, with the latest
      // value.
      mDirtyFlags |= 0x1L;
    }
    // Tells observers registered on this binding that property 14 changed.
    notifyPropertyChanged(14);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Snapshotting and clearing under the lock means a setItemSize that lands after the clear sets
    // its bit again and triggers another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Integer itemSize = mItemSize;
    java.lang.String androidTextStringPluralsBtnCommonDeleteNumberItemsItemSizeItemSize1 = null;

    // Worked case: after setItemSize(3) the snapshot is 0x1, and 0x1 & 0x3 is non-zero, so
    // getQuantityString picks the plural form for quantity 3 and formats it with 3. intValue()
    // requires itemSize to be non-null here.
    if ((dirtyFlags & 0x3L) != 0) {
                    mboundView1.getResources().getQuantityString(R.plurals.btn_common_delete_number_items, itemSize.intValue(), itemSize);
                    androidTextStringPluralsBtnCommonDeleteNumberItemsItemSizeItemSize1 = mboundView1.getResources().getQuantityString(R.plurals.btn_common_delete_number_items, itemSize.intValue(), itemSize);
    }
    // This uses the same test as above, so the view is written only in a pass that has just
    // computed the string.
    if ((dirtyFlags & 0x3L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, androidTextStringPluralsBtnCommonDeleteNumberItemsItemSizeItemSize1);
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, which matches the 0 passed to super.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemSize
      flag 1 (0x2L): null
    flag mapping end*/
}
