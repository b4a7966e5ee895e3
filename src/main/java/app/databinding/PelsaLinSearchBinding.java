/*
 * Concrete binding that looks up nine views from an inflated hierarchy and hands eight of them,
 * typed, to the MapSearchBinding base. It accepts no variables and observes no fields, so its only
 * state is a dirty flag. invalidateAll sets the flag and asks for a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.R;
import com.google.android.material.appbar.AppBarLayout;
import com.mapbox.mapboxsdk.maps.MapView;

public final class PelsaLinSearchBinding extends MapSearchBinding {
    /**
     * Maps each layout view id to its slot in the array returned by mapBindings. Slot 0 is the
     * root, read in the constructor, so the ids start at 1.
     */
    public static final SparseIntArray VIEW_ID_MAP;
    /**
     * Starts nonzero, so hasPendingBindings reports true until the first executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        SparseIntArray arr = new SparseIntArray();
        VIEW_ID_MAP = arr;
        arr.put(R.id.app_bar_layout, 1);
        VIEW_ID_MAP.put(R.id.constraintLayout6, 2);
        VIEW_ID_MAP.put(R.id.btn_cancel, 3);
        VIEW_ID_MAP.put(R.id.search_dive_site, 4);
        VIEW_ID_MAP.put(R.id.mapView, 5);
        VIEW_ID_MAP.put(R.id.ic_divespot, 6);
        VIEW_ID_MAP.put(R.id.tv_location, 7);
        VIEW_ID_MAP.put(R.id.btn_save, 8);
    }

    public PelsaLinSearchBinding(View view, DataBindingComponent bindingComponent) {
        // The count 9 covers the root plus the eight mapped ids. The null means there are no
        // included layouts to index.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, VIEW_ID_MAP));
    }

    private PelsaLinSearchBinding(View view, DataBindingComponent bindingComponent, Object[] views) {
        // Views are taken from the slots set in VIEW_ID_MAP, for example btn_cancel at 3 and
        // btn_save at 8. They are passed in the order the base constructor expects, not in slot
        // order.
        super(bindingComponent, view, (Button) views[3], (Button) views[8], (ImageView) views[6], (MapView) views[5], (SearchView) views[4], (TextView) views[7]);

        ((CoordinatorLayout) views[0]).setTag(null);
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false reports that this layout accepts no variable id.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks bindings as pending. requestRebind then schedules
            // executeBindings, which resets the flag to 0.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
