/*
 * Wires the tides screen. It maps six click callbacks to view-model actions and keeps buttons,
 * list and navigation in step with three LiveData values from TidesViewModel. Changes are stored
 * as bits in pendingFlags: 0x1 for the selected tide, 0x2 for tide items, 0x4 for edit mode, 0x8
 * for a new view model and 0x10 for a full invalidation. executeBindings takes and clears those
 * bits under the lock, refreshes only the views whose mask matches, and attaches listeners only on
 * the invalidation pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ble.Event;
import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import kotlin.Unit;

import com.renlavik.android.logbook.ui.main.profile.device.tides.TidesViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;

import java.util.List;

@SuppressWarnings("unchecked")
public final class TidesBinding extends FragmentTidesBinding implements OnClickListener.Listener {

    /**
     * Indices 9 to 15 name views that take no binding; 0 to 8 are the bound views cast in the
     * private constructor, and 16 is the total passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.br_nav, 9);
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.nsv, 10);
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.cl_content, 11);
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.view_current_location_background, 12);
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.iv_current_location, 13);
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.tv_current_location, 14);
        VIEW_IDS.put(com.renlavik.android.logbook.R.id.br_current_location, 15);
    }

    public final View footerView;
    /**
     * Each listener calls _internalCallbackOnClick with the number given at its creation, and that
     * number alone picks the action: refresh 5, show 3, add 1, hide 4, filter 2, location 6.
     */
    public final OnClickListener refreshListener;
    public final OnClickListener showListener;
    public final OnClickListener addListener;
    public final OnClickListener hideListener;
    public final OnClickListener locationListener;
    public final OnClickListener filterListener;
    /**
     * -1 sets every bit, so the binding reads as pending until the constructor's invalidateAll
     * narrows it to 0x10.
     */
    public long pendingFlags = -1;

    public TidesBinding(View view, DataBindingComponent component) {
        this(view, component, ViewDataBinding.mapBindings(component, view, 16, null, VIEW_IDS));
    }

    // bindings holds the layout's views by their index
    private TidesBinding(View view, DataBindingComponent component, Object[] bindings) {
        super(component, view, (AtmosButton) bindings[3], (AtmosButton) bindings[4], (AtmosButton) bindings[8],
                (ConstraintLayout) bindings[0], (AtmosNav) bindings[1], (AtmosNav) bindings[2],
                (RecyclerView) bindings[6], (TextView) bindings[5]);
        this.refreshButton.setTag(null);
        this.showButton.setTag(null);
        this.locationButton.setTag(null);
        this.rootLayout.setTag(null);
        this.footerView = (View) bindings[7];
        this.footerView.setTag(null);
        this.navBar.setTag(null);
        this.navBar2.setTag(null);
        this.tidesList.setTag(null);
        this.tvEmpty.setTag(null);
        view.setTag(com.renlavik.android.logbook.R.id.dataBinding, this);
        // The listeners are created before invalidateAll, so the 0x10 pass never attaches a null
        // listener.
        this.refreshListener = new OnClickListener(this, 5);
        this.showListener = new OnClickListener(this, 3);
        this.addListener = new OnClickListener(this, 1);
        this.hideListener = new OnClickListener(this, 4);
        this.filterListener = new OnClickListener(this, 2);
        this.locationListener = new OnClickListener(this, 6);
        this.invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // The local field id is the one passed to updateLiveDataRegistration in executeBindings: 0
        // for selected tide, 1 for tide items and 2 for edit mode. A bit is set only when fieldId
        // is 0, and true is returned to ask for a rebind.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        this.pendingFlags |= (long) 0x1L;

                        return true;
                    }
                }
                return false;
            case 1:
                return onListChanged(fieldId);
            case 2:
                return onToggleChanged(fieldId);
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int idx, View callbackArg_0) {
        switch (idx) {
            case 1: {
                // Each case reads viewModel at click time and does nothing if it is null. Case 1
                // posts a one-shot Event carrying Unit on the back event.
                TidesViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.getBackEvent().setValue(new Event<>(Unit.INSTANCE));
                }

                break;
            }
            case 2: {
                TidesViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Case 2 always sends tide id 0 on the tide click event, whatever was tapped.
                    viewModel.getTideClickEvent().setValue(new Event<>(0L));
                }

                break;
            }
            case 3: {
                TidesViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Cases 3 and 4 write the same editMode LiveData that executeBindings
                    // registers under local field 2, so a click comes back through onToggleChanged
                    // as bit 0x4 and redraws the edit-mode views.
                    viewModel.getEditMode().setValue(Boolean.valueOf(true));
                }

                break;
            }
            case 4: {
                TidesViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.getEditMode().setValue(Boolean.valueOf(false));
                }

                break;
            }
            case 5: {
                TidesViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // The selected id is reset to -1 before loadTides runs, so the reload starts
                    // with no selection.
                    viewModel.getEnvironment().setSelectedTideId(-1L);
                    viewModel.loadTides();
                }

                break;
            }
            case 6: {
                TidesViewModel viewModel = this.viewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    // Case 6, attached to locationButton, posts the delete event.
                    viewModel.getDeleteEvent().setValue(new Event<>(Unit.INSTANCE));
                }

                break;
            }
        }
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing under the lock means a change arriving mid-bind sets fresh bits
            // for the next pass instead of being lost.
            dirtyFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }

        TidesViewModel viewModel = this.viewModel;
        Boolean selectedTide = null;
        List tideList = null;
        Boolean editMode = null;

        // read the observed values whose flags are dirty
        if ((0x1FL & dirtyFlags) != 0L) {
            // Each mask contains 0x10 and 0x8, so an invalidation or a new model re-reads all
            // three values. For example, a lone edit-mode change (flags 0x4) passes 0x1C but fails
            // 0x19 and 0x1A, so only editMode is re-read.
            if ((dirtyFlags & 0x19L) != 0L) {
                LiveData<?> observable = viewModel != null ? viewModel.getSelectedTide() : null;
                this.updateLiveDataRegistration(0, (LiveData<?>) observable);
                if (observable != null) {
                    selectedTide = (Boolean) observable.getValue();
                }
            }

            if ((dirtyFlags & 0x1AL) != 0L) {
                LiveData<?> observable = viewModel != null ? viewModel.getTideItems() : null;
                this.updateLiveDataRegistration(1, (LiveData<?>) observable);
                if (observable != null) {
                    tideList = (List) observable.getValue();
                }
            }

            if ((dirtyFlags & 0x1CL) != 0L) {
                LiveData<?> observable = viewModel != null ? viewModel.getEditMode() : null;
                this.updateLiveDataRegistration(2, (LiveData<?>) observable);
                if (observable != null) {
                    editMode = (Boolean) observable.getValue();
                }
            }
        }

        // listeners are attached once, on the initial bind
        if ((0x10L & dirtyFlags) != 0L) {
            // Only invalidateAll sets 0x10, so the 0x8 pass from setViewModel does not re-attach
            // these listeners.
            this.refreshButton.setOnClickListener(this.refreshListener);
            this.locationButton.setOnClickListener(this.locationListener);

            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, this.addListener);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, this.filterListener);

            this.navBar.setOnCenterClickListener(this.showListener);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar2, this.hideListener);
        }

        // Both adapters receive the same selectedTide, which stays null when there is no view
        // model or the LiveData holds no value.
        if ((0x19L & dirtyFlags) != 0L) {
            ViewBindingAdaptersKt.showWhenFalse(this.refreshButton, selectedTide);

            ViewBindingAdaptersKt.setVisibleWhenTrue(this.showButton, selectedTide);
        }

        if ((dirtyFlags & 0x1CL) != 0L) {

            // editMode drives four views at once: the location button, footer and navBar2 through
            // setVisibleWhenTrue, and navBar through showWhenFalse.
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.locationButton, editMode);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.footerView, editMode);
            ViewBindingAdaptersKt.showWhenFalse(this.navBar, editMode);

            ViewBindingAdaptersKt.setVisibleWhenTrue(this.navBar2, editMode);
        }

        if ((dirtyFlags & 0x1AL) != 0L) {
            // The list and the empty text both get the same tideList, so how an empty or null list
            // is shown is decided inside hideIfEmpty.
            ViewBindingAdaptersKt.hideIfEmpty(this.tidesList, tideList);
            ViewBindingAdaptersKt.hideIfEmpty(this.tvEmpty, tideList);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((TidesViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(TidesViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Only 0x8 is set, so the next pass re-reads all three LiveData values but keeps the
            // listeners attached earlier.
            this.pendingFlags |= (long) 0x8L;
        }

        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    /**
     * Handles local field 2, edit mode; any fieldId other than 0 is ignored and returns false.
     */
    public final boolean onToggleChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= (long) 0x4L;

                return true;
            }
        }

        return false;
    }

    public final boolean onListChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.pendingFlags |= (long) 0x2L;

                return true;
            }
        }

        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping other pending bits, but 0x10 alone still
            // satisfies every mask in executeBindings.
            this.pendingFlags = 0x10L;
        }
        this.requestRebind();
    }
}
