/*
 * Concrete binding for dialog_comment_edit. Its constructor maps the layout's views into an array,
 * passes six of them to the base class, keeps the root, and then marks everything dirty. The three
 * setters, reached directly or through setVariable by numeric id, only store the value: they set
 * no dirty bit and request no rebind. executeBindings only clears mDirtyFlags and writes to no
 * view, so none of the three values reaches a view through this class.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class DialogCommentEditBindingImpl extends DialogCommentEditBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Keys are view ids and values are slots in the array that mapBindings returns. Slot 0 is the
    // root, so six ids plus the root give the size 7 passed in the constructor.
    sViewsWithIds.put(R.id.constraintLayout10, 1);
    sViewsWithIds.put(R.id.comment_cancel, 2);
    sViewsWithIds.put(R.id.comment_title, 3);
    sViewsWithIds.put(R.id.comment_save, 4);
    sViewsWithIds.put(R.id.comment_text_layout, 5);
    sViewsWithIds.put(R.id.comment_text, 6);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public DialogCommentEditBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private DialogCommentEditBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot its id maps to above; for example, R.id.comment_text maps to 6, so
    // bindings[6] becomes commentText. The 0 means no observable fields are tracked, which matches
    // onFieldChange.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextInputEditText) bindings[6]
        , (TextInputLayout) bindings[5]
        , (TextView) bindings[3]
        , (ConstraintLayout) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root view with this binding, so a later lookup on that root returns this instance.
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8 and schedules the first pass of
    // executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Writes go through the lock because setters and the rebind may run on different threads, and
    // a plain long write is not guaranteed atomic in Java.
    synchronized(this) {
        mDirtyFlags = 0x8L;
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
    // An unknown id returns false, so the caller can tell the layout declares no such variable; a
    // value of the wrong type for a known id throws ClassCastException.
    if (18 == variableId) {
      setNotes((String) variable);
    }
    else if (37 == variableId) {
      setOnEditMode((Boolean) variable);
    }
    else if (5 == variableId) {
      setDateTime((Long) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setNotes(@Nullable String Notes) {
    // Stores the value only; nothing is marked dirty or rebound, so no view is updated.
    this.mNotes = Notes;
  }

  @Override
  public void setOnEditMode(@Nullable Boolean OnEditMode) {
    this.mOnEditMode = OnEditMode;
  }

  @Override
  public void setDateTime(@Nullable Long DateTime) {
    this.mDateTime = DateTime;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears every pending flag without touching a view, so hasPendingBindings reports false
      // until invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so there is never a change to react to.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
