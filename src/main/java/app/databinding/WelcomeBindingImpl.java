/*
 * Connects the welcome screen's views to a WelcomeViewModel: the view model's isLoaded LiveData
 * drives one button's visibility, and three button clicks each put a new Event onto a view-model
 * LiveData. invalidateAll, bindViewModel and onFieldChange record changes as bits in mDirtyFlags
 * under the object lock. executeBindings then takes and clears those bits and applies only the
 * matching updates. The constructor ends with invalidateAll so the first pass attaches the
 * listeners and registers the LiveData.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.binding.ViewBindingAdaptersKt;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.auth.welcome.WelcomeViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import app.ble.Event;

/**
 * Binds WelcomeViewModel to the welcome layout. It tracks one LiveData (isLoaded) and three button
 * clicks.
 */
public final class WelcomeBindingImpl extends WelcomeBinding implements OnClickListener.Listener {

    /**
     * Slots 5-7 of the bindings array. The 8 passed to mapBindings must stay above the highest
     * slot.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        // Views with ids but no binding expressions; each number is the view's index in the array
        // mapBindings returns, which the private constructor reads.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.iv_logo, 5);
        sparseIntArray.put(R.id.vp_tagline, 6);
        sparseIntArray.put(R.id.rv_tagline_indicator, 7);
    }

    // Bit 0: the view model's isLoaded, bit 1: the view model, bit 2: full rebind.
    public long mDirtyFlags;
    /**
     * Each listener forwards its fixed id to _internalCallbackOnClick, which reads the current
     * viewModel at click time.
     */
    public final OnClickListener clickCallback2;
    public final OnClickListener clickCallback3;
    public final OnClickListener clickCallback1;

    public WelcomeBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 8 slots: indexes 0 to 4 come from tagged layout views and 5 to 7 from
        // sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private WelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (AtmosButton) bindings[4]
                , (AtmosButton) bindings[3]
                , (AtmosButton) bindings[2]
                , (RecyclerView) bindings[7]
                , (ViewPager) bindings[6]
        );
        // Replaced by invalidateAll at the end of the constructor.
        this.mDirtyFlags = -1L;
        // Clears the tags mapBindings used to find these views. Tagging root with R.id.dataBinding
        // lets this binding be looked up from its root view.
        this.button1.setTag(null);
        this.button2.setTag(null);
        this.button3.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // The ids must match the cases in _internalCallbackOnClick: 1 first, 2 second and 3 third button.
        this.clickCallback2 = new OnClickListener(this, 2);
        this.clickCallback3 = new OnClickListener(this, 3);
        this.clickCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including bit 1 alone after bindViewModel.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full rebind. It is included in the 0x7 mask in executeBindings, so it
            // refreshes isLoaded as well as the listeners.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * Only field 0 (isLoaded) is registered. Any other field, or a fieldId other than 0, is not
     * treated as a change.
     */
    @Override
    public final boolean onFieldChange(int field, Object object, int fieldId) {
        // field is the local id passed to updateLiveDataRegistration in executeBindings. Returning
        // true makes the base class schedule a rebind.
        if (field != 0) {
            return false;
        }
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one bindViewModel notifies.
        if (7 == variableId) {
            bindViewModel((WelcomeViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void bindViewModel(WelcomeViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // Bit 1 alone re-reads isLoaded but leaves the click listeners alone.
            this.mDirtyFlags |= 0x2L;
        }
        // The new view model is picked up on the next pass, when bit 1 makes isLoaded re-register
        // against it.
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // The snapshot and reset happen under the lock. A change that arrives during this pass
            // sets fresh bits and gets its own pass instead of being cleared.
            this.mDirtyFlags = 0x0L;
        }
        // Read once into a local so the whole pass works against one view model.
        WelcomeViewModel viewModel = this.viewModel;
        // Any of the three bits re-reads isLoaded. When there is no view model, the value stays
        // null and the registration is dropped.
        long isLoadedFlags = dirtyFlags & 0x7L;
        Boolean viewModelIsLoadedGet = null;

        // Example: after bindViewModel, dirtyFlags is 2, so 2 & 0x7 = 2 enters this block, while 2
        // & 0x4 = 0 skips the listeners below. After invalidateAll, 4 enters both.
        if (isLoadedFlags != 0) {
            LiveData ViewModelIsLoaded;
            if (viewModel != null) {
                ViewModelIsLoaded = viewModel.isLoaded();
            } else {
                ViewModelIsLoaded = null;
            }
            updateLiveDataRegistration(0, ViewModelIsLoaded);

            if (ViewModelIsLoaded != null) {
                // getValue can be null before the LiveData holds a value; viewModelIsLoadedGet
                // then stays null.
                viewModelIsLoadedGet = (Boolean) ViewModelIsLoaded.getValue();
            }
        }
        // Listeners are set only on a full rebind. They read this.viewModel on each click, so a
        // later view model is used without re-attaching them.
        if ((dirtyFlags & 0x4L) != 0) {
            // The ids cross the buttons: button1 gets id 3 (Facebook login event), button2 id 2
            // (login) and button3 id 1 (signup).
            this.button1.setOnClickListener(this.clickCallback3);
            this.button2.setOnClickListener(this.clickCallback2);
            this.button3.setOnClickListener(this.clickCallback1);
        }
        if (isLoadedFlags != 0) {
            // Only the third button's visibility depends on isLoaded. A null value is passed
            // through unchanged to setShown.
            ViewBindingAdaptersKt.setVisibleWhenTrue(this.button1, viewModelIsLoadedGet);
        }
    }

    /**
     * A click made while no view model is bound is dropped.
     */
    @Override
    public final void _internalCallbackOnClick(int callbackId, View callbackArg_0) {
        // Ids 1 to 3 are the ones given to the OnClickListener instances in the constructor; any
        // other id does nothing.
        switch (callbackId) {
            case 1:
                WelcomeViewModel viewModel = this.viewModel;
                boolean something = viewModel != null;
                if (something) {
                    // Each click sets a new Event wrapping Unit, so repeated clicks give distinct
                    // values rather than the same object.
                    viewModel.getSignupEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            case 2:
                WelcomeViewModel viewModel1 = this.viewModel;
                boolean something1 = viewModel1 != null;
                if (something1) {
                    // Same pattern as case 1, targeting the login event.
                    viewModel1.getLoginEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            case 3:
                WelcomeViewModel viewModel2 = this.viewModel;
                boolean something2 = viewModel2 != null;
                if (something2) {
                    // Same pattern again for the Facebook login event; as the last case it needs
                    // no break.
                    viewModel2.getFacebookLoginEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
        }
    }
}
