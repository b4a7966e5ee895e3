/*
 * Keeps the location text view in step with the lat and lng variables of the dialog_map_display
 * binding. The setters, and invalidateAll, set bits in mDirtyFlags under the object lock and then
 * request a rebind. executeBindings later takes and clears those flags. If any of the three bits
 * is set, it formats the pair through MapDisplayFragment.getGpsDisplay and writes the result to
 * tvLocation. Callers that only know variable ids reach the same setters through setVariable,
 * using 15 for lat and 16 for lng.
 */
package com.renlavik.android.logbook.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;

public class DialogMapDisplayBindingImpl extends DialogMapDisplayBinding {

    /**
     * There are no included layouts. sViewsWithIds maps view ids to slots in the array built by
     * mapBindings. Slots 0 and 1 are absent because the root and tvLocation are found by their
     * binding tags instead.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg_map, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
    }

    public DialogMapDisplayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the length of the bindings array, covering slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogMapDisplayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (com.mapbox.mapboxsdk.maps.MapView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views. setRootTag then marks
        // the root with this binding so that a later bind on the same view can return it.
        this.root.setTag(null);
        this.tvLocation.setTag(null);
        setRootTag(root);
        // Sets the 0x4 flag and schedules a first pass, so tvLocation is filled even before lat or
        // lng is set, with both values null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is enough: executeBindings tests the
                // whole 0x7 mask.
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
        // 16: lng, 15: lat
        if (16 == variableId) {
            setLng((Double) variable);
        }
        else if (15 == variableId) {
            setLat((Double) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLng(@Nullable Double Lng) {
        this.mLng = Lng;
        synchronized(this) {
            // Bit 0x1 marks lng. Observers are then told through property id 16, and requestRebind
            // schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setLat(@Nullable Double Lat) {
        this.mLat = Lat;
        synchronized(this) {
            // Bit 0x2 marks lat, and property id 15 is announced to observers.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the same lock the setters use. A setter that runs
        // during binding therefore sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double lng = mLng;
        java.lang.Double lat = mLat;
        java.lang.String tvLocationLatlng = null;

        // Every bit leads to the same work, so changing only one coordinate still reformats both.
        // For example, setLat(1.0) leaves the flags at 0x2; since 0x2 & 0x7 is nonzero,
        // getGpsDisplay(1.0, mLng) runs, with mLng possibly null.
        if ((dirtyFlags & 0x7L) != 0) {



                // read MapDisplayFragment.getGpsDisplay(lat, lng)
                tvLocationLatlng = com.renlavik.android.logbook.ui.main.devices.pelsalin.MapDisplayFragment.getGpsDisplay(lat, lng);
        }
        // Writes the text only after the value has been computed, passing null when no flag was
        // set.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, tvLocationLatlng);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lng
        flag 1 (0x2L): lat
        flag 2 (0x4L): null
    flag mapping end*/
}
