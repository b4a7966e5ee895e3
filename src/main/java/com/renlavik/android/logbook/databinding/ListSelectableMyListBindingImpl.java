/*
 * Keeps a selectable list row in step with a MultiSelectionMyListHolder, whose selection, data and
 * onClickItem LiveData drive the checkbox, the two texts and the background click listener.
 * setViewHolder and the LiveData observers only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes those bits and updates just the views they affect. Each LiveData is
 * registered under a local field id from 0 to 2, and onFieldChange maps that id back to its dirty
 * bit.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListSelectableMyListBindingImpl extends ListSelectableMyListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListSelectableMyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a five-slot array: slot 0 is the
        // ConstraintLayout root, and slots 1 to 4 are the views handed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListSelectableMyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 3 matches the three LiveData registrations, under local field ids 0 to 2, that
        // executeBindings makes.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The tags only served mapBindings in locating these views, so they are cleared once the
        // views are held.
        this.bgItem.setTag(null);
        this.checkBox.setTag(null);
        this.listName.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that later DataBindingUtil lookups on the view return
        // it.
        setRootTag(root);
        // The field initializer already set every bit. invalidateAll narrows that to 0x10, which
        // every mask in executeBindings contains, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit. It sits inside 0x1f, 0x1b, 0x1a and 0x1c, so a
                // single pass recomputes every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work still to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 54 is the same id that setViewHolder passes to notifyPropertyChanged. Any other id
        // returns false, so a caller setting variables generically learns that this layout has no
        // such variable.
        if (54 == variableId) {
            setViewHolder((com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionMyListHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionMyListHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // 0x8 is the holder bit. It is part of the 0x1b, 0x1a and 0x1c masks, so a new holder
            // refreshes every view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was passed to updateLiveDataRegistration. A true return
        // tells the base class that the binding is now dirty and must rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderSelection((androidx.lifecycle.LiveData<androidx.recyclerview.selection.Selection<java.lang.Long>>) object, fieldId);
            case 1 :
                return onChangeViewHolderData((androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation>) object, fieldId);
            case 2 :
                return onChangeViewHolderOnClickItem((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderSelection(androidx.lifecycle.LiveData<androidx.recyclerview.selection.Selection<java.lang.Long>> ViewHolderSelection, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Only then is 0x1 set, and a selection
        // change alone later updates just the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderData(androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation> ViewHolderData, int fieldId) {
        // 0x2 is in both 0x1b and 0x1a, so a new data value refreshes the checkbox and both texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderOnClickItem(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickItem, int fieldId) {
        // 0x4 is only in 0x1c, so a new listener affects bgItem alone.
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
        // The flags are read and cleared under the lock, so a change that arrives during the pass
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listTypeGetContextViewHolderDataGetValue = null;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MultiSelectionMyListHolder viewHolder = mViewHolder;
        com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity viewHolderDataGetValueMyList1 = null;
        androidx.recyclerview.selection.Selection viewHolderSelectionGetValue = null;
        com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation viewHolderDataGetValue = null;
        java.lang.String viewHolderDataGetValueMyList_name = null;
        android.view.View.OnClickListener viewHolderOnClickItemGetValue = null;
        boolean viewHolderSelectionIsItemSelected = false;
        androidx.lifecycle.LiveData<androidx.recyclerview.selection.Selection<java.lang.Long>> viewHolderSelection = null;
        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation> viewHolderData = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickItem = null;

        // 0x1f covers bits 0 to 4. When none of them is set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Selection and data are both read here because isItemSelected needs both, even when
            // only the selection changed.
            if ((dirtyFlags & 0x1bL) != 0) {

                    if (viewHolder != null) {
                        // read viewHolder.selection
                        viewHolderSelection = viewHolder.getSelection();
                        // read viewHolder.data
                        viewHolderData = viewHolder.getData();
                    }
                    // Registering again on each pass moves the observers to whichever LiveData the
                    // current holder returns, and a null argument removes the old observer.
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


                    // 0x1a leaves out the selection bit, so dirtyFlags 0x1 skips this block: the
                    // texts do not depend on the selection.
                    if ((dirtyFlags & 0x1aL) != 0) {

                            // getDescription is called below with the root view's context, even
                            // when the data value is null.
                            if (viewHolderDataGetValue != null) {
                                // read viewHolder.data.getValue().myList
                                viewHolderDataGetValueMyList1 = viewHolderDataGetValue.getMyList();
                            }
                        // read MyListAdapterKt.getDescription(getRoot().getContext(),viewHolder.data.getValue())
                        listTypeGetContextViewHolderDataGetValue = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListAdapterKt.getDescription(getRoot().getContext(), viewHolderDataGetValue);

                            // The name comes from the nested myList entity, so the name text is
                            // null when either the data or its myList is null.
                            if (viewHolderDataGetValueMyList1 != null) {
                                // read viewHolder.data.getValue().myList._name
                                viewHolderDataGetValueMyList_name = viewHolderDataGetValueMyList1.get_name();
                            }
                    }

                // A null holder yields false, so the checkbox is cleared rather than left as it
                // was.
                viewHolderSelectionIsItemSelected = androidx.databinding.ViewDataBinding.safeUnbox(viewHolder != null ? viewHolder.isItemSelected(viewHolderDataGetValue, viewHolderSelectionGetValue) : false);
            }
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
        // Views are written only after every read, and each guard repeats the mask that computed
        // its value, so a view whose value was not recomputed is left untouched.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.bgItem.setOnClickListener(viewHolderOnClickItemGetValue);
        }
        // For example, dirtyFlags 0x1 passes 0x1b but not 0x1c or 0x1a, so only the checkbox is
        // set.
        if ((dirtyFlags & 0x1bL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewHolderSelectionIsItemSelected);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, viewHolderDataGetValueMyList_name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listType, listTypeGetContextViewHolderDataGetValue);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x10 before
     * any binding pass runs.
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
