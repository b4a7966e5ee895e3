/*
 * Binds one list row to a PelsaLinListHolder. The holder's data LiveData supplies the name, an
 * icon and a description, and its onClickItem LiveData supplies the background's click listener.
 * Setting the holder, or a change in either LiveData, ORs a bit into mDirtyFlags and requests a
 * rebind. executeBindings swaps the flags for zero and refreshes only the views those bits select.
 * Both LiveData are registered as local fields 0 and 1, so a new holder moves observation to its
 * own LiveData.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListPelsaLinListBindingImpl extends ListPelsaLinListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // update flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects five tagged views, indexed as the constructor expects: 0 root, 1
     * background, 2 icon, 3 name, 4 description text.
     */
    public ListPelsaLinListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListPelsaLinListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, the data and onClickItem LiveData.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Binding tags served only to find the views, so they are cleared once the fields hold
        // them.
        this.bgItem.setTag(null);
        this.icType.setTag(null);
        this.listName.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x8 so the first pass fills every view and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 belongs to both masks, 0xd and 0xe, so this one bit refreshes everything.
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
        // 54 is the id setViewHolder passes to notifyPropertyChanged; any other id returns false.
        if (54 == variableId) {
            setViewHolder((com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is in both masks, so a new holder re-reads both LiveData and updates all four bound
     * views.
     */
    public void setViewHolder(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is data and 1 is onClickItem, matching the registrations in executeBindings; other ids
        // report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderData((androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity>) object, fieldId);
            case 1 :
                return onChangeViewHolderOnClickItem((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderData(androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity> ViewHolderData, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1; returning true makes the base
            // class request a rebind.
            case com.renlavik.android.logbook.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewHolderOnClickItem(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickItem, int fieldId) {
        switch (fieldId) {
            // Same handling for the click-listener LiveData, marking bit 0x2.
            case com.renlavik.android.logbook.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dirty bits: 0x1 data value, 0x2 click-listener value, 0x4 holder, 0x8 full invalidation. For
     * example, a new data value sets 0x1. Then 0x1 & 0xd is nonzero, so the icon, name and
     * description refresh, while 0x1 & 0xe is zero, so the click listener is left as it is.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a change arriving mid-pass sets new bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewHolderOnClickItemGetValue = null;
        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity> viewHolderData = null;
        java.lang.String viewHolderPelsaLinListHolderGetDescriptionViewHolderDataGetValue = null;
        android.graphics.drawable.Drawable viewHolderPelsaLinListHolderGetTypeIconViewHolderDataGetValue = null;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListHolder viewHolder = mViewHolder;
        java.lang.String viewHolderDataName = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> viewHolderOnClickItem = null;
        com.renlavik.android.logbook.model.dto.entity.fenvetix.PelsaLinEntity viewHolderDataGetValue = null;

        if ((dirtyFlags & 0xdL) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.data
                    viewHolderData = viewHolder.getData();
                }
                // Called even with null, which drops observation of a previous holder's data when
                // the holder changes.
                updateLiveDataRegistration(0, viewHolderData);


                if (viewHolderData != null) {
                    // read viewHolder.data.getValue()
                    viewHolderDataGetValue = viewHolderData.getValue();
                }


                // The name needs a non-null entity, but the description and icon helpers below run
                // in any case. They receive null when there is no holder, LiveData or value, and
                // both use the root view's context.
                if (viewHolderDataGetValue != null) {
                    // read viewHolder.data.getValue().getName()
                    viewHolderDataName = viewHolderDataGetValue.getName();
                }


                // read PelsaLinListAdapterKt.getDescription(getRoot().getContext(), viewHolder.data.getValue())
                viewHolderPelsaLinListHolderGetDescriptionViewHolderDataGetValue = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListAdapterKt.getDescription(getRoot().getContext(), viewHolderDataGetValue);
                // read PelsaLinListHolder.getTypeIcon(getRoot().getContext(), viewHolder.data.getValue())
                viewHolderPelsaLinListHolderGetTypeIconViewHolderDataGetValue = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinListHolder.getTypeIcon(getRoot().getContext(), viewHolderDataGetValue);
        }
        // Runs on full invalidation, a new holder or a new click-listener value.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.onClickItem
                    viewHolderOnClickItem = viewHolder.getOnClickItem();
                }
                // Registered like data, so the listener itself can be swapped at runtime and reach
                // the background without a new holder.
                updateLiveDataRegistration(1, viewHolderOnClickItem);


                if (viewHolderOnClickItem != null) {
                    // read viewHolder.onClickItem.getValue()
                    viewHolderOnClickItemGetValue = viewHolderOnClickItem.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A null listener value is passed through, which replaces any previous listener on the
            // background.
            this.bgItem.setOnClickListener(viewHolderOnClickItemGetValue);
        }
        // All three data-driven views update together, each receiving null when no entity or name
        // was read.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icType, viewHolderPelsaLinListHolderGetTypeIconViewHolderDataGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, viewHolderDataName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listType, viewHolderPelsaLinListHolderGetDescriptionViewHolderDataGetValue);
        }
    }
}
