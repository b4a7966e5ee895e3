/*
 * Keeps the device list screen's views in step with three Boolean LiveData from MyListViewModel.
 * getHasSelection enables the first and third buttons. isSelectionMode shows the bottom
 * navigation, the second button and the title text. getStatusSwitch shows both dividers and the
 * progress bar. Change notifications and setViewModel only set bits in dirtyFlags under the
 * binding's lock; requestRebind later runs executeBindings, which takes those bits, re-registers
 * the affected LiveData and pushes fresh values only to the views whose inputs changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.profile.device.mylist.MyListViewModel;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;

/**
 * Binds the device list screen. Visibility and enabled state follow three nested Boolean LiveData.
 */
public final class MyListBindingImpl extends MyListBinding implements OnClickListener.Listener {
    /**
     * The one click listener, created with source id 1. It is handed to bottomNavigation only on a
     * pass carrying bit 0x10, so a later setViewModel never reattaches it.
     */
    public final OnClickListener callback;
    /**
     * Only slots 10, 13 and 14 from this map reach the base constructor. Slots 9, 11 and 12 are
     * located by mapBindings but kept in no field.
     */
    public static final SparseIntArray viewIds;
    /**
     * The dirty flags array is used to store what data (fields in this case) have changed
     * so that the view can be updated.
     */
    public long dirtyFlags = -1L;

    /**
     * Kept here because the base binding has no field for slot 3.
     */
    public final View divider4;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.app_bar_layout, 9);
        viewIds.put(R.id.toolbar, 10);
        viewIds.put(R.id.tv_title, 11);
        viewIds.put(R.id.tv_description, 12);
        viewIds.put(R.id.tab_layout, 13);
        viewIds.put(R.id.recycler_view, 14);
    }
    // Constructor
    public MyListBindingImpl(final View root, final DataBindingComponent bindingComponent) {
        // 15 slots: 0 to 8 are tagged views and 9 to 14 are untagged ones from viewIds.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 15, null, viewIds));
    }

    /**
     * Each bindings index fixes a view's role, so every cast must match the view mapBindings put
     * in that slot. A view of another type fails here with ClassCastException during inflation.
     */
    private MyListBindingImpl(final DataBindingComponent bindingComponent, final View root, Object[] bindings) {
        super(bindingComponent, root,
                (BottomNavigationView) bindings[4],
                (Button) bindings[5],
                (Button) bindings[2],
                (Button) bindings[6],
                (View) bindings[7],
                (ProgressBar) bindings[8],
                (RecyclerView) bindings[14],
                (TabLayout) bindings[13],
                (Toolbar) bindings[10],
                (TextView) bindings[1]
        );
        // Tags are cleared only after super has received the views, since mapBindings used them to
        // assign slots 0 to 8.
        this.bottomNavigation.setTag(null);
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.divider.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        // Slot 3 has to be cast before its tag can be cleared.
        this.divider4 = (View) bindings[3];
        this.divider4.setTag(null);
        this.progressBar.setTag(null);
        this.titleText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.callback = new OnClickListener(this, 1);
        // The first pass uses only 0x10, which attaches the listener and reads all three states.
        this.invalidateAll();
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
    }

    // Setters
    @Override
    public final void setViewModel(final MyListViewModel Value) {
        // The field is written outside the lock; only the dirty bit is guarded. executeBindings
        // copies viewModel into a local once, so one pass works against a single model.
        this.viewModel = Value;
        synchronized (this) {
            // Bit 0x8 makes the next pass re-resolve all three inner LiveData.
            this.dirtyFlags |= 0x8L;
        }
        // Notifies listeners of variable 7 before scheduling the pass. That pass re-registers
        // slots 0 to 2 against the new model's LiveData and drops the observers on the old ones.
        this.notifyPropertyChanged(7);
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((MyListViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings, and FieldId 0
     * is the only id acted on. Each case only ORs in one bit; the base class requests a rebind
     * when true comes back. Example: statusSwitch changes, slot 2 arrives here, 0x4 is set, and
     * the next pass re-runs only the 0x1c group.
     */
    @Override
    protected final boolean onFieldChange(final int LocalFieldId, final Object Object, final int FieldId) {
        // Slots are 0 hasSelection, 1 isSelectionMode, 2 statusSwitch (loading), matching
        // updateLiveDataRegistration.
        switch (LocalFieldId) {
            case 2:
                return onChangeSecondaryState(FieldId);
            case 1:
                return onChangePrimaryState(FieldId);
            case 0:
                // 0: bottomVisible
                if (FieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // 1: primaryState
    public final boolean onChangePrimaryState(final int FieldId) {
        // Handles slot 1, isSelectionMode. Bit 0x2 passes mask 0x1a, so visibility is re-applied
        // to the bottom navigation, second button and title text. Any FieldId other than 0 returns
        // false and sets nothing.
        switch (FieldId) {
            case 0: {

                synchronized (this) {
                    this.dirtyFlags |= 0x2L;
                }
                return true;


            }
        }
        return false;
    }

    // 2: secondaryState
    public final boolean onChangeSecondaryState(final int FieldId) {
        // Handles slot 2, getStatusSwitch. Bit 0x4 passes mask 0x1c, which refreshes the dividers
        // and the progress bar.
        switch (FieldId) {
            case 0: {

                synchronized (this) {
                    this.dirtyFlags |= 0x4L;
                }
                return true;


            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copied and cleared atomically, so changes made during the pass land in a fresh pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        final MyListViewModel viewModel = this.viewModel;
        // buttonsEnabledValueBoolean
        boolean buttonsEnabledValueBoolean = false;
        boolean primaryStateValueBoolean = false;
        boolean secondaryStateValueBoolean = false;

        // Same bit layout as the other bindings: 0x1, 0x2 and 0x4 are the states, 0x8 the view
        // model and 0x10 a full invalidation.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10 | 0x8 | 0x1. Example: setViewModel leaves 0x8, which passes all three
            // masks, so every LiveData is re-read from the new model. A hasSelection change leaves
            // only 0x1 and passes this mask alone.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData bottomVisible = null;
                if (viewModel != null) {
                    bottomVisible = viewModel.getHasSelection();
                }
                // With no view model a null LiveData is registered, which leaves slot 0 unobserved
                // until a model arrives.
                updateLiveDataRegistration(0, bottomVisible);
                // safeUnbox turns a null into false, so a missing value disables both buttons.
                buttonsEnabledValueBoolean = ViewDataBinding.safeUnbox(bottomVisible != null ? (java.lang.Boolean) bottomVisible.getValue() : null);
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData primaryState = null;
                if (viewModel != null) {
                    primaryState = viewModel.isSelectionMode();
                }
                updateLiveDataRegistration(1, primaryState);
                // A null state hides all three views bound to it.
                primaryStateValueBoolean = ViewDataBinding.safeUnbox(primaryState != null ? (java.lang.Boolean) primaryState.getValue() : null);
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData secondaryState = null;
                if (viewModel != null) {
                    secondaryState = viewModel.getStatusSwitch();
                }
                updateLiveDataRegistration(2, secondaryState);
                secondaryStateValueBoolean = ViewDataBinding.safeUnbox(secondaryState != null ? (java.lang.Boolean) secondaryState.getValue() : null);
            }
        }

        if ((dirtyFlags & 0x10L) != 0) {
            // Attached once per full invalidation.
            this.bottomNavigation.setOnClickListener(this.callback);
        }
        // The view updates reuse the read masks, so a view is touched only when its Boolean was
        // just read. Outside its mask the false default would hide or disable the view for no
        // reason.
        if ((dirtyFlags & 0x1aL) != 0) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.bottomNavigation, primaryStateValueBoolean);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.secondButton, primaryStateValueBoolean);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.titleText, primaryStateValueBoolean);
        }
        // This is enabled state, not visibility. With hasSelection false or null, both buttons
        // keep whatever visibility the layout gives them but cannot be used.
        if ((dirtyFlags & 0x19L) != 0) {
            this.firstButton.setEnabled(buttonsEnabledValueBoolean);
            this.thirdButton.setEnabled(buttonsEnabledValueBoolean);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.divider, secondaryStateValueBoolean);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.divider4, secondaryStateValueBoolean);
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.progressBar, secondaryStateValueBoolean);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This is plain assignment, not OR. Pending bits can be dropped because 0x10 alone
            // passes every mask in executeBindings.
            this.dirtyFlags = 0x10L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts, including the initial -1 that holds until invalidateAll replaces it.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
