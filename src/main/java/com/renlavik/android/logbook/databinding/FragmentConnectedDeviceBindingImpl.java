/*
 * Connects the connected-device screen's views to three bound variables (a click listener, a list
 * adapter and a view model) and to three LiveData values read from that view model. Each setter
 * and each LiveData change sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes those bits, clears them and writes only the views whose inputs changed. The list-empty
 * value switches between the empty-state group and the list, the loading value shows or hides the
 * mask and both progress bars, and the progress pair sets the first bar's maximum and progress.
 */
package com.renlavik.android.logbook.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentConnectedDeviceBindingImpl extends FragmentConnectedDeviceBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;

        // Lists views that have an id but no binding expression, each mapped to its slot in the
        // bindings array. Slots 7 to 10 follow the bound views in slots 0 to 6, so the 11-slot
        // array passed to mapBindings covers every view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 7);
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.tv_empty_device_hint, 9);
        sViewsWithIds.put(R.id.iv_empty_logo, 10);
    }

    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    /**
     * Pending-work bitmask using the flag mapping at the end of the class. It starts at -1 and the
     * constructor's invalidateAll then sets it to 0x40. Every read and write happens under
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentConnectedDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                              @NonNull View root) {
        // mapBindings walks the root view and fills an 11-slot array, using layout tags and
        // sViewsWithIds to place each view, then hands that array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes,
                sViewsWithIds));
    }

    private FragmentConnectedDeviceBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // The 3 is the number of observed local fields, one per LiveData slot 0 to 2 used by
        // onFieldChange and updateLiveDataRegistration. The array entries are cast and passed in
        // the order the base constructor's parameters expect.
        super(bindingComponent, root, 3,
                (com.google.android.material.appbar.AppBarLayout) bindings[7],
                (com.google.android.material.button.MaterialButton) bindings[2],
                (androidx.constraintlayout.widget.Group) bindings[3],
                (android.widget.ImageView) bindings[10],
                (androidx.recyclerview.widget.RecyclerView) bindings[1],
                (android.view.View) bindings[4],
                (android.widget.ProgressBar) bindings[6],
                (android.widget.ProgressBar) bindings[5],
                (androidx.appcompat.widget.Toolbar) bindings[8],
                (android.widget.TextView) bindings[9]);
        // The tags were only needed by mapBindings to find each bound view, so they are cleared
        // once the views are captured.
        this.btnStartPairing.setTag(null);
        this.groupEmpty.setTag(null);
        this.listRoot.setTag(null);
        this.mask.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressBar.setTag(null);
        this.progressBar2.setTag(null);
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view even if no
        // variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing because every mask tested in executeBindings includes 0x40
            // (0x67, 0x61, 0x62, 0x64, 0x48, 0x50 and 0x40), so this one bit re-runs every block.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Lets generic code set a variable by its id. Any id this layout does not declare returns
        // false and changes nothing.
        if (31 == variableId) {
            setOnClickSync((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAdapter((com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter) variable);
        }
        else if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickSync(@Nullable android.view.View.OnClickListener OnClickSync) {
        this.mOnClickSync = OnClickSync;
        synchronized(this) {
            // Bit 0x8 only gates the button-listener block, which tests 0x48.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x10 only gates the setAdapter block, which tests 0x50.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x20 is part of all three LiveData masks (0x61, 0x62 and 0x64). A new view model
            // therefore makes executeBindings re-read and re-register every LiveData it exposes.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for list-empty, 1 for
        // progress and 2 for loading. A true return tells the base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsListEmpty((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelProgressData((androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsListEmpty(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsListEmpty, int fieldId) {
        // Only fieldId 0 counts as a change. Any other id leaves the flags untouched and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelProgressData(androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> ViewModelProgressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsLoading, int fieldId) {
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
        // Taking a snapshot and clearing under the lock means a change that arrives during this
        // pass sets fresh bits for the next pass instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults hold when the view model, a LiveData or its value is null. For example,
        // with no view model, goneUnless gets false for groupEmpty and true for listRoot, and the
        // bar gets max 0 and progress 0.
        int viewModelProgressDataMSecond = 0;
        int viewModelProgressDataMFirstInt = 0;
        boolean viewModelIsListEmptyMValueBoolean = false;
        boolean viewModelIsListEmptyMValueBooleanInverse = false;
        boolean viewModelIsLoadingValueUnboxed = false;
        android.view.View.OnClickListener onClickSync = mOnClickSync;
        com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceAdapter adapter = mAdapter;
        com.renlavik.android.logbook.ui.main.devices.ConnectedDeviceViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsListEmpty = null;
        androidx.lifecycle.MutableLiveData<kotlin.Pair<java.lang.Integer,java.lang.Integer>> viewModelProgressData = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        java.lang.Boolean viewModelIsListEmptyValue = null;
        java.lang.Boolean viewModelIsLoadingValue = null;
        kotlin.Pair<java.lang.Integer,java.lang.Integer> viewModelProgressDataMValue = null;
        java.lang.Integer viewModelProgressDataMSecondInt0 = null;
        java.lang.Integer viewModelProgressDataMFirst = null;

        // 0x67 combines the three LiveData masks, so view-model reads are skipped entirely when
        // only the listener or the adapter changed.
        if ((dirtyFlags & 0x67L) != 0) {
            if ((dirtyFlags & 0x61L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isListEmpty()
                    viewModelIsListEmpty = viewModel.isListEmpty();
                }
                // Moves the slot-0 observer to the current LiveData. It runs even when the value
                // is null, so the slot no longer follows a previous view model's LiveData.
                updateLiveDataRegistration(0, viewModelIsListEmpty);

                if (viewModelIsListEmpty != null) {
                    // read viewModel.isListEmpty().getValue()
                    viewModelIsListEmptyValue = viewModelIsListEmpty.getValue();
                }

                // read safeUnbox(viewModel.isListEmpty().getValue())
                viewModelIsListEmptyMValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsListEmptyValue);
                // read !safeUnbox(viewModel.isListEmpty().getValue())
                viewModelIsListEmptyMValueBooleanInverse = !viewModelIsListEmptyMValueBoolean;
            }
            // Mask 0x62 means progress, view model or invalidate-all.
            if ((dirtyFlags & 0x62L) != 0) {
                if (viewModel != null) {
                    // read viewModel.progressData()
                    viewModelProgressData = viewModel.getProgressData();
                }
                updateLiveDataRegistration(1, viewModelProgressData);

                if (viewModelProgressData != null) {
                    // read viewModel.progressData().getValue()
                    viewModelProgressDataMValue = viewModelProgressData.getValue();
                }

                // A null pair leaves both Integers null, and safeUnbox turns them into 0.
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
            if ((dirtyFlags & 0x64L) != 0) {
                if (viewModel != null) {
                    // read viewModel.isLoading()
                    viewModelIsLoading = viewModel.isLoading();
                }
                // Slot 2 must stay the loading slot because onFieldChange sends case 2 to
                // onChangeViewModelIsLoading.
                updateLiveDataRegistration(2, viewModelIsLoading);

                if (viewModelIsLoading != null) {
                    // read viewModel.isLoading().getValue()
                    viewModelIsLoadingValue = viewModelIsLoading.getValue();
                }

                // read safeUnbox(viewModel.isLoading().getValue())
                viewModelIsLoadingValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingValue);
            }
        }
        // Mask 0x48 means the listener changed or everything was invalidated.
        if ((dirtyFlags & 0x48L) != 0) {
            this.btnStartPairing.setOnClickListener(onClickSync);
        }
        // groupEmpty gets the list-empty value and listRoot gets its inverse, so exactly one of
        // them receives true.
        if ((dirtyFlags & 0x61L) != 0) {
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.groupEmpty, viewModelIsListEmptyMValueBoolean);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.listRoot, viewModelIsListEmptyMValueBooleanInverse);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            this.listRoot.setAdapter(adapter);
        }
        // Only the invalidate-all bit gates this call, because its argument never changes.
        if ((dirtyFlags & 0x40L) != 0) {
            this.listRoot.setHasFixedSize(false);
        }
        // All three views get the same loading value, so they always appear and disappear
        // together.
        if ((dirtyFlags & 0x64L) != 0) {
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.mask, viewModelIsLoadingValueUnboxed);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.progressBar, viewModelIsLoadingValueUnboxed);
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.progressBar2, viewModelIsLoadingValueUnboxed);
        }
        // setMax runs before setProgress so the progress is clamped against the new maximum. For
        // example, with a previous max of 0, Pair(3, 10) would otherwise clamp progress 3 to 0
        // before the max becomes 10.
        if ((dirtyFlags & 0x62L) != 0) {
            this.progressBar.setMax(viewModelProgressDataMSecond);
            this.progressBar.setProgress(viewModelProgressDataMFirstInt);
        }
    }
	/* flag mapping
        flag 0 (0x1L): isListEmpty
        flag 1 (0x2L): progressData
        flag 2 (0x4L): isLoading
        flag 3 (0x8L): onClickSync
        flag 4 (0x10L): adapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): invalidate all
    flag mapping end*/
}
