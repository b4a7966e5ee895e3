/*
 * Binds a layout holding a map view and a discard button to AlviNorViewModel, so that clicking the
 * button sets a dismiss event on the model. The constructor maps the views, tags the root, creates
 * the click callback and then calls invalidateAll, which sets bit 0x2 so that the first
 * executeBindings attaches the listener. setViewModel only stores the model and sets bit 0x1,
 * which executeBindings never tests. The click handler reads viewModel when the click happens, so
 * a later model change needs no rebinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ble.Event;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.ui.main.profile.mydivesite.alvinor.AlviNorViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.mapbox.mapboxsdk.maps.MapView;

final public class AlviNorBindingImpl extends FragmentAlviNorBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    public final OnClickListener mapClickCallback;

    public AlviNorBindingImpl(View view, DataBindingComponent bindingComponent) {
        // There are 4 binding slots: sViewsWithIds places cv_map at slot 2 and map at slot 3,
        // while slots 0 and 1 hold the root and the button.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 4, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their binding slot.
    private AlviNorBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (AtmosButton) objects[1], (MapView) objects[3]);
        discardPinDropButton.setTag(null);
        ((ConstraintLayout) objects[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Source id 1 comes back as sourceId, which _internalCallbackOnClick does not check
        // because this is the only click callback.
        mapClickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((AlviNorViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(AlviNorViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only invalidateAll sets bit 0x2, so the listener is attached after construction and on a
        // full invalidation, but not on setViewModel.
        if ((dirtyFlags & 0x2L) != 0) {


            discardPinDropButton.setOnClickListener(mapClickCallback);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        AlviNorViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.getDismissEvents().setValue(new Event<>(kotlin.Unit.INSTANCE));
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cv_map, 2);
        sViewsWithIds.put(R.id.map, 3);
    }
}
