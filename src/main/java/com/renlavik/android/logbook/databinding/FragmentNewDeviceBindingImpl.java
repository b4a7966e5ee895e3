/*
 * Drives the new-device screen from three variables: a list adapter, a NewDeviceViewModel and a
 * stop-button listener. Each setter stores its value, sets a dirty bit and requests a rebind, and
 * a change in viewModel.isLoading() sets bit 0x1 through onFieldChange. executeBindings takes and
 * clears the bits under the lock and updates only the views whose masks match. Those views are the
 * stop button's listener, the list's adapter, and the loading mask and progress bar.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

public class FragmentNewDeviceBindingImpl extends FragmentNewDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 7 hold views that have ids only; slots 0 to 4 hold views found by their
        // layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.tv_scan_hint, 7);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentNewDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots cover indices 0 to 7 used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentNewDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed LiveData slot, used for isLoading.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.btnStopPairing.setTag(null);
        this.listRoot.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings (0x15, 0x18, 0x12, 0x10), so
                // this one bit forces a full pass.
                mDirtyFlags = 0x10L;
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
        // Ids 1, 55 and 30 select adapter, viewModel and onClickStop; any other id returns false,
        // and a value of the wrong type fails its cast.
        boolean variableSet = true;
        // 1: adapter, 55: viewModel, 30: onClickStop
        if (1 == variableId) {
            setAdapter((com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.NewDeviceViewModel) variable);
        }
        else if (30 == variableId) {
            setOnClickStop((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Each setter owns one bit: adapter 0x2, viewModel 0x4, onClickStop 0x8. For example,
            // setOnClickStop sets 0x8, which matches only mask 0x18, so only the button listener
            // is reassigned.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.NewDeviceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    public void setOnClickStop(@Nullable android.view.View.OnClickListener OnClickStop) {
        this.mOnClickStop = OnClickStop;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is observed; fieldId 0 marks isLoading dirty and returns true to schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        synchronized(this) {
            // Copying and clearing the flags in one locked step keeps any change that arrives
            // during the pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.main.devices.NewDeviceAdapter adapter = mAdapter;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoading = null;
        com.renlavik.android.logbook.ui.main.devices.NewDeviceViewModel viewModel = mViewModel;
        android.view.View.OnClickListener onClickStop = mOnClickStop;
        java.lang.Boolean viewModelIsLoadingGetValue = null;

        // 0x15 joins isLoading (0x1), viewModel (0x4) and full refresh (0x10); with no view model
        // the slot is unregistered and the value stays null.
        if ((dirtyFlags & 0x15L) != 0) {


            if ((dirtyFlags & 0x15L) != 0) {

                    // read viewModel.isLoading()
                    viewModelIsLoading = (viewModel != null) ? viewModel.isLoading() : null;
                    updateLiveDataRegistration(0, viewModelIsLoading);

                    if ((dirtyFlags & 0x15L) != 0) {

                                if (viewModelIsLoading != null) {
                                    // read viewModel.isLoading().getValue()
                                    viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                                }
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.btnStopPairing.setOnClickListener(onClickStop);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            this.listRoot.setAdapter(adapter);
        }
        // The fixed-size setting depends on no variable, so it is applied only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {

            this.listRoot.setHasFixedSize(false);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // A null loading value unboxes to false, and mask and progressBar2 always receive the
            // same value.
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mask, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.progressBar2, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isLoading()
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): onClickStop
        flag 4 (0x10L): null
    flag mapping end*/
}
