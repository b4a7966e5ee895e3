/*
 * Binds a MyListHolder to one list row: a constraint-layout root, a background frame, an action
 * chip, a type icon and name and type text views. Setting the holder, or a change in any of the
 * holder's four LiveData fields, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the lock, re-reads only the holder fields whose bits are
 * set, moves the LiveData observers to the current instances and pushes the results into the
 * views. The chip's text and colour come from MyListHolder.getListAction, which combines the
 * current data value with the loading flag.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

public class ListMyListBindingImpl extends ListMyListBinding {

    /**
     * Both are null, so every view is located through the bindings array filled by mapBindings and
     * none is looked up by id alone.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListMyListBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 6 is the number of view slots, indices 0 to 5, that mapBindings fills for this
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListMyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, 0 to 3, which match the ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 4
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each bound view has its tag cleared once it is captured, so the tags set in the layout
        // do not stay on the views after binding.
        this.bgItem.setTag(null);
        this.btnAction.setTag(null);
        this.icType.setTag(null);
        this.listName.setTag(null);
        this.listType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, because 0x20 matches every mask tested in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough, since 0x20 alone already selects
                // every branch (0x3f, 0x39, 0x31, 0x32 and 0x34).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or field change until executeBindings copies and zeroes
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Only id 54 (viewHolder) is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        boolean variableSet = true;
        // 54: viewHolder
        if (54 == variableId) {
            setViewHolder((com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@androidx.annotation.Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x10 is in every mask, so a new holder, or null, rebinds every view and
            // re-registers all four LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        // Notifies listeners of the bindable viewHolder property (id 54) before the rebind is
        // scheduled.
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // marks the change as handled, and false lets it pass without a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderData((androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation>) object, fieldId);
            case 1 :
                return onChangeViewHolderOnClickItem((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 2 :
                return onChangeViewHolderOnClickAction((androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener>) object, fieldId);
            case 3 :
                return onChangeViewHolderIsLoading((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderData(androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation> ViewHolderData, int fieldId) {
        // Only fieldId 0, meaning the whole LiveData value changed, sets the bit. Other ids leave
        // the flags alone and return false. The three handlers below follow the same rule with
        // their own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderOnClickItem(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderOnClickAction(androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> ViewHolderOnClickAction, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewHolderIsLoading(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewHolderIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change that arrives while views are
        // being set raises fresh bits, which the next pass handles.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListHolder viewHolder = mViewHolder;
        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation> viewHolderData = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewHolderIsLoading = null;
        com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListRelation viewHolderDataGetValue = null;
        java.lang.Boolean viewHolderIsLoadingGetValue = null;
        com.renlavik.android.logbook.model.dto.entity.fenvetix.MyListEntity viewHolderDataMyList = null;
        java.lang.String viewHolderDataMyListGetName = null;
        java.lang.String viewHolderDataDescription = null;
        android.graphics.drawable.Drawable viewHolderDataTypeIcon = null;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListAction viewHolderListAction = null;
        int viewHolderListActionDisplayStringRes = 0;
        int viewHolderListActionDisplayColorRes = 0;
        java.lang.String viewHolderListActionDisplayString = null;
        android.content.res.ColorStateList viewHolderListActionDisplayColor = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> viewHolderOnClickItem = null;
        android.view.View.OnClickListener viewHolderOnClickItemGetValue = null;
        androidx.lifecycle.MutableLiveData<android.view.View.OnClickListener> viewHolderOnClickAction = null;
        android.view.View.OnClickListener viewHolderOnClickActionGetValue = null;

        // 0x3f is the union of all six bits, so this outer block is skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x39 covers data, isLoading, holder and invalidate. For example, an isLoading change
            // sets 0x8, which enters here and refreshes the chip, but it fails the 0x31 test
            // below, so the name, icon and description are not recomputed.
            if ((dirtyFlags & 0x39L) != 0) {

                        // read viewHolder.data
                        viewHolderData = (viewHolder != null) ? viewHolder.getData() : null;
                        // read viewHolder.isLoading
                        viewHolderIsLoading = (viewHolder != null) ? viewHolder.isLoading() : null;

                        // Called on every pass that reaches here, so a replaced holder moves
                        // observation to its new LiveData objects, and null clears the slot.
                        updateLiveDataRegistration(0, viewHolderData);
                        updateLiveDataRegistration(3, viewHolderIsLoading);

                        // read viewHolder.data.getValue()
                        viewHolderDataGetValue = (viewHolderData != null) ? viewHolderData.getValue() : null;
                        // read viewHolder.isLoading.getValue()
                        viewHolderIsLoadingGetValue = (viewHolderIsLoading != null) ? viewHolderIsLoading.getValue() : null;

                // 0x31 leaves out the isLoading bit (0x8), because name, icon and description
                // depend only on the data value.
                if ((dirtyFlags & 0x31L) != 0) {

                        // read viewHolder.data.getValue().myList
                        viewHolderDataMyList = (viewHolderDataGetValue != null) ? viewHolderDataGetValue.getMyList() : null;
                        // read getDescription(context, viewHolder.data.getValue())
                        viewHolderDataDescription = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListAdapterKt.getDescription(getRoot().getContext(), viewHolderDataGetValue);
                        // read MyListHolder.getTypeIcon(context, viewHolder.data.getValue().myList)
                        viewHolderDataTypeIcon = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListHolder.getTypeIcon(getRoot().getContext(), viewHolderDataMyList);
                        // read viewHolder.data.getValue().myList.name
                        viewHolderDataMyListGetName = (viewHolderDataMyList != null) ? viewHolderDataMyList.get_name() : null;
                }

                        // read MyListHolder.getListAction(viewHolder.data.getValue(), safeUnbox(viewHolder.isLoading.getValue()))
                        viewHolderListAction = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListHolder.getListAction(viewHolderDataGetValue, androidx.databinding.ViewDataBinding.safeUnbox(viewHolderIsLoadingGetValue));

                        viewHolderListActionDisplayStringRes = (viewHolderListAction != null) ? viewHolderListAction.getDisplayStringRes() : 0;
                        viewHolderListActionDisplayColorRes = (viewHolderListAction != null) ? viewHolderListAction.getDisplayColorRes() : 0;

                        viewHolderListActionDisplayString = getRoot().getContext().getString(viewHolderListActionDisplayStringRes);
                        viewHolderListActionDisplayColor = androidx.core.content.ContextCompat.getColorStateList(getRoot().getContext(), viewHolderListActionDisplayColorRes);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

                // read viewHolder.onClickItem
                viewHolderOnClickItem = (viewHolder != null) ? viewHolder.getOnClickItem() : null;

                // Slot 1 tracks onClickItem separately, so a changed listener (bit 0x2) reaches
                // only bgItem, through the 0x32 test.
                updateLiveDataRegistration(1, viewHolderOnClickItem);


                // read viewHolder.onClickItem.getValue()
                viewHolderOnClickItemGetValue = (viewHolderOnClickItem != null) ? viewHolderOnClickItem.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0) {

                // read viewHolder.onClickAction
                viewHolderOnClickAction = (viewHolder != null) ? viewHolder.getOnClickAction() : null;

                // Slot 2 tracks onClickAction, and its bit 0x4 reaches only the chip's listener,
                // through the 0x34 test.
                updateLiveDataRegistration(2, viewHolderOnClickAction);


                // read viewHolder.onClickAction.getValue()
                viewHolderOnClickActionGetValue = (viewHolderOnClickAction != null) ? viewHolderOnClickAction.getValue() : null;
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.bgItem.setOnClickListener(viewHolderOnClickItemGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.btnAction.setOnClickListener(viewHolderOnClickActionGetValue);
        }
        // The mask matches the one used to compute the chip values, so the chip is only written
        // when its text and colour were recomputed in this pass.
        if ((dirtyFlags & 0x39L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnAction, viewHolderListActionDisplayString);
            this.btnAction.setChipBackgroundColor(viewHolderListActionDisplayColor);
        }
        // This uses the same 0x31 mask as the block that computed icon, name and description, so
        // the views never receive the null placeholders left by a pass that skipped that block.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icType, viewHolderDataTypeIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, viewHolderDataMyListGetName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listType, viewHolderDataDescription);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.data
        flag 1 (0x2L): viewHolder.onClickItem
        flag 2 (0x4L): viewHolder.onClickAction
        flag 3 (0x8L): viewHolder.isLoading
        flag 4 (0x10L): viewHolder
        flag 5 (0x20L): null
    flag mapping end*/
}
