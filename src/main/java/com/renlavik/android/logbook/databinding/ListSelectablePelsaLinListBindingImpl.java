/*
 * Drives a selectable row from a MultiSelectionPelsaLinListHolder, whose selection is keyed by
 * String and whose data is a PelsaLinEntity. Holder changes and LiveData changes only record bits
 * in mDirtyFlags and ask for a rebind. executeBindings then reads the holder once, refreshes the
 * LiveData observers and writes only the views whose bits were set. The row's name comes straight
 * from the entity, and its type text comes from PelsaLinListAdapterKt.getDescription.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for one selectable dive-site row: a click listener on bgItem, a checked state on
 * checkBox and two texts, all read from a MultiSelectionPelsaLinListHolder.
 */
public class ListSelectablePelsaLinListBindingImpl extends ListSelectablePelsaLinListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSelectablePelsaLinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots hold the ConstraintLayout root at index 0 and, at 1 to 4, the frame,
        // checkbox and two texts given to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSelectablePelsaLinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots are reserved, one for each LiveData that executeBindings
        // registers.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were only needed while mapBindings located the views.
        this.bgItem.setTag(null);
        this.checkBox.setTag(null);
        this.listName.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets DataBindingUtil find this binding again from the root view.
        setRootTag(root);
        // Overrides the all-ones initial value with 0x10, which is inside every mask that
        // executeBindings checks, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any pending bits are replaced, not merged, because 0x10 already forces every
                // branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero means some bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This id is the one that setViewHolder announces. Unknown ids return false, so
        // setVariable never throws for a variable this layout lacks.
        if (54 == variableId) {
            setViewHolder((com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionPelsaLinListHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionPelsaLinListHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // The holder bit appears in 0x1b, 0x1a and 0x1c, so replacing the holder redraws the
            // whole row.
            mDirtyFlags |= 0x8L;
        }
        // Announced before requestRebind, so listeners see the new holder even though the views
        // update later.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The three ids match the updateLiveDataRegistration slots: 0 for selection, 1 for data
        // and 2 for onClickItem. Anything else is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderSelection((androidx.lifecycle.LiveData<androidx.recyclerview.selection.Selection<java.lang.String>>) object, fieldId);
            case 1 :
                return onChangeViewHolderData((androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity>) object, fieldId);
            case 2 :
                return onChangeViewHolderOnClickItem((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderSelection(androidx.lifecycle.LiveData<androidx.recyclerview.selection.Selection<java.lang.String>> ViewHolderSelection, int fieldId) {
        // Only a change of the LiveData's value, fieldId 0, marks 0x1. That bit reaches the
        // checkbox mask 0x1b but not the text mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderData(androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity> ViewHolderData, int fieldId) {
        // A new PelsaLinEntity sets 0x2, which both the checkbox and text masks contain.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderOnClickItem(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickItem, int fieldId) {
        // Only the listener mask 0x1c holds 0x4, so the checkbox and texts stay as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy and zeroing the flags under the lock means any bit set during this pass
        // triggers another rebind and is not dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewHolderDataName = null;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionPelsaLinListHolder viewHolder = mViewHolder;
        boolean viewHolderSelectionIsItemSelected = false;
        androidx.recyclerview.selection.Selection viewHolderSelectionGetValue = null;
        android.view.View.OnClickListener viewHolderOnClickItemGetValue = null;
        androidx.lifecycle.LiveData<androidx.recyclerview.selection.Selection<java.lang.String>> viewHolderSelection = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickItem = null;
        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity> viewHolderData = null;
        com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity viewHolderDataGetValue = null;
        java.lang.String listTypeGetContextViewHolderDataGetValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Both LiveData are read together because the checked state depends on the data value
            // as well as the selection.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.selection
                        viewHolderSelection = viewHolder.getSelection();
                        // read viewHolder.data
                        viewHolderData = viewHolder.getData();
                    }
                    // Done on every qualifying pass, so a holder returning different LiveData
                    // objects is followed, and a null holder drops the observers.
                    updateLiveDataRegistration(0, viewHolderSelection);
                    updateLiveDataRegistration(1, viewHolderData);


                    if (viewHolderSelection != null) {
                        // read viewHolder.selection.getValue()
                        viewHolderSelectionGetValue = viewHolderSelection.getValue();
                    }
                    if (viewHolderData != null) {
                        // read viewHolder.data.getValue()
                        viewHolderDataGetValue = viewHolderData.getValue();
                    }


                    // dirtyFlags 0x1, a selection change alone, fails this test, so the name and
                    // description are not recomputed or rewritten.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            // With no entity the name stays null, while getDescription below still
                            // runs with a null argument and the root's context.
                            if (viewHolderDataGetValue != null) {
                                // read viewHolder.data.getValue().name
                                viewHolderDataName = viewHolderDataGetValue.getName();
                            }
                        // read PelsaLinListAdapterKt.getDescription(getRoot().getContext(),viewHolder.data.getValue())
                        listTypeGetContextViewHolderDataGetValue = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListAdapterKt.getDescription(getRoot().getContext(), viewHolderDataGetValue);
                    }

                // With no holder the box ends up unchecked. With a holder, isItemSelected decides
                // from the current data and selection values.
                viewHolderSelectionIsItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewHolder != null ? viewHolder.isItemSelected(viewHolderDataGetValue, viewHolderSelectionGetValue) : false);
            }
            // 0x1c is the click-listener bit plus the holder and invalidate-all bits.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.onClickItem
                        ViewHolderOnClickItem = viewHolder.getOnClickItem();
                    }
                    updateLiveDataRegistration(2, ViewHolderOnClickItem);


                    if (ViewHolderOnClickItem != null) {
                        // read viewHolder.onClickItem.getValue()
                        viewHolderOnClickItemGetValue = ViewHolderOnClickItem.getValue();
                    }
            }
        }
        // A null listener from a missing holder or an empty LiveData clears any previous listener
        // on bgItem.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bgItem.setOnClickListener(viewHolderOnClickItemGetValue);
        }
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewHolderSelectionIsItemSelected);
        }
        // Example: dirtyFlags 0x2 passes 0x1b and 0x1a but not 0x1c, so the checkbox and both
        // texts change while the listener does not.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, viewHolderDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listType, listTypeGetContextViewHolderDataGetValue);
        }
    }
    /**
     * The all-ones start is reduced to 0x10 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.selection
        flag 1 (0x2L): viewHolder.data
        flag 2 (0x4L): viewHolder.onClickItem
        flag 3 (0x8L): viewHolder
        flag 4 (0x10L): null
    flag mapping end*/
}
