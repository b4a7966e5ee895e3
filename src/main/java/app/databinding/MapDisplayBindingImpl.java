/*
 * Shows a latitude and longitude pair as text in the coordinates view of the map dialog.
 * setLatitude and setLongitude store a value, mark a dirty bit and request a rebind;
 * executeBindings then formats both values together into one string.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.renlavik.android.logbook.R;
import com.mapbox.mapboxsdk.maps.MapView;

public final class MapDisplayBindingImpl extends MapDisplayBinding {

    /**
     * These views are found by id rather than by binding tag; of them, only mapView (index 3) and
     * btn_back (index 4) are passed to the constructor from the five-slot array.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bg_map, 2);
        sViewsWithIds.put(R.id.mapView, 3);
        sViewsWithIds.put(R.id.btn_back, 4);
    }

    /**
     * Bit 1 is longitude, bit 2 latitude and bit 4 full invalidation; the field is accessed only
     * under the lock.
     */
    public long dirtyFlags;

    public MapDisplayBindingImpl(View root, DataBindingComponent component) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds));
    }

    private MapDisplayBindingImpl(DataBindingComponent component, View root, Object[] objects) {
        // objects[0] becomes bgMap and objects[1] the coordinates text.
        super(component, root, (Button) objects[4], (MapView) objects[3], (ConstraintLayout) objects[0], (TextView) objects[1]);
        this.dirtyFlags = -1L;
        this.bgMap.setTag(null);
        this.coordinates.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never anything to react to.
        return false;
    }

    @Override
    protected final void executeBindings() {
        long flags;

        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Double longitude = this.longitude;
        Double latitude = this.latitude;

        // Mask 7 covers all three bits, so a change to either coordinate rewrites the whole
        // string.
        boolean coordinatesChanged = (flags & 7) != 0;
        String coordinatesText = null;
        if (coordinatesChanged) {
            Object[] args = new Object[2];

            // A null coordinate is shown as 0.0 instead of failing to unbox.
            args[0] = latitude != null ? latitude.doubleValue() : 0.0;
            args[1] = longitude != null ? longitude.doubleValue() : 0.0;

            String format = "%.6f, %.6f";

            // For example, latitude 48.8566 and longitude 2.3522 give "48.856600, 2.352200".
            // String.format uses the default locale, so some locales print commas as decimal
            // separators.
            coordinatesText = String.format(format, args);
        }


        coordinatesChanged = (flags & 7) != 0;
        if (coordinatesChanged) {
            TextViewBindingAdapter.setText(this.coordinates, coordinatesText);
        }

    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 2 and 3 are the ids setLatitude and setLongitude notify.
        if (2 == variableId) {
            setLatitude((Double) variable);
            return true;
        } else if (3 == variableId) {
            setLongitude((Double) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setLatitude(Double latitude) {
        this.latitude = latitude;
        synchronized (this) {
            // Bit 2 marks latitude for the next executeBindings pass.
            this.dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(2);
        this.requestRebind();
    }

    @Override
    public final void setLongitude(Double longitude) {
        this.longitude = longitude;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        this.requestRebind();
    }
}
