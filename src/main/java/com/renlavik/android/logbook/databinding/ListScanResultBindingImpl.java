/*
 * Binds a ScanResultViewHolder and a click listener to the scan-result row: the root
 * ConstraintLayout takes the listener and tvDeviceName shows the device name from the holder's
 * scanRecord LiveData. Each setter, and a change in scanRecord, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings takes and clears the bits and redoes only the parts those
 * bits select.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

public class ListScanResultBindingImpl extends ListScanResultBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListScanResultBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Two view slots: index 0 is the root layout and index 1 is tvDeviceName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListScanResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, used for the holder's scanRecord LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks, 0xb and 0xc, so a full invalidation resets the name and
                // the click listener.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Accepts id 54 for viewHolder and id 27 for onClickItem; any other id returns false.
        boolean variableSet = true;
        // 54: viewHolder, 27: onClickItem
        if (54 == variableId) {
            setViewHolder((com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter.ScanResultViewHolder) variable);
        }
        else if (27 == variableId) {
            setOnClickItem((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewHolder(@androidx.annotation.Nullable com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter.ScanResultViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            // Bit 0x2 falls only under mask 0xb, so a new holder re-reads scanRecord and the name
            // but leaves the click listener as it is.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    public void setOnClickItem(@androidx.annotation.Nullable android.view.View.OnClickListener OnClickItem) {
        this.mOnClickItem = OnClickItem;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0xc, so changing the listener does not re-read
            // scanRecord.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderScanRecord((androidx.lifecycle.LiveData<com.polidea.rxandroidble2.scan.ScanRecord>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderScanRecord(androidx.lifecycle.LiveData<com.polidea.rxandroidble2.scan.ScanRecord> ViewHolderScanRecord, int fieldId) {
        // Only a whole-value change (fieldId 0) marks scanRecord dirty. For example, a new
        // ScanRecord posted to the LiveData sets 0x1, which matches 0xb and updates tvDeviceName.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped to zero under the lock, so changes arriving during binding schedule
        // another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickItem = mOnClickItem;
        java.lang.String viewHolderScanRecordGetDeviceName = null;
        com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter.ScanResultViewHolder viewHolder = mViewHolder;
        com.polidea.rxandroidble2.scan.ScanRecord viewHolderScanRecordGetValue = null;
        androidx.lifecycle.LiveData<com.polidea.rxandroidble2.scan.ScanRecord> viewHolderScanRecord = null;

        if ((dirtyFlags & 0xbL) != 0) {


                        // read viewHolder.scanRecord
                        viewHolderScanRecord = (viewHolder != null) ? viewHolder.getScanRecord() : null;

                // Re-registering each pass moves the observer to the current holder's LiveData,
                // and a null holder clears it.
                updateLiveDataRegistration(0, viewHolderScanRecord);


                // read viewHolder.scanRecord.getValue()
                viewHolderScanRecordGetValue = (viewHolderScanRecord != null) ? viewHolderScanRecord.getValue() : null;


                        // read viewHolder.scanRecord.getValue().deviceName
                        viewHolderScanRecordGetDeviceName = (viewHolderScanRecordGetValue != null) ? viewHolderScanRecordGetValue.getDeviceName() : null;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener goes on the whole row root, not on the text view, so a tap anywhere on
            // the row triggers it.
            this.mboundView0.setOnClickListener(onClickItem);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewHolderScanRecordGetDeviceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewHolder.scanRecord
        flag 1 (0x2L): viewHolder
        flag 2 (0x4L): onClickItem
        flag 3 (0x8L): null
    flag mapping end*/
}
