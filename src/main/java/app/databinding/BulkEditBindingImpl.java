/*
 * Drives a bulk-edit screen from a BulkEditViewModel using a small dirty-bit scheme. The
 * constructor maps 36 view slots, builds eight click callbacks with ids 1 to 8 and schedules a
 * first pass. After that, setViewModel, onFieldChange and invalidateAll only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits, refreshes the two
 * observed labels and, on a full pass, installs the listeners. The listeners read mViewModel when
 * they fire, and every click callback reports its id to _internalCallbackOnClick, which switches
 * on it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ble.Event;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditViewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_activity_bulk_edit: the bulk edit screen for several activities of one type. The navigation bar's left button closes the screen and its right
 * button saves through the view model; menu items 1 to 6 open their pickers (wave, privacy, type,
 * current, visibility, weather), the weather and privacy pickers write their choice to the view
 * model and their menu items show it, and the notes field writes the notes. The fragment sets up
 * the pickers' entries and the dive-site list.
 */
public final class BulkEditBindingImpl extends BulkEditBinding implements OnClickListener.Listener {

    /**
     * No extra id map is given, so mapBindings fills slots only from the tagged views in the
     * layout.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * This is the only variable id setVariable accepts, and setViewModel passes it to
     * notifyPropertyChanged.
     */
    private static final int VARIABLE_VIEW_MODEL = 1;

    /**
     * This may be null at any time. Each reader copies it into a local and checks that copy, so a
     * check and its use see the same model.
     */
    @Nullable
    private BulkEditViewModel mViewModel;

    // Bit 0: the view model changed; bit 1: full rebind; bits 2 and 3: the weather and privacy labels.
    private long mDirtyFlags = -1L;

    /**
     * Each callback is built once with a fixed id from 1 to 8 and reports that id to
     * _internalCallbackOnClick, so the switch there must use the same numbers.
     */
    private final OnClickListener mCallbackBack;
    private final OnClickListener mCallbackSave;
    private final OnClickListener mCallbackPrivacy;
    private final OnClickListener mCallbackType;
    private final OnClickListener mCallbackCurrent;
    private final OnClickListener mCallbackVisibility;
    private final OnClickListener mCallbackWeather;
    private final OnClickListener mCallbackWave;

    // Writes the notes text back into the view model.
    private final androidx.databinding.InverseBindingListener mNotesChanged = () -> {
        // With no model set, the typed notes are dropped rather than kept for later.
        final BulkEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getNotes().setValue(AtmosBindingAdapters.getFieldText(field));
        }
    };

    public BulkEditBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
        // There are 36 slots, and the private constructor casts slots 1 to 35 to their view types.
        // A slot holding a view of another type throws ClassCastException during construction.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, null, sViewsWithIds));
    }

    private BulkEditBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (AtmosMenuItem) bindings[1],
                (AtmosButton) bindings[2],
                (AtmosButton) bindings[3],
                (AtmosButton) bindings[4],
                (AtmosMenuItem) bindings[5],
                (AtmosMenuItem) bindings[6],
                (AtmosMenuItem) bindings[7],
                (AtmosMenuItem) bindings[8],
                (AtmosMenuItem) bindings[9],
                (ConstraintLayout) bindings[10],
                (AtmosMenuField) bindings[11],
                (AtmosMenuField) bindings[12],
                (AtmosField) bindings[13],
                (AtmosMenuField) bindings[14],
                (AtmosMenuField) bindings[15],
                (AtmosMenuField) bindings[16],
                (ImageView) bindings[17],
                (ImageView) bindings[18],
                (AtmosNav) bindings[19],
                (AtmosWhiteNumberPicker) bindings[20],
                (AtmosWhiteNumberPicker) bindings[21],
                (AtmosWhiteNumberPicker) bindings[22],
                (AtmosWhiteNumberPicker) bindings[23],
                (AtmosWhiteNumberPicker) bindings[24],
                (AtmosWhiteNumberPicker) bindings[25],
                (RecyclerView) bindings[26],
                (TextView) bindings[27],
                (TextView) bindings[28],
                (TextView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (View) bindings[33],
                (View) bindings[34],
                (View) bindings[35]);
        // The layout tags have served their purpose once the views are mapped.
        for (Object view : bindings) {
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Tagging the root with this binding lets the data binding library hand back the same
        // binding for this view later.
        root.setTag(R.id.dataBinding, this);
        // Ids 1 and 2 belong to the navigation buttons and ids 3 to 8 to the menu items;
        // executeBindings shows which item gets which id.
        mCallbackBack = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        mCallbackPrivacy = new OnClickListener(this, 3);
        mCallbackType = new OnClickListener(this, 4);
        mCallbackCurrent = new OnClickListener(this, 5);
        mCallbackVisibility = new OnClickListener(this, 6);
        mCallbackWeather = new OnClickListener(this, 7);
        mCallbackWave = new OnClickListener(this, 8);
        // invalidateAll replaces the initial -1 with bit 1 alone. The first pass therefore
        // installs every listener and reads both labels, using a null model if none has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned, not ORed. Bit 1 is part of every mask in executeBindings, so
            // it alone redoes all the work and other pending bits add nothing.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == VARIABLE_VIEW_MODEL) {
            setViewModel((BulkEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BulkEditViewModel viewModel) {
        // The model is stored before the bit is set, so the scheduled pass reads it. Bit 0
        // re-reads both labels but does not reinstall the listeners.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 and the two local ids registered in executeBindings count. For example, a
        // change to the menuItem2 label arrives as local id 1 and sets 0x8, which only the 0xB
        // mask tests.
        if (fieldId != 0 || localFieldId < 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= (localFieldId == 0) ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the bits under the lock means a label change that lands during
            // this pass sets a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final BulkEditViewModel viewModel = mViewModel;
        // 0x7 covers bits 0, 1 and 2. For example, a lone menuItem2 label change gives 0x8, so
        // this block is skipped and menuItem6 keeps its text.
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<String> weatherLabel = viewModel != null ? viewModel.getPlaceholderText() : null;
            // Registering under local id 0 sends later changes of this LiveData to onFieldChange
            // as id 0. A null argument drops the previous observation.
            updateLiveDataRegistration(0, weatherLabel);
            this.menuItem6.setRightText(weatherLabel != null ? weatherLabel.getValue() : null);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            // 0xB covers bits 0, 1 and 3, the same pattern for menuItem2's label under local id 1.
            final LiveData<String> privacyLabel = viewModel != null ? viewModel.getSelectedTypeLabel() : null;
            updateLiveDataRegistration(1, privacyLabel);
            this.menuItem2.setRightText(privacyLabel != null ? privacyLabel.getValue() : null);
        }
        // Listeners are set only on a full pass; a new view model sets bit 0 alone and keeps them.
        if ((dirtyFlags & 0x2L) != 0) {
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigation, mCallbackBack);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigation, mCallbackSave);
            this.menuItem2.setOnClickListener(mCallbackPrivacy);
            this.menuItem3.setOnClickListener(mCallbackType);
            this.menuItem4.setOnClickListener(mCallbackCurrent);
            this.menuItem5.setOnClickListener(mCallbackVisibility);
            this.menuItem6.setOnClickListener(mCallbackWeather);
            this.menuItem1.setOnClickListener(mCallbackWave);
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field, mNotesChanged);
            // The weather (count) and privacy (category) pickers store the picked index and apply it.
            this.numberPicker6.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final BulkEditViewModel model = mViewModel;
                if (model != null) {
                    // newVal is the picker's index; a pick made while no model is set is dropped.
                    model.getStatusIndexLive().setValue(newVal);
                    model.applySelectedStatus();
                }
            });
            this.numberPicker2.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final BulkEditViewModel model = mViewModel;
                if (model != null) {
                    model.getSelectedTypeIndex().setValue(newVal);
                    model.applySelectedType();
                }
            });
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // A click with no model does nothing, and ids outside 1 to 8 match no case.
        final BulkEditViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                // The lambda adapts the suspend postBulkEdit to the coroutine builder. Because it
                // runs in the view model's scope, the save is cancelled with that scope rather
                // than with this binding.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.postBulkEdit(continuation));
                break;
            case 3:
                // menuItem2 to menuItem6 carry ids 3 to 7 and menuItem1 carries id 8, and each id
                // flips one visibility flag.
                toggle(viewModel.isPrivacyVisible());
                break;
            case 4:
                toggle(viewModel.isTypeVisible());
                break;
            case 5:
                toggle(viewModel.isCurrentVisible());
                break;
            case 6:
                toggle(viewModel.isVisibilityVisible());
                break;
            case 7:
                toggle(viewModel.isWeatherVisible());
                break;
            case 8:
                toggle(viewModel.isWaveVisible());
                break;
        }
    }

    // A null flag counts as closed, so the first tap opens the picker.
    private static void toggle(MutableLiveData<Boolean> flag) {
        // For example, true becomes false and false becomes true. setValue requires the main
        // thread, which is where click callbacks run.
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
    }
}
