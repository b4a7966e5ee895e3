/*
 * Turns three values into view state. The edit-mode flag chooses between the read-only text and
 * the input layout, and also sets the cancel visibility and the save button label. The note text
 * fills both text views, and the date-time value goes to an app binding adapter for the title.
 * Each setter stores its value, sets one bit in mDirtyFlags under the instance lock and requests a
 * rebind. executeBindings then takes and clears those bits and updates only the views whose inputs
 * changed. The constructor calls invalidateAll, so the first pass binds everything.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class DialogNotesBindingImpl extends DialogNotesBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings fills slots 0 to 6 from the layout's binding tags, and uses this id table to
        // place constraintLayout10 in slot 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout10, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;

    public DialogNotesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 covers slots 0 to 7 used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            );
        // Slot 0 is the root layout and slot 6 is the text view shown instead of the input layout
        // outside edit mode. Neither has a public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag mapBindings read to place this view; the same is done for each tag-mapped
        // view below.
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.noteCancel.setTag(null);
        this.noteSave.setTag(null);
        this.noteTitle.setTag(null);
        this.notesText.setTag(null);
        this.notesTextLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the rebind it schedules can reach every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in. Bit 0x8 alone matches the 0x9, 0xa
                // and 0xc masks in executeBindings, so every view is rebound.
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
        // Unknown ids return false, so a caller setting variables generically can tell this layout
        // has no such variable. A value of the wrong type throws ClassCastException in the cast.
        if (37 == variableId) {
            setOnEditMode((Boolean) variable);
        }
        else if (5 == variableId) {
            setDateTime((Long) variable);
        }
        else if (18 == variableId) {
            setNotes((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnEditMode(@Nullable Boolean OnEditMode) {
        // Written before the dirty bit is set, so a binding pass that sees the bit under the lock
        // also sees the new value.
        this.mOnEditMode = OnEditMode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners receive the same id that setVariable routes to this setter.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setDateTime(@Nullable Long DateTime) {
        this.mDateTime = DateTime;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setNotes(@Nullable String Notes) {
        this.mNotes = Notes;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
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
            // Snapshots and clears the flags under the lock. A setter called while views are
            // updating then sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean onEditMode = mOnEditMode;
        java.lang.Long dateTime = mDateTime;
        java.lang.String notes = mNotes;
        boolean onEditModeBoolean = false;
        java.lang.String androidStringBtnCommonSaveNoteSaveAndroidStringBtnCommonDoneNoteSave = null;
        int noteCancelVISIBLENoteCancelINVISIBLE = 0;
        int onEditModeNotesTextLayoutVISIBLENotesTextLayoutGONE = 0;
        long dateTimeLong = 0;
        int onEditModeNoteSaveVISIBLEMboundView6INVISIBLE = 0;

        // Example: after only setNotes, the snapshot is 0x4. Since 0x4 & 0x9 and 0x4 & 0xa are
        // both 0, only the 0xc block runs, and the visibility, label and title keep their previous
        // state.
        if ((dirtyFlags & 0x9L) != 0) {

                    // a null onEditMode counts as false
                    onEditModeBoolean = ViewDataBinding.safeUnbox(onEditMode);
            if((dirtyFlags & 0x9L) != 0) {
                if(onEditModeBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
            }

                    // read onEditMode ? @string/btn_common_save : @string/btn_common_done
                    androidStringBtnCommonSaveNoteSaveAndroidStringBtnCommonDoneNoteSave = ((onEditModeBoolean)) ? (noteSave.getResources().getString(R.string.btn_common_save)) : (noteSave.getResources().getString(R.string.btn_common_done));
                    // read onEditMode ? View.VISIBLE : View.INVISIBLE
                    noteCancelVISIBLENoteCancelINVISIBLE = ((onEditModeBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
                    // read onEditMode ? View.VISIBLE : View.GONE
                    onEditModeNotesTextLayoutVISIBLENotesTextLayoutGONE = ((onEditModeBoolean)) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read onEditMode ? View.GONE : View.VISIBLE
                    onEditModeNoteSaveVISIBLEMboundView6INVISIBLE = ((onEditModeBoolean)) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

                // a null dateTime counts as 0
                dateTimeLong = ViewDataBinding.safeUnbox(dateTime);
        }
        // Edit mode true: cancel and input layout VISIBLE, read-only text GONE, button shows
        // btn_common_save. Edit mode false: cancel INVISIBLE (it keeps its space), input layout
        // GONE, read-only text VISIBLE, button shows btn_common_done.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView6.setVisibility(onEditModeNoteSaveVISIBLEMboundView6INVISIBLE);
            this.noteCancel.setVisibility(noteCancelVISIBLENoteCancelINVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.noteSave, androidStringBtnCommonSaveNoteSaveAndroidStringBtnCommonDoneNoteSave);
            this.notesTextLayout.setVisibility(onEditModeNotesTextLayoutVISIBLENotesTextLayoutGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Both views get the same string, so either mode shows the current note.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, notes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesText, notes);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null dateTime arrives here as 0. How that value is displayed is decided by
            // CustomBindingAdapter.setDate.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setDate(this.noteTitle, dateTimeLong);
        }
    }
    /**
     * Starts with all bits set, but the constructor's invalidateAll overwrites it with 0x8 before
     * the first pass. After construction it is read and written only under the instance lock.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onEditMode
        flag 1 (0x2L): dateTime
        flag 2 (0x4L): notes
        flag 3 (0x8L): null
    flag mapping end*/
}
