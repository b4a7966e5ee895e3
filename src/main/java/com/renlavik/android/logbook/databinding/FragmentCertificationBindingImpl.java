/*
 * Drives the certification screen's toolbar from CertificationViewModel's onEditMode LiveData.
 * Setting the view model, or a change in that LiveData, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads the current mode and applies it. In edit mode the
 * toolbarChannel text is shown and the navigation icon removed; otherwise the text is hidden and a
 * back icon is set.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class FragmentCertificationBindingImpl extends FragmentCertificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RecyclerView needs an id-based slot (3); the root, toolbar and toolbarChannel
        // take slots 0 to 2.
        sViewsWithIds.put(R.id.recycler, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentCertificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of view slots, indices 0 to 3, read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCertificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        this.toolbarChannel.setTag(null);
        setRootTag(root);
        // Flag 2 (0x4) makes the first pass apply the toolbar state even before any view model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 test, so a full invalidate recomputes both toolbar
                // values.
                mDirtyFlags = 0x4L;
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
        // Uses the same id that setViewModel passes to notifyPropertyChanged; any other id returns
        // false and changes nothing.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 1 falls inside 0x7, so a new view model re-registers onEditMode and reapplies
            // the toolbar.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered for onEditMode in executeBindings; other slots are
                // ignored.
                return onChangeViewModelOnEditMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOnEditMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelOnEditMode, int fieldId) {
        // Only fieldId 0 sets the bit; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copied and reset under the lock, so a change arriving during the pass sets a new bit and
        // triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelOnEditModeGetValue = null;
        int toolbarChannelVisibility = 0;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelOnEditMode = null;
        com.renlavik.android.logbook.ui.main.certification.viewmodel.CertificationViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable toolbarNavigationIcon = null;
        boolean safeUnboxViewModelOnEditModeGetValue = false;

        // 0x7 = 0x1|0x2|0x4, so a LiveData change, a new view model or a full invalidate each
        // recompute both toolbar values together.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onEditMode
                    viewModelOnEditMode = viewModel.getOnEditMode();
                }
                updateLiveDataRegistration(0, viewModelOnEditMode);


                // With no view model, no LiveData or no value yet, this stays null. safeUnbox maps
                // null to false, so the screen is treated as not in edit mode: channel text GONE
                // and ic_back as the icon. With true, the text is VISIBLE and the icon is null.
                if (viewModelOnEditMode != null) {
                    // read viewModel.onEditMode.getValue()
                    viewModelOnEditModeGetValue = viewModelOnEditMode.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onEditMode.getValue())
                safeUnboxViewModelOnEditModeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelOnEditModeGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(safeUnboxViewModelOnEditModeGetValue) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onEditMode.getValue()) ? View.VISIBLE : View.GONE
                toolbarChannelVisibility = ((safeUnboxViewModelOnEditModeGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.onEditMode.getValue()) ? null : @drawable/ic_back
                toolbarNavigationIcon = ((safeUnboxViewModelOnEditModeGetValue) ? (null) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(toolbar.getContext(), R.drawable.ic_back)));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views are set in the same pass whenever any of the three flags was dirty, so
            // the icon and the text visibility always reflect the same mode.
            this.toolbar.setNavigationIcon(toolbarNavigationIcon);
            this.toolbarChannel.setVisibility(toolbarChannelVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.onEditMode
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flags 3 to 6 (0x8L, 0x10L, 0x20L, 0x40L): branches of safeUnbox(viewModel.onEditMode.getValue())
    flag mapping end*/
}
