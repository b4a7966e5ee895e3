/*
 * Concrete privacy dialog binding that finds the layout's views and shows a check or uncheck icon
 * on each row according to mPrivacyType. setPrivacyType stores the value, sets bit 0x1 in
 * mDirtyFlags under the lock, announces the property and requests a rebind. invalidateAll sets bit
 * 0x2 instead. executeBindings takes and clears the flags, then compares the stored type with
 * PUBLIC and PRIVATE. It loads each row's icon through AppCompatResources with that row's image
 * view context, and pushes both drawables through ImageViewBindingAdapter. Because both rows are
 * recomputed together, at most one of them can show ic_check.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.model.vo.PrivacyType;

public class FragmentPrivacyDialogBindingImpl extends FragmentPrivacyDialogBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids to bindings slots 3 to 14. Slot 0 is the root, and slots 1 (publicCheck) and 2
   * (privateCheck) have no entry here, so they are found without an id.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.back, 4);
    sViewsWithIds.put(R.id.toolbar_title, 5);
    sViewsWithIds.put(R.id.done, 6);
    sViewsWithIds.put(R.id.item_public, 7);
    sViewsWithIds.put(R.id.appCompatImageView, 8);
    sViewsWithIds.put(R.id.appCompatTextView, 9);
    sViewsWithIds.put(R.id.appCompatTextView1, 10);
    sViewsWithIds.put(R.id.item_private, 11);
    sViewsWithIds.put(R.id.appCompatImageView1, 12);
    sViewsWithIds.put(R.id.appCompatTextView2, 13);
    sViewsWithIds.put(R.id.appCompatTextView3, 14);
  }

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * Starts with every bit set, so pending work is reported before the constructor's invalidateAll
   * replaces the value with 0x2.
   */
  private long mDirtyFlags = -1L;

  public FragmentPrivacyDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
      // Asks for fifteen slots, indices 0 to 14, matching the highest index (14) in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }

  private FragmentPrivacyDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each argument's index must line up with the superclass parameter order. For example,
    // bindings[2] is passed as privateCheck and bindings[1] as publicCheck, so swapping them would
    // draw each row's state on the other row.
    super(bindingComponent, root, 0
      , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
      , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the tags on the two check views, the only bound views besides the root.
    this.privateCheck.setTag(null);
    this.publicCheck.setTag(null);
    setRootTag(root);
    // Ensures both check icons are set on the first rebind, showing ic_uncheck on both if no type
    // has been set yet.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, because a full invalidation already covers a pending type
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
    // Only variable id 48 is recognised; any other id returns false and leaves the binding
    // unchanged.
    if (48 == variableId) {
      setPrivacyType((com.renlavik.android.logbook.model.vo.PrivacyType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setPrivacyType(@Nullable PrivacyType PrivacyType) {
    this.mPrivacyType = PrivacyType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses the same id 48 that setVariable checks.
    notifyPropertyChanged(48);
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
      // Reading and clearing under the lock lets a concurrent setPrivacyType mark fresh bits for
      // the next pass instead of being lost.
      mDirtyFlags = 0;
    }
    com.renlavik.android.logbook.model.vo.PrivacyType privacyType = mPrivacyType;
    // Both comparisons default to false, and the drawables to null, until recomputed under the
    // mask below.
    boolean privacyTypePrivate = false;
    android.graphics.drawable.Drawable privacyTypePrivateImageView3PrivateCheckAndroidDrawableIcCheckImageView3PrivateCheckAndroidDrawableIcUncheck = null;
    boolean privacyTypePublic = false;
    android.graphics.drawable.Drawable privacyTypePublicImageView2PublicCheckAndroidDrawableIcCheckImageView2PublicCheckAndroidDrawableIcUncheck = null;

    // Runs when the type changed (0x1) or everything was invalidated (0x2). For example, with
    // PUBLIC, privacyTypePublic is true, so publicCheck gets ic_check and privateCheck gets
    // ic_uncheck; with null, both get ic_uncheck.
    if ((dirtyFlags & 0x3L) != 0) {



        // privacyType == com.renlavik.android.logbook.model.vo.PrivacyType.PUBLIC
        privacyTypePublic = (privacyType) == (com.renlavik.android.logbook.model.vo.PrivacyType.PUBLIC);
        // privacyType == com.renlavik.android.logbook.model.vo.PrivacyType.PRIVATE
        privacyTypePrivate = (privacyType) == (com.renlavik.android.logbook.model.vo.PrivacyType.PRIVATE);
        if((dirtyFlags & 0x3L) != 0) {
            if(privacyTypePublic) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0x3L) != 0) {
            if(privacyTypePrivate) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read privacyType == com.renlavik.android.logbook.model.vo.PrivacyType.PUBLIC ? @drawable/ic_check : @drawable/ic_uncheck
        privacyTypePublicImageView2PublicCheckAndroidDrawableIcCheckImageView2PublicCheckAndroidDrawableIcUncheck = ((privacyTypePublic) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(publicCheck.getContext(), R.drawable.ic_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(publicCheck.getContext(), R.drawable.ic_uncheck)));
        // read privacyType == com.renlavik.android.logbook.model.vo.PrivacyType.PRIVATE ? @drawable/ic_check : @drawable/ic_uncheck
        privacyTypePrivateImageView3PrivateCheckAndroidDrawableIcCheckImageView3PrivateCheckAndroidDrawableIcUncheck = ((privacyTypePrivate) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(privateCheck.getContext(), R.drawable.ic_check)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(privateCheck.getContext(), R.drawable.ic_uncheck)));
    }
    // Uses the same mask as the computation above, so the drawables applied here are always the
    // ones just loaded, never the null defaults.
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.privateCheck, privacyTypePrivateImageView3PrivateCheckAndroidDrawableIcCheckImageView3PrivateCheckAndroidDrawableIcUncheck);
      androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.publicCheck, privacyTypePublicImageView2PublicCheckAndroidDrawableIcCheckImageView2PublicCheckAndroidDrawableIcUncheck);
    }
  }
}
