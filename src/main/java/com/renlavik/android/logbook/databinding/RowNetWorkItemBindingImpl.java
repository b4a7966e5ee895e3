/*
 * Drives the network-state row. A NetworkState arrives through setNetworkState or through
 * setVariable with id 17. Its message is shown in the text view only when it is non-null, and the
 * progress bar is shown only while the status is RUNNING. Setters mark dirty bit 0x1 and request a
 * rebind; executeBindings snapshots and clears the dirty bits under the object lock, computes both
 * visibilities from a local copy of the state, then applies them. All three views are found by
 * layout tags, so no id map is needed.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RowNetWorkItemBindingImpl extends RowNetWorkItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No view is looked up by id. All three slots come from layout tags: 0 is the root, 1 the
        // message text and 2 the progress bar.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.ProgressBar mboundView2;

    public RowNetWorkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowNetWorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks full invalidation, so the first pass hides both the message and the progress bar
        // when no state has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with the single invalidation bit that the 0x3
                // mask checks.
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
        // Any id other than 17 yields false. The value is cast without a check, so a wrong type
        // passed for id 17 throws ClassCastException.
        if (17 == variableId) {
            setNetworkState((com.renlavik.android.logbook.repository.list.NetworkState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNetworkState(@Nullable com.renlavik.android.logbook.repository.list.NetworkState networkState) {
        this.mNetworkState = networkState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change needs a rebind.
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // networkState
        com.renlavik.android.logbook.repository.list.NetworkState networkState = mNetworkState;
        // networkState.msg
        java.lang.String networkStateMsg = null;
        // networkState.status
        com.renlavik.android.logbook.repository.list.Status networkStateStatus = null;
        // networkState.msg != null? View.VISIBLE : View.GONE
        int networkStateMsgVisibility = 0;
        // networkState.status == Status.RUNNING
        boolean networkStateStatusRunning = false;
        // networkState.status == Status.RUNNING? View.VISIBLE : View.GONE
        int networkStateStatusRunningVisibility = 0;
        // networkState.msg != null
        boolean networkStateMsgNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null state leaves both msg and status null. The message then gets null text
                // and is GONE, and the bar is GONE too.
                if (networkState != null) {
                    // read networkState.msg
                    networkStateMsg = networkState.getMsg();
                    // read networkState.status
                    networkStateStatus = networkState.getStatus();
                }


                // read networkState.msg != null
                networkStateMsgNotNull = (networkStateMsg) != (null);
                // read networkState.status == Status.RUNNING
                networkStateStatusRunning = (networkStateStatus) == (com.renlavik.android.logbook.repository.list.Status.RUNNING);
            // Bits 0x4 to 0x20 only record, in the local copy, which branch of each conditional
            // was taken. They are not written back to mDirtyFlags, and the block below tests only
            // 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(networkStateMsgNotNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(networkStateStatusRunning) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read networkState.msg != null? View.VISIBLE : View.GONE
                networkStateMsgVisibility = ((networkStateMsgNotNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read networkState.status == Status.RUNNING? View.VISIBLE : View.GONE
                networkStateStatusRunningVisibility = ((networkStateStatusRunning) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both visibilities were worked out above. Example: a non-null message with a status
            // other than RUNNING gives the text VISIBLE and the bar GONE; a null message with
            // status RUNNING gives the text GONE and the bar VISIBLE.
            this.mboundView1.setVisibility(networkStateMsgVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, networkStateMsg);
            this.mboundView2.setVisibility(networkStateStatusRunningVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): networkState
        flag 1 (0x2L): null
        flag 2 (0x4L): networkState.status == Status.RUNNING? View.VISIBLE : View.GONE
        flag 3 (0x8L): networkState.status == Status.RUNNING? View.VISIBLE : View.GONE
        flag 4 (0x10L): networkState.msg != null? View.VISIBLE : View.GONE
        flag 5 (0x20L): networkState.msg != null? View.VISIBLE : View.GONE
    flag mapping end*/
}
