/*
 * Keeps the editor screen's views in step with a view model through a dirty-bit scheme. LiveData
 * change callbacks and setViewModel set bits in mDirtyFlags and ask for a rebind. executeBindings
 * later takes and clears those bits under the binding's lock and refreshes only the views whose
 * bits are set. The coordinates feed three outputs at once: the map image's background, the remote
 * static map and the location text. Name and type each drive one text view, and the one click
 * handler on the frame layout forwards taps to the view model's viewMap.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.generated.callback.OnClickListener;

/**
 * Binds the dive site editor layout to a PelsaLinEditorViewModel, tracking four LiveData fields
 * (lng, lat, name, type) through local field ids 0 to 3 and the dirty bits named in the flag
 * mapping below.
 */
public class FragmentPelsaLinEditorBindingImpl extends FragmentPelsaLinEditorBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array. Slots 6 to 13 come from here, while slots 0 to 5 are the root and the views found
        // through their binding tags, which the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.app_bar_layout, 6);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.toolbar, 7);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.guideline_start, 8);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.guideline_end, 9);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_name, 10);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.til_type, 11);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.tv_location_title, 12);
        sViewsWithIds.put(com.renlavik.android.logbook.R.id.btn_copy_gps, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    // variables
    private final android.view.View.OnClickListener mCallback18;

    /**
     * mapBindings walks the inflated tree and fills an array of 14 entries, one per slot 0 to 13.
     * The private constructor then casts each entry to the view type it expects.
     */
    public FragmentPelsaLinEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPelsaLinEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields, matching ids 0 to 3 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[6]
            , (android.widget.ImageButton) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tags that mapBindings used to find this view; the same is done for
        // each bound view below.
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.AutoCompleteTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.tvLocation.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback18 = new OnClickListener(this, 1);
        // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
        // computes all values and attaches the click listener. It also replaces the all-ones
        // starting value of mDirtyFlags.
        invalidateAll();
    }

    /**
     * Overwrites the flags instead of OR-ing them, since 0x20 alone already reaches every binding.
     * requestRebind then schedules executeBindings rather than running it at once.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and the change handlers use, so
        // a bit set on another thread is seen.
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
        // 55 is the only variable id this binding accepts. Any other id leaves the binding
        // untouched and returns false, telling the caller the variable is not part of this layout.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel ViewModel) {
        // Marks 0x10, which lies in the 0x33, 0x34 and 0x38 masks, so a new view model re-reads
        // all four LiveData fields and re-points their observers. notifyPropertyChanged(55) then
        // tells listeners on this binding that the variable changed.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData emits, with the local id it was registered under in
     * executeBindings. Returning true asks for a rebind, and an unknown id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLng((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelLat((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelType((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLng(androidx.lifecycle.LiveData<java.lang.Double> ViewModelLng, int fieldId) {
        // LiveData reports its changes with fieldId 0, so only that id sets the lng bit. For
        // example, a new longitude sets 0x1; in the next pass 0x1 & 0x33 is nonzero while 0x1 &
        // 0x34 and 0x1 & 0x38 are zero, so only the map and location text are redone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLat(androidx.lifecycle.LiveData<java.lang.Double> ViewModelLat, int fieldId) {
        // Works like the lng handler with bit 0x2. Lat and lng share one block in executeBindings,
        // so a change to either recomputes all three coordinate-derived values.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        // Bit 0x4 is only in the 0x34 mask, so a name change refreshes the name field alone.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.LiveData<java.lang.String> ViewModelType, int fieldId) {
        // Bit 0x8 is only in the 0x38 mask, so a type change refreshes only the type field.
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
        // Takes a snapshot of the flags and zeroes them in one locked step. A change that arrives
        // while views are being updated sets fresh bits and causes another pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.Double> viewModelLng = null;
        java.lang.String viewModelDisplayGpsGetValueViewModelLatGetValueViewModelLng = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelLat = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.Double viewModelLngGetValue = null;
        java.lang.Double viewModelLatGetValue = null;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelType = null;
        java.lang.String viewModelDisplayStaticMap = null;
        java.lang.String viewModelNameGetValue = null;
        java.lang.String viewModelDisplayType = null;
        com.bumptech.glide.load.resource.bitmap.RoundedCorners viewModelMapTransform = null;
        java.lang.String viewModelTypeGetValue = null;
        android.graphics.drawable.Drawable viewModelDisplayGpsComAtmosAndroidLogbookUiMainDevicesPelsalinPelsaLinEditorViewModelCompanionGetBgDrawableAndroidContentContextViewModelLatGetValueViewModelLngGetValue = null;

        // 0x3f covers all six bits, so any pending flag enters value computation. The view updates
        // after this block test the same narrower masks again.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 is lng, lat, view model and full invalidation. The map transform is read here
            // too, so it is refreshed only on those bits.
            if ((dirtyFlags & 0x33L) != 0) {

                    // With a null view model the LiveData locals stay null, their observers are
                    // dropped, and the static helpers below are still called with null lat and
                    // lng.
                    if (viewModel != null) {
                        // read viewModel.lng
                        viewModelLng = viewModel.getLng();
                        // read viewModel.lat
                        viewModelLat = viewModel.getLat();
                        // read viewModel.mapTransform
                        viewModelMapTransform = viewModel.getMapTransform();
                    }
                    // Points local field 0 at the current lng LiveData, replacing the earlier
                    // registration when the view model or its LiveData changed. Without this,
                    // later emissions would not reach onFieldChange.
                    updateLiveDataRegistration(0, viewModelLng);
                    updateLiveDataRegistration(1, viewModelLat);


                    // getValue returns null until the LiveData holds a value, and that null is
                    // passed on to the helpers.
                    if (viewModelLng != null) {
                        // read viewModel.lng.getValue()
                        viewModelLngGetValue = viewModelLng.getValue();
                    }
                    if (viewModelLat != null) {
                        // read viewModel.lat.getValue()
                        viewModelLatGetValue = viewModelLat.getValue();
                    }


                    // read ViewModel.getDisplayGps(viewModel.lat.getValue(), viewModel.lng.getValue())
                    viewModelDisplayGpsGetValueViewModelLatGetValueViewModelLng = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel.getDisplayGps(viewModelLatGetValue, viewModelLngGetValue);
                    // read ViewModel.getBgDrawable(getRoot().getContext(), viewModel.lat.getValue(), viewModel.lng.getValue())
                    viewModelDisplayGpsComAtmosAndroidLogbookUiMainDevicesPelsalinPelsaLinEditorViewModelCompanionGetBgDrawableAndroidContentContextViewModelLatGetValueViewModelLngGetValue = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel.getBgDrawable(getRoot().getContext(), viewModelLatGetValue, viewModelLngGetValue);
                    // read ViewModel.getStaticMap(viewModel.lat.getValue(), viewModel.lng.getValue())
                    viewModelDisplayStaticMap = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel.getStaticMap(viewModelLatGetValue, viewModelLngGetValue);
            }
            // 0x34 is name, view model and full invalidation.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    // Registers the name LiveData under local id 2 so name edits come back through
                    // onFieldChange.
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0x38 is type, view model and full invalidation.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.type
                        viewModelType = viewModel.getType();
                    }
                    updateLiveDataRegistration(3, viewModelType);


                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        viewModelTypeGetValue = viewModelType.getValue();
                    }


                    // read ViewModel.getDisplayType(getRoot().getContext(), viewModel.type.getValue())
                    viewModelDisplayType = com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel.getDisplayType(getRoot().getContext(), viewModelTypeGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            // This test mirrors the computing block's mask. The views change only when their
            // values were just recomputed; otherwise the still-null locals would blank them.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivMap, viewModelDisplayGpsComAtmosAndroidLogbookUiMainDevicesPelsalinPelsaLinEditorViewModelCompanionGetBgDrawableAndroidContentContextViewModelLatGetValueViewModelLngGetValue);
            // Loads the static map URL into the same image view, passing the plus drawable and the
            // view model's transform to the Glide adapter.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.ivMap, viewModelDisplayStaticMap, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMap.getContext(), com.renlavik.android.logbook.R.drawable.ic_plus_on_dark), viewModelMapTransform, false, null);
            {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelDisplayGpsGetValueViewModelLatGetValueViewModelLng);
            }

        }

        // The name field shows the raw LiveData value, unlike the type field below.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }

        if ((dirtyFlags & 0x38L) != 0) {

            {
                // Shows the text produced by getDisplayType from the context and the raw type
                // value, not the raw value itself.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelDisplayType);
            }
        }
        // Only invalidateAll sets 0x20, so the listener is attached on the first pass and after a
        // full invalidation, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView5.setOnClickListener(mCallback18);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
                    // viewModel
        com.renlavik.android.logbook.ui.main.devices.pelsalin.PelsaLinEditorViewModel viewModel = mViewModel;
                    // viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
            // viewModel.viewMap()
            if ((viewModel) != (null)) {
                // The sourceId is not checked because this binding has a single callback, id 1.
                // mViewModel is copied to a local first, so a setViewModel running meanwhile
                // cannot make it null between the check and viewMap. With no view model the tap
                // does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.viewMap();
                }
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lng
        flag 1 (0x2L): viewModel.lat
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.type
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
