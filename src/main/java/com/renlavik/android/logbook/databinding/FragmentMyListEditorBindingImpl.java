/*
 * Keeps the my-list editor screen's views in step with a MyListEditorViewModel and sends user
 * input back to it. Setting the view model, or any change in one of its six observed LiveData
 * values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits under the object lock, re-reads only the affected values and pushes them into the
 * views. Text typed into the name field flows back through mboundView1androidTextAttrChanged into
 * viewModel.name. A click on the map frame reaches viewModel.openMap through mCallback7 and
 * _internalCallbackOnClick.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renlavik.android.logbook.R;

/**
 * Implements OnClickListener.Listener so the click wrapper built in the constructor can route
 * clicks back to _internalCallbackOnClick.
 */
public class FragmentMyListEditorBindingImpl extends FragmentMyListEditorBinding implements com.renlavik.android.logbook.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to their slots 8 to 13 in the
        // bindings array; slots 0 to 7 hold the bound views, which are found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.guideline_start, 10);
        sViewsWithIds.put(R.id.guideline_end, 11);
        sViewsWithIds.put(R.id.til_name, 12);
        sViewsWithIds.put(R.id.tv_location_title, 13);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final android.widget.AutoCompleteTextView mboundView3;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    // listeners
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.name.getValue()
            //         is viewModel.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel
            com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel viewModel = mViewModel;
            // viewModel.name
            androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.name != null
            boolean viewModelNameJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelName = viewModel.getName();

                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {




                    viewModelName.setValue(((java.lang.String) callbackArg_0));
                }
            }
        }
    };

    public FragmentMyListEditorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the lookup array to 14, one slot for each index from 0 to 13 used by the casts in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMyListEditorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and the indices passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            );
        // The tags used to locate bound views in the layout are cleared once the views are
        // captured, and then the root is tagged with this binding.
        this.btnCopyGps.setTag(null);
        this.ivMap.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.AutoCompleteTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.tilType.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.renlavik.android.logbook.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet this forces a full pass because every mask tested in
                // executeBindings (0xc5, 0xc2, 0xc8, 0xd0, 0xe0, 0x80) includes it. It also
                // replaces the all-ones start value of mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 55: viewModel
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is part of every data mask, so a new view model re-reads all six LiveData
            // values and re-registers observation on the new instances.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slots 0 to 5 map to
        // lng, isGpsInfoVisible, lat, isTypeEditable, name and type. An unknown slot returns false
        // and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLng((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 1 :
                return onChangeViewModelIsGpsInfoVisible((androidx.lifecycle.MediatorLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelLat((androidx.lifecycle.LiveData<java.lang.Double>) object, fieldId);
            case 3 :
                return onChangeViewModelIsTypeEditable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelType((androidx.lifecycle.MutableLiveData<java.lang.Byte>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLng(androidx.lifecycle.LiveData<java.lang.Double> ViewModelLng, int fieldId) {
        // fieldId 0 means the whole LiveData value changed, so the bit is set and true is returned
        // to schedule a rebind; other field ids are ignored, here and in the five handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsGpsInfoVisible(androidx.lifecycle.MediatorLiveData<java.lang.Boolean> ViewModelIsGpsInfoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLat(androidx.lifecycle.LiveData<java.lang.Double> ViewModelLat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsTypeEditable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsTypeEditable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelType(androidx.lifecycle.MutableLiveData<java.lang.Byte> ViewModelType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared in one locked step, so a change reported while the
            // views are being updated sets fresh bits and leads to another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double viewModelLngGetValue = null;
        java.lang.Double viewModelLatGetValue = null;
        java.lang.String viewModelGetStaticMap = null;
        java.lang.String viewModelGetDisplayGps = null;
        androidx.lifecycle.MediatorLiveData<java.lang.Boolean> viewModelIsGpsInfoVisible = null;
        java.lang.Boolean viewModelIsGpsInfoVisibleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsTypeEditable = null;
        java.lang.Boolean viewModelIsTypeEditableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameGetValue = null;
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel viewModel = mViewModel;
        android.graphics.drawable.Drawable viewModelGetBgDrawable = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelLng = null;
        androidx.lifecycle.LiveData<java.lang.Double> viewModelLat = null;
        java.lang.Byte viewModelTypeGetValue = null;
        com.bumptech.glide.load.resource.bitmap.RoundedCorners viewModelMapTransform = null;
        androidx.lifecycle.MutableLiveData<java.lang.Byte> viewModelType = null;
        java.lang.String viewModelGetDisplayType = null;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc5 joins lng (0x1), lat (0x4), viewModel (0x40) and full refresh (0x80). For
            // example, a lat update sets only 0x4: 0x4 & 0xc5 is non-zero, so the map and GPS text
            // are recomputed, but 0x4 & 0xc2 is zero, so visibility is left alone.
            if ((dirtyFlags & 0xc5L) != 0) {
                    // read viewModel.lng
                    viewModelLng = (viewModel != null) ? viewModel.getLng() : null;
                    // read viewModel.lat
                    viewModelLat = (viewModel != null) ? viewModel.getLat() : null;
                    // read viewModel.mapTransform
                    if (viewModel != null) {
                        viewModelMapTransform = viewModel.getMapTransform();
                    } else {
                        viewModelMapTransform = null;
                    }
                    // Registration moves observation to the current LiveData in each slot; passing
                    // null, as happens when there is no view model, drops the observer for that
                    // slot.
                    updateLiveDataRegistration(0, viewModelLng);
                    updateLiveDataRegistration(2, viewModelLat);

                    if (viewModelLng != null) {
                        // read viewModel.lng.getValue()
                        viewModelLngGetValue = viewModelLng.getValue();
                    }
                    if (viewModelLat != null) {
                        // read viewModel.lat.getValue()
                        viewModelLatGetValue = viewModelLat.getValue();
                    }

                        // read MyListEditorViewModel.getDisplayGps(viewModel.lat.getValue(), viewModel.lng.getValue())
                        viewModelGetDisplayGps = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel.getDisplayGps(viewModelLatGetValue, viewModelLngGetValue);
                        // read MyListEditorViewModel.getBgDrawable(getRoot().getContext(), viewModel.lat.getValue(), viewModel.lng.getValue())
                        viewModelGetBgDrawable = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel.getBgDrawable(getRoot().getContext(), viewModelLatGetValue, viewModelLngGetValue);
                        // read MyListEditorViewModel.getStaticMap(viewModel.lat.getValue(), viewModel.lng.getValue())
                        viewModelGetStaticMap = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel.getStaticMap(viewModelLatGetValue, viewModelLngGetValue);
            }
            // 0xc2 covers isGpsInfoVisible (0x2) together with a new view model and a full
            // refresh.
            if ((dirtyFlags & 0xc2L) != 0) {

                    // read viewModel.isGpsInfoVisible()
                    viewModelIsGpsInfoVisible = (viewModel != null) ? viewModel.isGpsInfoVisible() : null;
                    updateLiveDataRegistration(1, viewModelIsGpsInfoVisible);

                    if (viewModelIsGpsInfoVisible != null) {
                        // read viewModel.isGpsInfoVisible().getValue()
                        viewModelIsGpsInfoVisibleGetValue = viewModelIsGpsInfoVisible.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    // read viewModel.isTypeEditable()
                    viewModelIsTypeEditable = (viewModel != null) ? viewModel.isTypeEditable() : null;
                    updateLiveDataRegistration(3, viewModelIsTypeEditable);

                    if (viewModelIsTypeEditable != null) {
                        // read viewModel.isTypeEditable().getValue()
                        viewModelIsTypeEditableGetValue = viewModelIsTypeEditable.getValue();
                    }
            }
            // 0xd0 covers name changes (0x10) together with a new view model and a full refresh.
            if ((dirtyFlags & 0xd0L) != 0) {

                    // read viewModel.name
                    viewModelName = (viewModel != null) ? viewModel.getName() : null;
                    updateLiveDataRegistration(4, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }
            }
            // 0xe0 covers type (0x20) plus viewModel and full refresh. getDisplayType receives the
            // context and the raw Byte, which is null when either the view model or its type
            // LiveData is null.
            if ((dirtyFlags & 0xe0L) != 0) {

                    // read viewModel.type
                    viewModelType = (viewModel != null) ? viewModel.getType() : null;
                    updateLiveDataRegistration(5, viewModelType);

                    if (viewModelType != null) {
                        // read viewModel.type.getValue()
                        viewModelTypeGetValue = viewModelType.getValue();
                    }

                        // read MyListEditorViewModel.getDisplayType(getRoot().getContext(), viewModel.type.getValue())
                        viewModelGetDisplayType = com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel.getDisplayType(getRoot().getContext(), viewModelTypeGetValue);
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // safeUnbox turns a null Boolean into false, so the copy button and the location text
            // receive false until isGpsInfoVisible holds a value.
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.btnCopyGps, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGpsInfoVisibleGetValue));
            com.renlavik.android.logbook.util.databinding.ViewBindingAdapterKt.goneUnless(this.tvLocation, androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsGpsInfoVisibleGetValue));
        }
        if ((dirtyFlags & 0xc5L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivMap, viewModelGetBgDrawable);
            // The static map string is loaded into ivMap with the drawable from
            // R.drawable.ic_plus_on_dark, the view model's RoundedCorners transform, false and no
            // transition options.
            xlet.android.librares.kotlin.utils.glide.GlideBindingAdapterKt.setRemoteImageToView(this.ivMap, viewModelGetStaticMap, androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivMap.getContext(), R.drawable.ic_plus_on_dark), viewModelMapTransform, false, (com.bumptech.glide.TransitionOptions)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, viewModelGetDisplayGps);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelNameGetValue);
        }
        // The text watcher and the click listener do not depend on data, so they are attached only
        // on a full refresh (bit 0x80) rather than on every change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            this.mboundView7.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelGetDisplayType);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // A null isTypeEditable unboxes to false and disables tilType.
            this.tilType.setEnabled(androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsTypeEditableGetValue));
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.renlavik.android.logbook.ui.main.devices.pelsalin.MyListEditorViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.openMap();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.lng
        flag 1 (0x2L): viewModel.isGpsInfoVisible()
        flag 2 (0x4L): viewModel.lat
        flag 3 (0x8L): viewModel.isTypeEditable()
        flag 4 (0x10L): viewModel.name
        flag 5 (0x20L): viewModel.type
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
