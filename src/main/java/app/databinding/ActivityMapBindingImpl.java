/*
 * Wires the map layout's single button so that taps post a fresh Event to ActivityMapViewModel's
 * map event. The constructor maps four views, clears their tags and calls invalidateAll, which
 * sets bit 0x2; the next executeBindings attaches the shared callback to mapButton. setViewModel
 * only stores the model and sets 0x1, and the click handler reads the current model at tap time,
 * so the listener never has to be rebound when the model changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.activitymap.ActivityMapViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.mapbox.mapboxsdk.maps.MapView;
import kotlin.Unit;
import app.ble.Event;

/**
 * Binds the map screen and routes clicks on the map button to the view model's map event.
 */
public final class ActivityMapBindingImpl extends ActivityMapBinding implements OnClickListener.Listener {
    /**
     * Created once in the constructor with source id 1 and attached to mapButton on the first
     * pass.
     */
    public final OnClickListener callback;
    /**
     * Views with no binding expression, keyed by view id, mapped to their slot in the bindings
     * array.
     */
    public static final SparseIntArray viewIds;
    /**
     * The dirty flags array is used to store what data (fields in this case) have changed
     * so that the view can be updated.
     */
    public long dirtyFlags = -1L;

    static {
        viewIds = new SparseIntArray();
        // Slot 2 comes after the two tagged views: root at 0 and button at 1.
        viewIds.put(R.id.cv_map, 2);
        viewIds.put(R.id.map, 3);
    }

    // Constructor
    public ActivityMapBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // The count of 4 sizes the bindings array to slots 0 to 3, covering tagged and untagged
        // views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIds));
    }

    private ActivityMapBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        // Slot 1 becomes mapButton and slot 3 the MapView; slot 2 is mapped but never read in this
        // class.
        super(bindingComponent, root,
                (AtmosButton) bindings[1],
                (MapView) bindings[3]
        );
        // Clearing the binding tags stops the views from being mapped a second time.
        this.mapButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Lets the binding be found again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Id 1 is the sourceId that onClick receives for this listener.
        this.callback = new OnClickListener(this, 1);
        // Replaces the initial -1 with only 0x2, so the first executeBindings attaches the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((ActivityMapViewModel) variable);
            return true;
        }
        return false;
    }

    // Setters
    @Override
    public final void setViewModel(final ActivityMapViewModel Value) {
        // The field is written before the lock; only the flag update is synchronized.
        this.viewModel = Value;
        synchronized (this) {
            // Bit 0x1 marks a changed view model. No binding here reads that bit.
            this.dirtyFlags |= 0x1L;
        }
        // 7 is the property id for the view model.
        this.notifyPropertyChanged(7);
        // The pass this schedules has only 0x1 set, so it changes no view.
        this.requestRebind();
    }

    /**
     * There are no observed fields, so no change is ever handled here.
     */
    @Override
    protected final boolean onFieldChange(final int LocalFieldId, final Object Object, final int FieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // The flags are copied and cleared under the lock, so changes made during the rebind go
        // into the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // 0x2 is set only by invalidateAll, so the listener is attached once per full
        // invalidation.
        if ((dirtyFlags & 0x2L) != 0) {
            this.mapButton.setOnClickListener(this.callback);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by 0x2 alone.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including 0x1, which executeBindings clears without acting on
            // it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        final ActivityMapViewModel viewModel = this.viewModel;
        // viewModel != null
        final boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        // The view model is read once into a local, so a concurrent setViewModel cannot make it
        // null between the check and the call.
        if (viewModelJavaLangObjectNull) {


            // Each tap posts a new Event wrapping Unit.
            viewModel.getMapEvent().setValue(new Event<>(Unit.INSTANCE));
        }
    }
}
