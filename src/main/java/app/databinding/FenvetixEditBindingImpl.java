/*
 * Binds the dive edit layout's forty mapped views to a FenvetixEditViewModel through one dirty
 * mask. setViewModel, invalidateAll and the two observed LiveData values each set a bit, and
 * executeBindings clears the mask under the lock and redraws only what those bits reach. Slot 0
 * observes getPlaceholderText, shown as menuItemDate's right text, and slot 1 observes the notes
 * shown in fieldTitle, which writes back through an inverse listener. Click and picker listeners
 * are attached only on a full rebind and read the current view model when they fire, so
 * setViewModel never needs to reattach them.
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
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditViewModel;
import com.renlavik.android.logbook.model.vo.CurrentType;
import com.renlavik.android.logbook.model.vo.Visibility;
import com.renlavik.android.logbook.model.vo.WaveType;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_activity_edit_fenvetix: the dive log edit screen. The navigation bar's left button closes the screen and its right
 * button saves through the view model; the menu items open the type, weather, wave, current and
 * visibility pickers, each picker writes its choice (index, server value, label) to the view model,
 * the weather label is shown on its menu item and the title field writes the notes. The fragment
 * sets up the pickers' entries and the dive-site list.
 */
public final class FenvetixEditBindingImpl extends FenvetixEditBinding implements OnClickListener.Listener {

    /**
     * Null means no view is looked up by id alone, so all forty slots are filled from the layout's
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The only variable id this binding accepts; setVariable matches it and setViewModel passes it
     * to notifyPropertyChanged.
     */
    private static final int VARIABLE_VIEW_MODEL = 1;

    /**
     * Written by setViewModel outside the lock. Each listener and each pass copies it into a
     * local, so every reader works with one reference for its whole run.
     */
    @Nullable
    private FenvetixEditViewModel mViewModel;

    // Bit 0: the view model changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Each listener carries the source id given in the constructor, 1 to 7, and forwards the tap
     * to _internalCallbackOnClick, which switches on that id.
     */
    private final OnClickListener mCallbackBack;
    private final OnClickListener mCallbackSave;
    private final OnClickListener mCallbackType;
    private final OnClickListener mCallbackWeather;
    private final OnClickListener mCallbackWave;
    private final OnClickListener mCallbackCurrent;
    private final OnClickListener mCallbackVisibility;

    // Writes the text field back into the view model's notes.
    private final androidx.databinding.InverseBindingListener mNotesChanged = () -> {
        // With a null view model the typed text is dropped; nothing is kept to replay once a model
        // is set.
        final FenvetixEditViewModel viewModel = mViewModel;
        if (viewModel != null) {
            viewModel.getNotes().setValue(AtmosBindingAdapters.getFieldText(fieldTitle));
        }
    };

    /**
     * Forty slots cover indices 0 to 39. Slot 0 is never handed to the superclass, which receives
     * slots 1 to 39 in order.
     */
    public FenvetixEditBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, null, sViewsWithIds));
    }

    private FenvetixEditBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast fails with a ClassCastException if the layout puts a different view type in
        // that slot.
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
                (ConstraintLayout) bindings[11],
                (AtmosMenuField) bindings[12],
                (AtmosMenuField) bindings[13],
                (AtmosMenuField) bindings[14],
                (AtmosField) bindings[15],
                (AtmosMenuField) bindings[16],
                (AtmosMenuField) bindings[17],
                (AtmosMenuField) bindings[18],
                (ImageView) bindings[19],
                (ImageView) bindings[20],
                (AtmosNav) bindings[21],
                (AtmosWhiteNumberPicker) bindings[22],
                (AtmosWhiteNumberPicker) bindings[23],
                (AtmosWhiteNumberPicker) bindings[24],
                (AtmosWhiteNumberPicker) bindings[25],
                (AtmosWhiteNumberPicker) bindings[26],
                (AtmosWhiteNumberPicker) bindings[27],
                (RecyclerView) bindings[28],
                (RecyclerView) bindings[29],
                (TextView) bindings[30],
                (TextView) bindings[31],
                (TextView) bindings[32],
                (TextView) bindings[33],
                (TextView) bindings[34],
                (TextView) bindings[35],
                (View) bindings[36],
                (View) bindings[37],
                (View) bindings[38],
                (View) bindings[39]);
        // The layout tags have served their purpose once the views are mapped.
        for (Object view : bindings) {
            // Slots holding no view stay null and are skipped by the instanceof test.
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Tagging the root with this binding lets the data binding library return this instance
        // when asked for the root view's binding.
        root.setTag(R.id.dataBinding, this);
        // These source ids must match the cases in _internalCallbackOnClick; for example id 2
        // launches the save and id 4 toggles the weather picker.
        mCallbackBack = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        mCallbackType = new OnClickListener(this, 3);
        mCallbackWeather = new OnClickListener(this, 4);
        mCallbackWave = new OnClickListener(this, 5);
        mCallbackCurrent = new OnClickListener(this, 6);
        mCallbackVisibility = new OnClickListener(this, 7);
        // Replaces the initial -1 with 0x2, so the first pass runs every block, attaches all
        // listeners and registers both observers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing discards pending bits. Nothing is lost, because 0x2
            // lies inside every mask in executeBindings: 0x2 & 0x7 and 0x2 & 0xB are both
            // non-zero.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other id returns false, telling the caller this layout has no such variable. A value
        // that is not a FenvetixEditViewModel fails the cast.
        if (variableId == VARIABLE_VIEW_MODEL) {
            setViewModel((FenvetixEditViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable FenvetixEditViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            // Bit 0x1 re-reads and re-registers both LiveData values but leaves the listeners
            // alone, because the listener block needs 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only a value change (fieldId 0) in slot 0 or 1 counts. Returning false tells the library
        // that no rebind is needed.
        if (fieldId != 0 || localFieldId > 1) {
            return false;
        }
        synchronized (this) {
            // Slot 0 maps to 0x4 and slot 1 to 0x8. A notes change sets 0x8; 0x8 & 0xB is non-zero
            // while 0x8 & 0x7 is zero, so only the field is redrawn.
            mDirtyFlags |= localFieldId == 0 ? 0x4L : 0x8L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final FenvetixEditViewModel viewModel = mViewModel;
        // 0x7 covers a new view model, a full rebind and a change of the slot 0 value.
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<String> weatherLabel = viewModel != null ? viewModel.getPlaceholderText() : null;
            // Registering slot 0 moves the observer to the current LiveData. With a null view
            // model it removes the observer, and the menu item's right text becomes null.
            updateLiveDataRegistration(0, weatherLabel);
            this.menuItemDate.setRightText(weatherLabel != null ? weatherLabel.getValue() : null);
        }
        if ((dirtyFlags & 0xBL) != 0) {
            // The notes field shows the dive's notes as they are loaded.
            final LiveData<String> notes = viewModel != null ? viewModel.getNotes() : null;
            // Slot 1 ties this LiveData to the 0x8 bit set in onFieldChange.
            updateLiveDataRegistration(1, notes);
            AtmosBindingAdapters.setFieldText(this.fieldTitle, notes != null ? notes.getValue() : null);
        }
        // Only a full rebind reaches this block. The listeners read mViewModel each time they
        // fire, so a later setViewModel is picked up without attaching them again.
        if ((dirtyFlags & 0x2L) != 0) {
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigationBar, mCallbackBack);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigationBar, mCallbackSave);
            this.menuItemTop.setOnClickListener(mCallbackType);
            this.menuItemDate.setOnClickListener(mCallbackWeather);
            this.menuItemBuddy.setOnClickListener(mCallbackWave);
            this.menuItemNotes.setOnClickListener(mCallbackCurrent);
            this.menuItemTime.setOnClickListener(mCallbackVisibility);
            AtmosBindingAdapters.setFieldInverseBindingListener(this.fieldTitle, mNotesChanged);
            // The weather (count) and privacy (category) pickers store the picked index and apply it.
            this.pickerPressure.setOnValueChangedListener((picker, oldVal, newVal) -> {
                // With a null view model the change is ignored, and nothing resets the picker's
                // new position.
                final FenvetixEditViewModel model = mViewModel;
                if (model != null) {
                    model.getStatusIndexLive().setValue(newVal);
                    model.applySelectedStatus();
                }
            });
            this.pickerTemperature.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final FenvetixEditViewModel model = mViewModel;
                if (model != null) {
                    model.getSelectedTypeIndex().setValue(newVal);
                    model.applySelectedType();
                }
            });
            // The wave, current and visibility pickers store the index, the server value and the
            // label of the picked entry; an index outside the entries is ignored.
            this.pickerMinutes.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final FenvetixEditViewModel model = mViewModel;
                // The index is checked before values()[newVal] runs. A negative value, or one
                // equal to values().length, leaves all three LiveData values unchanged instead of
                // throwing.
                if (model != null && newVal >= 0 && newVal < WaveType.values().length) {
                    final WaveType wave = WaveType.values()[newVal];
                    model.getDiveModeIndex().setValue(newVal);
                    model.getDiveModeValue().setValue(wave.getServerValue());
                    // The label is resolved from the entry's string resource through the language
                    // repository at pick time, so it uses the language active at that moment.
                    model.getDiveModeText().setValue(model.getLanguageRepository().getString(wave.getDisplayStringRes()));
                }
            });
            this.pickerSeconds.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final FenvetixEditViewModel model = mViewModel;
                if (model != null && newVal >= 0 && newVal < CurrentType.values().length) {
                    final CurrentType current = CurrentType.values()[newVal];
                    model.getDiveDurationIndex().setValue(newVal);
                    model.getDiveDurationValue().setValue(current.getServerValue());
                    model.getDiveDurationText().setValue(model.getLanguageRepository().getString(current.getDisplayStringRes()));
                }
            });
            this.pickerDepth.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final FenvetixEditViewModel model = mViewModel;
                if (model != null && newVal >= 0 && newVal < Visibility.values().length) {
                    final Visibility visibility = Visibility.values()[newVal];
                    model.getVisibilityIndex().setValue(newVal);
                    model.getVisibilityValue().setValue(visibility.getServerValue());
                    model.getVisibilityText().setValue(model.getLanguageRepository().getString(visibility.getDisplayStringRes()));
                }
            });
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Taps made before a view model is set are dropped.
        final FenvetixEditViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // An id outside 1 to 7 matches no case and does nothing.
        switch (sourceId) {
            case 1:
                // A new Event is posted on every tap, so two taps give observers two distinct
                // values.
                viewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                // patchFenvetix is a suspend function, called from Java by passing the
                // continuation. It runs in the view model's scope, so it is cancelled along with
                // that scope; EmptyCoroutineContext adds nothing to the scope's context.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.patchFenvetix(continuation));
                break;
            case 3:
                toggle(viewModel.getHasDiveType());
                break;
            case 4:
                // The weather item is the only one that delegates to a view model method; the
                // other items flip their flag with toggle.
                viewModel.toggleStatusPicker();
                break;
            case 5:
                toggle(viewModel.isDiveModePickerShown());
                break;
            case 6:
                toggle(viewModel.isDiveDurationPickerShown());
                break;
            case 7:
                toggle(viewModel.isVisibilityPickerShown());
                break;
        }
    }

    // A null flag counts as closed, so the first tap opens the picker.
    private static void toggle(MutableLiveData<Boolean> flag) {
        // True becomes false, and false or null becomes true. LiveData.setValue must run on the
        // main thread, which is where clicks arrive.
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
    }
}
