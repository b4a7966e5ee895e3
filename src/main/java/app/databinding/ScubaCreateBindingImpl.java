/*
 * Binds the scuba create layout's views to a ScubaCreateViewModel. The constructor maps 46 tagged
 * views, creates the back, save and eight menu click callbacks, and forces a first full bind.
 * executeBindings does the work picked by mDirtyFlags: any set bit re-reads the placeholder
 * LiveData onto the name item, and a full rebind attaches the click, text-change and picker
 * listeners. Every listener reads mViewModel when its event fires, so a view model set later takes
 * effect without rebinding them. Clicks come back through _internalCallbackOnClick, keyed by the
 * source id each OnClickListener was built with.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosField;
import com.renlavik.android.logbook.view.AtmosMenuField;
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText;
import com.renlavik.android.logbook.view.AtmosMenuItem;
import com.renlavik.android.logbook.view.AtmosNav;
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.widget.DatePicker;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.ble.Event;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.ui.main.activities.activitycreate.scuba.ScubaCreateViewModel;
import com.renlavik.android.logbook.model.vo.CurrentType;
import com.renlavik.android.logbook.model.vo.Visibility;
import com.renlavik.android.logbook.model.vo.WaveType;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.BindingAdapters;
import dateformats.DateFormats;
import model.types.ActivityMode;
import org.joda.time.DateTime;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Binding of fragment_activity_create_scuba: the scuba log create screen. The navigation bar's left button closes the screen and its right
 * button saves through the view model; the menu items open the date, time, mode, weather, wave,
 * current and visibility pickers and the dive-site search, each picker writes its choice to the
 * view model (the date and time as the texts the save parses), the weather label is shown on its
 * menu item, and the depth, temperature, weight and notes fields write their text. The fragment sets up
 * the pickers' entries, the duration box and the dive-site list.
 */
public final class ScubaCreateBindingImpl extends ScubaCreateBinding implements OnClickListener.Listener {

    /**
     * Left null, so mapBindings gets no id table and each view in the bindings array is found
     * through the layout's tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The only variable id setVariable accepts; the view model is stored under it and announced
     * with it in notifyPropertyChanged.
     */
    private static final int VARIABLE_VIEW_MODEL = 1;

    @Nullable
    private ScubaCreateViewModel mViewModel;

    // Bit 0: the view model changed; bit 1: full rebind.
    private long mDirtyFlags = -1L;

    /**
     * Source id 1, which _internalCallbackOnClick turns into a close event.
     */
    private final OnClickListener mCallbackBack;
    /**
     * Source id 2, which _internalCallbackOnClick turns into the coroutine that saves the dive
     * log.
     */
    private final OnClickListener mCallbackSave;
    /**
     * Holds ids 3 to 10 in array order, so mMenuCallbacks[0] on the date item is id 3 and
     * mMenuCallbacks[7] on the site item is id 10.
     */
    private final OnClickListener[] mMenuCallbacks = new OnClickListener[8];

    /**
     * Each inverse listener copies the field's current text into its LiveData when the field
     * reports an edit; with no view model the edit is dropped.
     */
    private final androidx.databinding.InverseBindingListener mDepthChanged = () -> {
        if (mViewModel != null) mViewModel.getMaxDepth().setValue(BindingAdapters.getMenuFieldText(fieldDepth));
    };
    private final androidx.databinding.InverseBindingListener mTemperatureChanged = () -> {
        if (mViewModel != null) mViewModel.getWaterTemperature().setValue(BindingAdapters.getMenuFieldText(fieldTemperature));
    };
    private final androidx.databinding.InverseBindingListener mWeightChanged = () -> {
        if (mViewModel != null) mViewModel.getWeightText().setValue(BindingAdapters.getMenuFieldText(fieldWeight));
    };
    private final androidx.databinding.InverseBindingListener mNotesChanged = () -> {
        // The notes text is read from fieldTitle, an AtmosField, so it uses the
        // AtmosBindingAdapters getter and not the menu-field getter.
        if (mViewModel != null) mViewModel.getDiveNotes().setValue(AtmosBindingAdapters.getFieldText(fieldTitle));
    };

    /**
     * mapBindings fills 46 slots, indices 0 to 45, from the root's tags; the super call takes
     * slots 1 to 45.
     */
    public ScubaCreateBindingImpl(View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, null, sViewsWithIds));
    }

    private ScubaCreateBindingImpl(@Nullable DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at that index and the order must match
        // ScubaCreateBinding's constructor, or inflation fails with a ClassCastException or binds
        // the wrong view.
        super(bindingComponent, root,
                (AtmosMenuItem) bindings[1],
                (AtmosMenuItem) bindings[2],
                (AtmosMenuFieldEditText) bindings[3],
                (AtmosButton) bindings[4],
                (AtmosButton) bindings[5],
                (AtmosButton) bindings[6],
                (AtmosMenuItem) bindings[7],
                (AtmosMenuItem) bindings[8],
                (AtmosMenuItem) bindings[9],
                (AtmosMenuItem) bindings[10],
                (AtmosMenuItem) bindings[11],
                (AtmosMenuItem) bindings[12],
                (ConstraintLayout) bindings[13],
                (DatePicker) bindings[14],
                (AtmosMenuField) bindings[15],
                (AtmosMenuField) bindings[16],
                (AtmosMenuField) bindings[17],
                (AtmosMenuField) bindings[18],
                (AtmosMenuField) bindings[19],
                (AtmosField) bindings[20],
                (AtmosMenuField) bindings[21],
                (AtmosMenuField) bindings[22],
                (AtmosMenuField) bindings[23],
                (AtmosMenuField) bindings[24],
                (ImageView) bindings[25],
                (ImageView) bindings[26],
                (AtmosNav) bindings[27],
                (AtmosWhiteNumberPicker) bindings[28],
                (AtmosWhiteNumberPicker) bindings[29],
                (AtmosWhiteNumberPicker) bindings[30],
                (AtmosWhiteNumberPicker) bindings[31],
                (AtmosWhiteNumberPicker) bindings[32],
                (AtmosWhiteNumberPicker) bindings[33],
                (RecyclerView) bindings[34],
                (TimePicker) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[37],
                (TextView) bindings[38],
                (TextView) bindings[39],
                (View) bindings[40],
                (View) bindings[41],
                (View) bindings[42],
                (View) bindings[43],
                (View) bindings[44],
                (View) bindings[45]);
        // The layout tags have served their purpose once the views are mapped.
        for (Object view : bindings) {
            // Null slots and non-view entries are skipped.
            if (view instanceof View) {
                ((View) view).setTag(null);
            }
        }
        // Stores this binding on the root under R.id.dataBinding so it can be found again from the
        // view.
        root.setTag(R.id.dataBinding, this);
        mCallbackBack = new OnClickListener(this, 1);
        mCallbackSave = new OnClickListener(this, 2);
        for (int i = 0; i < mMenuCallbacks.length; i++) {
            // With i from 0 to 7 the ids run from 3 to 10, the same numbers as the menu cases in
            // _internalCallbackOnClick.
            mMenuCallbacks[i] = new OnClickListener(this, 3 + i);
        }
        // Sets only the full-rebind bit and schedules the first executeBindings, the pass that
        // attaches every listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so it replaces any pending bits with 0x2; 0x2 also
            // passes the 0x7 test, so the label is still refreshed.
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
        // Other ids return false so the caller can tell the variable was not taken.
        if (variableId == VARIABLE_VIEW_MODEL) {
            setViewModel((ScubaCreateViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable ScubaCreateViewModel viewModel) {
        // The view model is stored outside the lock; bit 0 then makes the next pass register the
        // new model's placeholder LiveData.
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(VARIABLE_VIEW_MODEL);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the LiveData registered in executeBindings) with property id 0 is
        // handled; anything else returns false and asks for no rebind.
        if (fieldId != 0 || localFieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 2 marks a LiveData value change; it lies inside the 0x7 mask but not 0x2, so
            // only the label is re-read and the listeners are left alone.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a change that arrives during the pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final ScubaCreateViewModel viewModel = mViewModel;
        // For example, setViewModel leaves 0x1, so this step runs but the listener block does not;
        // the first pass has 0x2 and runs both.
        if ((dirtyFlags & 0x7L) != 0) {
            final LiveData<String> weatherLabel = viewModel != null ? viewModel.getPlaceholderText() : null;
            // Slot 0 is the local field id that onFieldChange checks, so later changes of this
            // LiveData come back as bit 2.
            updateLiveDataRegistration(0, weatherLabel);
            // Null when there is no view model or the LiveData holds no value yet.
            this.menuItemName.setRightText(weatherLabel != null ? weatherLabel.getValue() : null);
        }
        // Runs only on a full rebind, so the listeners are attached once per invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigationBar, mCallbackBack);
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigationBar, mCallbackSave);
            this.menuItemDate.setOnClickListener(mMenuCallbacks[0]);
            this.menuItemTime.setOnClickListener(mMenuCallbacks[1]);
            this.menuItemType.setOnClickListener(mMenuCallbacks[2]);
            this.menuItemName.setOnClickListener(mMenuCallbacks[3]);
            this.menuItemDepth.setOnClickListener(mMenuCallbacks[4]);
            this.menuItemDuration.setOnClickListener(mMenuCallbacks[5]);
            this.menuItemGas.setOnClickListener(mMenuCallbacks[6]);
            this.menuItemSite.setOnClickListener(mMenuCallbacks[7]);
            BindingAdapters.setMenuFieldInverseBindingListener(this.fieldDepth, mDepthChanged);
            BindingAdapters.setMenuFieldInverseBindingListener(this.fieldTemperature, mTemperatureChanged);
            BindingAdapters.setMenuFieldInverseBindingListener(this.fieldWeight, mWeightChanged);
            AtmosBindingAdapters.setFieldInverseBindingListener(this.fieldTitle, mNotesChanged);
            // The save parses the date and time texts ("yyyy/MM/dd" and "HH:mm").
            DateTime now = new DateTime();
            // Joda months run 1 to 12 and DatePicker months 0 to 11, hence the minus here and the
            // plus in the listener; March goes in as 2 and comes back as 3.
            this.datePicker.init(now.getYear(), now.getMonthOfYear() - 1, now.getDayOfMonth(), (view, year, month, day) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null) {
                    // The picked day at midnight, kept both as a DateTime and as slashDate text.
                    DateTime date = new DateTime(year, month + 1, day, 0, 0);
                    model.getDate().setValue(date);
                    model.getDiveDate().setValue(date.toString(DateFormats.slashDate));
                }
            });
            this.timePicker.setOnTimeChangedListener((view, hour, minute) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null) {
                    // Today's date with the picked hour and minute and zero seconds and millis;
                    // hour 14, minute 5 gives 14:05:00.000 today.
                    DateTime time = new DateTime().withTime(hour, minute, 0, 0);
                    model.getDiveSelectedPoint().setValue(time);
                    model.getDiveTime().setValue(time.toString(DateFormats.hourMinute));
                }
            });
            // The weather (count) and privacy (category) pickers store the picked index and apply it.
            this.pickerTemperature.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null) {
                    model.getStatusIndexLive().setValue(newVal);
                    model.applySelectedStatus();
                }
            });
            this.pickerMinutes.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null) {
                    model.getSelectedTypeIndex().setValue(newVal);
                    model.applySelectedType();
                }
            });
            // Mode, wave, current and visibility: the index, the server value and the label of the
            // picked entry; an index outside the entries is ignored.
            this.pickerSeconds.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final ScubaCreateViewModel model = mViewModel;
                // An index outside the enum is ignored and the previous choice stays; with n
                // values, newVal of n or -1 changes nothing.
                if (model != null && newVal >= 0 && newVal < ActivityMode.values().length) {
                    final ActivityMode mode = ActivityMode.values()[newVal];
                    model.getDiveModeIndex().setValue(newVal);
                    model.getDiveModeValue().setValue(mode.getServerValue());
                    // The label is looked up through the view model's language repository by the
                    // enum's string resource.
                    model.getDiveModeText().setValue(model.getLanguageRepository().getString(mode.getDisplayStringRes()));
                }
            });
            this.pickerPressure.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null && newVal >= 0 && newVal < WaveType.values().length) {
                    // The wave choice writes its index to getVisibilityIndex, its server value to
                    // getDiveTypeIndex and its label to getBuddy.
                    final WaveType wave = WaveType.values()[newVal];
                    model.getVisibilityIndex().setValue(newVal);
                    model.getDiveTypeIndex().setValue(wave.getServerValue());
                    model.getBuddy().setValue(model.getLanguageRepository().getString(wave.getDisplayStringRes()));
                }
            });
            this.pickerDepth.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null && newVal >= 0 && newVal < CurrentType.values().length) {
                    // The current choice writes its index to getGasMixIndex, its server value to
                    // getWaterTypeIndex and its label to getDiveTypeText.
                    final CurrentType current = CurrentType.values()[newVal];
                    model.getGasMixIndex().setValue(newVal);
                    model.getWaterTypeIndex().setValue(current.getServerValue());
                    model.getDiveTypeText().setValue(model.getLanguageRepository().getString(current.getDisplayStringRes()));
                }
            });
            this.pickerHours.setOnValueChangedListener((picker, oldVal, newVal) -> {
                final ScubaCreateViewModel model = mViewModel;
                if (model != null && newVal >= 0 && newVal < Visibility.values().length) {
                    // The visibility choice writes its index to getGaugeTypeIndex, its server
                    // value to getGaugeIndex and its label to getVisibilityText.
                    final Visibility visibility = Visibility.values()[newVal];
                    model.getGaugeTypeIndex().setValue(newVal);
                    model.getGaugeIndex().setValue(visibility.getServerValue());
                    model.getVisibilityText().setValue(model.getLanguageRepository().getString(visibility.getDisplayStringRes()));
                }
            });
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        final ScubaCreateViewModel viewModel = mViewModel;
        // With no view model every click is ignored.
        if (viewModel == null) {
            return;
        }
        switch (sourceId) {
            case 1:
                viewModel.getCloseEvent().setValue(new Event<>(Unit.INSTANCE));
                break;
            case 2:
                // Launched in the view model's scope, so the save coroutine is cancelled along
                // with the view model; postDiveLogsNew receives the continuation.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, (scope, continuation) -> viewModel.postDiveLogsNew(continuation));
                break;
            // Cases 3 to 10 match the menu items in order: date, time, type, name, depth,
            // duration, gas, site.
            case 3:
                toggle(viewModel.isDatePickerVisible());
                break;
            case 4:
                // The time item toggles isLocked.
                toggle(viewModel.isLocked());
                break;
            case 5:
                toggle(viewModel.isTypePickerVisible());
                break;
            case 6:
                // The name item goes through the view model's own toggle and not through toggle
                // below.
                viewModel.toggleStatusPicker();
                break;
            case 7:
                toggle(viewModel.isWaterTypeVisible());
                break;
            case 8:
                toggle(viewModel.isVisibilityEnabled());
                break;
            case 9:
                toggle(viewModel.isGaugeEnabled());
                break;
            case 10:
                // The site item toggles no flag; it asks the view model to fetch dive sites.
                viewModel.requestDiveSites();
                break;
        }
    }

    // A null flag counts as closed, so the first tap opens the picker.
    private static void toggle(MutableLiveData<Boolean> flag) {
        // Null or false becomes true and true becomes false.
        flag.setValue(!Boolean.TRUE.equals(flag.getValue()));
    }
}
