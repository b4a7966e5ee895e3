/*
 * Binds the device-info screen's loading indicators to a DeviceInfoViewModel. Its loading LiveData
 * shows or hides the mask and both progress bars together, and its progress pair sets the first
 * bar's maximum and progress. setViewModel and the LiveData change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, re-reads only the
 * affected LiveData, moves its observer and writes the views. The constructor ends with
 * invalidateAll so the first pass writes every bound view.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.devices.DeviceInfoViewModel;

public class FragmentDeviceInfoBindingImpl extends FragmentDeviceInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;

        // Views with an id but no expression take slots 4 and 5, after the bound views in slots 0
        // to 3, which gives the 6-slot array below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Pending-work bitmask using the flag mapping at the end of the class. Every access after
     * construction happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentDeviceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private FragmentDeviceInfoBindingImpl(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings) {
        // There are two observed local fields. Here slot 0 is progress and slot 1 is loading,
        // which is the reverse of the order in the connected-device binding.
        super(bindingComponent, root, 2,
                (com.google.android.material.appbar.AppBarLayout) bindings[4],
                (android.view.View) bindings[1],
                (android.widget.ProgressBar) bindings[3],
                (android.widget.ProgressBar) bindings[2],
                (androidx.appcompat.widget.Toolbar) bindings[5]);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 is enough because every mask tested below (0xf, 0xd and 0xe) includes
            // it.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this layout's single variable id is accepted. Any other id returns false.
        if (55 == variableId) {
            setViewModel((DeviceInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeviceInfoViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 is part of both 0xd and 0xe, so a new view model refreshes both the progress
            // and the loading LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers must match the slots given to updateLiveDataRegistration in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelProgressData((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelProgressData(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> ViewModelProgressData, int fieldId) {
        // Only fieldId 0 marks the flags dirty. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change during this pass
            // schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.renlavik.android.logbook.ui.main.devices.DeviceInfoViewModel viewModel = mViewModel;
        java.lang.Integer viewModelProgressDataMSecondInt0 = null;
        java.lang.Integer viewModelProgressDataMFirst = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> viewModelProgressData = null;
        boolean viewModelIsLoadingValueUnboxed = false;
        int viewModelProgressDataMSecond = 0;
        java.lang.Boolean viewModelIsLoadingValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        int viewModelProgressDataMFirstInt = 0;
        kotlin.Pair<java.lang.Integer,java.lang.Integer> viewModelProgressDataMValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Mask 0xd means progress, view model or invalidate-all.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressData()
                    viewModelProgressData = viewModel.getProgressData();
                }
                // Re-points slot 0 to the current LiveData, which is null when there is no view
                // model.
                updateLiveDataRegistration(0, viewModelProgressData);

                if (viewModelProgressData != null) {
                    // read viewModel.progressData().getValue()
                    viewModelProgressDataMValue = viewModelProgressData.getValue();
                }

                // A null pair leaves both Integers null, so the bar gets max 0 and progress 0.
                if (viewModelProgressDataMValue != null) {
                    // read viewModel.progressData().getValue().getSecond()
                    viewModelProgressDataMSecondInt0 = viewModelProgressDataMValue.getSecond();
                    // read viewModel.progressData().getValue().getFirst()
                    viewModelProgressDataMFirst = viewModelProgressDataMValue.getFirst();
                }

                // read safeUnbox(viewModel.progressData().getValue().getSecond())
                viewModelProgressDataMSecond = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressDataMSecondInt0);
                // read safeUnbox(viewModel.progressData().getValue().getFirst())
                viewModelProgressDataMFirstInt = androidx.databinding.ViewDataBinding.safeUnbox(viewModelProgressDataMFirst);
            }
            // Mask 0xe means loading, view model or invalidate-all.
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 1 here must stay the loading slot, as onFieldChange expects.
                updateLiveDataRegistration(1, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            }
        }
        // A single unboxed loading value drives all three views, so they show and hide together. A
        // null LiveData value counts as false.
        if ((dirtyFlags & 0xeL) != 0) {
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mask, viewModelIsLoadingValueUnboxed);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.progressBar, viewModelIsLoadingValueUnboxed);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.progressBar2, viewModelIsLoadingValueUnboxed);
        }
        // The maximum is set first so the progress is clamped to the new range. For example,
        // Pair(45, 100) sets max 100 and then progress 45.
        if ((dirtyFlags & 0xdL) != 0) {
            this.progressBar.setMax(viewModelProgressDataMSecond);
            this.progressBar.setProgress(viewModelProgressDataMFirstInt);
        }
    }
	/* flag mapping
        flag 0 (0x1L): progressData
        flag 1 (0x2L): isLoading
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
