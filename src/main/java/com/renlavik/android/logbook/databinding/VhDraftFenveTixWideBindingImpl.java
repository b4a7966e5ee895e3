/*
 * Fills one row's views from a single FenvetixEntity held in mViewModel. The dive start time goes
 * to date, and start and end times go to period. The dive type string becomes diveType's text, and
 * two boolean getters pick diveType's rounded background and sourceType's icon. setViewModel and
 * invalidateAll only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits under the object lock and pushes values into the views. Bit 0x1 marks a new
 * entity and 0x2 a full refresh, and either one makes every view be rewritten. The constructor
 * ends with invalidateAll, so the first pass writes every view even before any entity is set.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

/**
 * Binds a FenvetixEntity onto the wide draft dive-log row. Every view is refreshed together
 * whenever the entity is replaced or the binding is invalidated.
 */
public class VhDraftFenveTixWideBindingImpl extends VhDraftFenveTixWideBinding  {

    /**
     * Passed to mapBindings as null, so no included layouts are registered for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots of the bindings array so mapBindings can place views found by id:
     * bar goes to slot 5 and info_container to slot 6, after slots 0 to 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bar, 5);
        sViewsWithIds.put(R.id.info_container, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks root and returns an array of 7 slots (indices 0 to 6), which the private
     * constructor casts into typed view fields.
     */
    public VhDraftFenveTixWideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private VhDraftFenveTixWideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, which is why
        // onFieldChange can return false. Each cast must match the view class at that slot in the
        // layout, or a ClassCastException is thrown when the row is created.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, so the tag slot is free for
        // other use.
        this.date.setTag(null);
        this.diveType.setTag(null);
        // Slot 0 is the row's root LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.period.setTag(null);
        this.sourceType.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, using default values if
        // no entity has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped. Nothing is lost, because
                // 0x2 alone still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        // Asks the base class to schedule executeBindings; the views change only when that pass
        // runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any invalidateAll or setViewModel call until executeBindings clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is handled, and its value must be a FenvetixEntity or null or the
        // cast throws. Any other id returns false so the caller knows the variable was not used
        // here.
        if (55 == variableId) {
            setViewModel((com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity ViewModel) {
        // The entity is stored before the bit is set. A null entity is allowed and renders the
        // defaults set up in executeBindings.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable accepts.
        notifyPropertyChanged(55);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a setViewModel call arriving
        // during this pass sets fresh bits for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelDiveType = null;
        // Reading the field once into a local makes the whole pass use the same entity even if
        // setViewModel replaces the field meanwhile.
        com.renlavik.android.logbook.model.dto.entity.fenvetix.FenvetixEntity viewModel = mViewModel;
        long viewModelDiveEndDatetimeInMillisSecond = 0;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelDiveEndDatetimeInMillisSecond = 0;
        boolean viewModelIsFreeDive = false;
        long viewModelDiveDatetimeInMillisSecond = 0;
        long androidxDatabindingViewDataBindingSafeUnboxViewModelDiveDatetimeInMillisSecond = 0;
        boolean viewModelIsSyncedFromDevice = false;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableDiveTypeContextBgRoundRectangle = null;
        android.graphics.drawable.Drawable androidxAppcompatContentResResourcesGetDrawableSourceTypeContextIcDcSync = null;

        // Either a new entity (0x1) or a full refresh (0x2) triggers the same full recompute. For
        // example, after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null entity the locals keep their defaults: a null dive type, zero for
                // both times and false for both booleans. Those false values select the blue
                // background and the ic_dc_manually icon below.
                if (viewModel != null) {
                    // read viewModel.diveEndDatetimeInMillisSecond
                    viewModelDiveEndDatetimeInMillisSecond = viewModel.getDiveEndDatetimeInMillisSecond();
                    // read viewModel.isFreeDive()
                    viewModelIsFreeDive = viewModel.isFreeDive();
                    // read viewModel.diveDatetimeInMillisSecond
                    viewModelDiveDatetimeInMillisSecond = viewModel.getDiveDatetimeInMillisSecond();
                    // read viewModel.diveType
                    viewModelDiveType = viewModel.getDiveType();
                    // read viewModel.isSyncedFromDevice()
                    viewModelIsSyncedFromDevice = viewModel.isSyncedFromDevice();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // read viewModel.diveEndDatetimeInMillisSecond
                androidxDatabindingViewDataBindingSafeUnboxViewModelDiveEndDatetimeInMillisSecond = viewModelDiveEndDatetimeInMillisSecond;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsFreeDive) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                // read viewModel.diveDatetimeInMillisSecond
                androidxDatabindingViewDataBindingSafeUnboxViewModelDiveDatetimeInMillisSecond = viewModelDiveDatetimeInMillisSecond;
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsSyncedFromDevice) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.isFreeDive() ? @drawable/bg_round_rectangle_7dp_corner_aqua : @drawable/bg_round_rectangle_7dp_corner_blue
                androidxAppcompatContentResResourcesGetDrawableDiveTypeContextBgRoundRectangle = androidx.appcompat.content.res.AppCompatResources.getDrawable(diveType.getContext(), viewModelIsFreeDive ? R.drawable.bg_round_rectangle_7dp_corner_aqua : R.drawable.bg_round_rectangle_7dp_corner_blue);

            // read viewModel.isSyncedFromDevice() ? @drawable/ic_dc_sync : @drawable/ic_dc_manually
            androidxAppcompatContentResResourcesGetDrawableSourceTypeContextIcDcSync = androidx.appcompat.content.res.AppCompatResources.getDrawable(sourceType.getContext(), viewModelIsSyncedFromDevice ? R.drawable.ic_dc_sync : R.drawable.ic_dc_manually);
        }
        // All five view writes happen together under one condition. For example, a free dive
        // synced from a device gets the aqua background and ic_dc_sync, while a manual dive that
        // is not a free dive gets blue and ic_dc_manually.
        if ((dirtyFlags & 0x3L) != 0) {

            // setDate receives only the start time, while setRangeTime receives start then end;
            // both times are 0 when no entity is set.
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setDate(this.date, androidxDatabindingViewDataBindingSafeUnboxViewModelDiveDatetimeInMillisSecond);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.diveType, androidxAppcompatContentResResourcesGetDrawableDiveTypeContextBgRoundRectangle);
            // The text is null when no entity is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.diveType, viewModelDiveType);
            com.renlavik.android.logbook.ui.main.home.fenvetix.adapter.CustomBindingAdapter.setRangeTime(this.period, androidxDatabindingViewDataBindingSafeUnboxViewModelDiveDatetimeInMillisSecond, androidxDatabindingViewDataBindingSafeUnboxViewModelDiveEndDatetimeInMillisSecond);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sourceType, androidxAppcompatContentResResourcesGetDrawableSourceTypeContextIcDcSync);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isSyncedFromDevice() ? @drawable/ic_dc_sync : @drawable/ic_dc_manually
        flag 3 (0x8L): viewModel.isSyncedFromDevice() ? @drawable/ic_dc_sync : @drawable/ic_dc_manually
        flag 4 (0x10L): viewModel.isFreeDive() ? @drawable/bg_round_rectangle_7dp_corner_aqua : @drawable/bg_round_rectangle_7dp_corner_blue
        flag 5 (0x20L): viewModel.isFreeDive() ? @drawable/bg_round_rectangle_7dp_corner_aqua : @drawable/bg_round_rectangle_7dp_corner_blue
    flag mapping end*/
}
