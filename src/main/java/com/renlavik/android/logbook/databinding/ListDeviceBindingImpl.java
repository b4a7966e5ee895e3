/*
 * Binds one connected-device row to a DeviceViewHolder and an ItemActionListener. The row has a
 * root layout, a device icon, name and status text, a more button and a sync chip. Setters and
 * LiveData change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks they touch. The
 * holder's diveComputer and statusString LiveData are observed as local fields 0 and 1, and clicks
 * go through three numbered callbacks into _internalCallbackOnClick, which reads the current
 * listener and holder at click time.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Implementing the callback Listener lets the three OnClickListener objects built in the
 * constructor route every click back here, tagged with a source id.
 */
public class ListDeviceBindingImpl extends ListDeviceBinding implements com.renlavik.android.logbook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null: this layout has no included layouts and no views that are mapped by id
        // alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Click listeners for the root (source 1), the more button (source 2) and the sync chip
     * (source 3); they are built once and attached only when bit 0x10 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    // update flag
    private long mDirtyFlags = -1L;
    /**
     * mapBindings collects the six tagged views into an array whose indexes the constructor below
     * relies on: 0 root, 1 icon, 2 name, 3 status, 4 more button, 5 sync chip.
     */
    public ListDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, the diveComputer and statusString
        // LiveData.
        super(bindingComponent, root, 2
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The binding tags were needed only to locate the views, so each one is cleared once its
        // view is held in a field.
        this.btnMore.setTag(null);
        this.btnSync.setTag(null);
        this.icDevice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvStatus.setTag(null);
        // Stores this binding on the root view so that a later lookup on that view returns it.
        setRootTag(root);
        // listeners
        mCallback10 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 2);
        mCallback11 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 3);
        mCallback9 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x10 so the first executeBindings attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask in executeBindings, so this one bit refreshes all
                // views and listeners; it also replaces the starting value of -1.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit counts, including 0x4, which no mask in executeBindings reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 and 54 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false to show the variable does not belong to this layout.
        if (13 == variableId) {
            setItemAction((com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.ItemActionListener) variable);
        }
        else if (54 == variableId) {
            setViewHolder((com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.DeviceViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x4 is tested by no mask in executeBindings: mItemAction is read only when a click
     * arrives, so a new listener needs no view update.
     */
    public void setItemAction(@Nullable com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.ItemActionListener ItemAction) {
        this.mItemAction = ItemAction;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    /**
     * Bit 0x8 hits masks 0x19, 0x1a and 0x18, so a new holder refreshes the icon, name and status
     * and re-registers both LiveData. It does not hit 0x10, so the listeners attached earlier stay
     * in place.
     */
    public void setViewHolder(@Nullable com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.DeviceViewHolder ViewHolder) {
        this.mViewHolder = ViewHolder;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 for
        // diveComputer, 1 for statusString; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewHolderDiveComputer((androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.vo.DiveComputer>) object, fieldId);
            case 1 :
                return onChangeViewHolderStatusString((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewHolderDiveComputer(androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.vo.DiveComputer> ViewHolderDiveComputer, int fieldId) {
        switch (fieldId) {
            // Only a whole-value change (BR._all) marks bit 0x1; returning true tells the base
            // class that a rebind is needed.
            case com.renlavik.android.logbook.BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewHolderStatusString(androidx.lifecycle.LiveData<java.lang.String> ViewHolderStatusString, int fieldId) {
        switch (fieldId) {
            // Same handling as for diveComputer, except that it marks bit 0x2.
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
     * Dirty bits: 0x1 diveComputer value, 0x2 statusString value, 0x4 item listener, 0x8 holder,
     * 0x10 full invalidation. For example, a new diveComputer value sets 0x1. Then 0x1 & 0x19 is
     * nonzero, so the name is recomputed, while 0x1 & 0x1a and 0x1 & 0x18 are zero, so the status
     * and icon are left alone.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset under the lock, and the views are updated outside it. A
        // change arriving during the pass sets fresh bits and schedules another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.ItemActionListener itemAction = mItemAction;
        java.lang.String viewHolderDiveComputerDisplayName = null;
        android.graphics.drawable.Drawable viewHolderDeviceIcon = null;
        com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.DeviceViewHolder viewHolder = mViewHolder;
        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.vo.DiveComputer> viewHolderDiveComputer = null;
        java.lang.String viewHolderStatusStringGetValue = null;
        com.renlavik.android.logbook.model.vo.DiveComputer viewHolderDiveComputerGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewHolderStatusString = null;

        // Runs on full invalidation, a new holder or a new diveComputer value.
        if ((dirtyFlags & 0x19L) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.diveComputer
                    viewHolderDiveComputer = viewHolder.getDiveComputer();
                }
                // Called even with null, so that replacing the holder stops observing the old
                // holder's LiveData and starts observing the new one.
                updateLiveDataRegistration(0, viewHolderDiveComputer);


                if (viewHolderDiveComputer != null) {
                    // read viewHolder.diveComputer.getValue()
                    viewHolderDiveComputerGetValue = viewHolderDiveComputer.getValue();
                }


                // A null holder, LiveData or value leaves the name null, which clears the name
                // text below.
                if (viewHolderDiveComputerGetValue != null) {
                    // read viewHolder.diveComputer.getValue().getDisplayName()
                    viewHolderDiveComputerDisplayName = viewHolderDiveComputerGetValue.getDisplayName();
                }
        }
        // Runs on full invalidation, a new holder or a new statusString value; a null anywhere
        // along the chain clears the status text.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (viewHolder != null) {
                    // read viewHolder.statusString
                    viewHolderStatusString = viewHolder.getStatusString();
                }
                updateLiveDataRegistration(1, viewHolderStatusString);


                if (viewHolderStatusString != null) {
                    // read viewHolder.statusString.getValue()
                    viewHolderStatusStringGetValue = viewHolderStatusString.getValue();
                }
        }
        // deviceIcon() is not LiveData, so the icon is refreshed only when the holder changes or
        // everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {



                if (viewHolder != null) {
                    // read viewHolder.deviceIcon()
                    viewHolderDeviceIcon = viewHolder.deviceIcon();
                }
        }
        // Listeners are attached only on full invalidation; they read mItemAction and mViewHolder
        // when clicked, so they never need re-attaching.
        if ((dirtyFlags & 0x10L) != 0) {

            this.btnMore.setOnClickListener(mCallback10);
            this.btnSync.setOnClickListener(mCallback11);
            this.mboundView0.setOnClickListener(mCallback9);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.icDevice, viewHolderDeviceIcon);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, viewHolderDiveComputerDisplayName);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, viewHolderStatusStringGetValue);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId comes from the OnClickListener built in the constructor: 1 root, 2 more button,
        // 3 sync chip.
        switch(sourceId) {
            case 2: {
                com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.ItemActionListener itemAction = mItemAction;
                com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.DeviceViewHolder viewHolder = mViewHolder;
                // itemAction != null
                boolean itemActionJavaLangObjectNull = false;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;



                // Nothing is dispatched unless the listener and the holder are both set and the
                // holder's diveComputer LiveData exists; the value passed on may still be null.
                itemActionJavaLangObjectNull = (itemAction) != (null);
                if (itemActionJavaLangObjectNull) {


                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.vo.DiveComputer> viewHolderDiveComputer = viewHolder.getDiveComputer();
                        if (viewHolderDiveComputer != null) {
                            com.renlavik.android.logbook.model.vo.DiveComputer viewHolderDiveComputerGetValue = viewHolderDiveComputer.getValue();
                            // The connection state is read only here, at click time. It is never
                            // registered as a local field, so its changes do not rebind the row,
                            // and a null LiveData drops the click.
                            androidx.lifecycle.MediatorLiveData<com.renlavik.android.logbook.util.bluetooth.manager.ConnectionState> viewHolderDeviceConnectStatus = viewHolder.getDeviceConnectStatus();
                            if (viewHolderDeviceConnectStatus != null) {
                                itemAction.onMoreClick(viewHolderDiveComputerGetValue, viewHolderDeviceConnectStatus.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 3: {
                com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.ItemActionListener itemAction = mItemAction;
                com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.DeviceViewHolder viewHolder = mViewHolder;
                // itemAction != null
                boolean itemActionJavaLangObjectNull = false;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;



                // Same checks as for the more button, but the result goes to onSyncClick.
                itemActionJavaLangObjectNull = (itemAction) != (null);
                if (itemActionJavaLangObjectNull) {


                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.vo.DiveComputer> viewHolderDiveComputer = viewHolder.getDiveComputer();
                        if (viewHolderDiveComputer != null) {
                            com.renlavik.android.logbook.model.vo.DiveComputer viewHolderDiveComputerGetValue = viewHolderDiveComputer.getValue();
                            androidx.lifecycle.MediatorLiveData<com.renlavik.android.logbook.util.bluetooth.manager.ConnectionState> viewHolderDeviceConnectStatus = viewHolder.getDeviceConnectStatus();
                            if (viewHolderDeviceConnectStatus != null) {
                                itemAction.onSyncClick(viewHolderDiveComputerGetValue, viewHolderDeviceConnectStatus.getValue());
                            }
                        }
                    }
                }
                break;
            }
            case 1: {
                com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.DeviceViewHolder viewHolder = mViewHolder;
                com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter.ItemActionListener itemAction = mItemAction;
                // itemAction != null
                boolean itemActionJavaLangObjectNull = false;
                // viewHolder != null
                boolean viewHolderJavaLangObjectNull = false;



                // A row click passes only the dive computer, so no connection state is read and
                // its absence cannot block the call.
                itemActionJavaLangObjectNull = (itemAction) != (null);
                if (itemActionJavaLangObjectNull) {


                    viewHolderJavaLangObjectNull = (viewHolder) != (null);
                    if (viewHolderJavaLangObjectNull) {

                        androidx.lifecycle.MutableLiveData<com.renlavik.android.logbook.model.vo.DiveComputer> viewHolderDiveComputer = viewHolder.getDiveComputer();
                        if (viewHolderDiveComputer != null) {
                            itemAction.onItemClick(viewHolderDiveComputer.getValue());
                        }
                    }
                }
                break;
            }
        }
    }
}
