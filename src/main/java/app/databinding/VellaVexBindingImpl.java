/*
 * Binds the laps screen's three header buttons, three text views and navigation bar to
 * VellaVexVIewModel. executeBindings re-registers and reads each of six LiveData only when its own
 * bit, the view-model bit or the setup bit is dirty, then writes label strings to the buttons and
 * Spannable values to the text views. Clicks return through _internalCallbackOnClick by source id.
 * The navigation sets a navigate-up event. Each button builds a LoadOptions list from LapMode or
 * from metricsForSport, marks the entry equal to the model's current value, and sets the list on
 * an options LiveData.
 */
package app.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.renlavik.android.logbook.generated.callback.OnClickListener;
import app.api.ResourceProvider;
import app.ble.Event;
import app.model.LoadOptions;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.ui.main.activities.vellavex.VellaVexVIewModel;
import com.renlavik.android.logbook.view.AtmosBindingAdapters;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosNav;
import model.types.LapMetric;
import model.types.LapMode;

import java.util.ArrayList;

/**
 * Binds the laps screen to VellaVexVIewModel; dirty bits 0x1 to 0x20 track the six LiveData
 * slots, 0x40 the view model and 0x80 the one-time listener setup.
 */
final public class VellaVexBindingImpl extends VellaVexBinding implements OnClickListener.Listener {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x80.
     */
    public long dirtyFlags = -1;
    /**
     * The four callbacks carry source ids 1 to 4, matching the cases of _internalCallbackOnClick:
     * 1 is the navigation, 2 the second button, 3 the third button and 4 the first button.
     */
    public final OnClickListener callbackFour;
    public final OnClickListener callbackTwo;
    public final OnClickListener callbackOne;
    public final OnClickListener callbackThree;

    public VellaVexBindingImpl(View view, DataBindingComponent bindingComponent) {
        // There are 17 binding slots: slots 0 to 7 and 15 are the views handed to the superclass,
        // and sViewsWithIds maps nine layout ids to slots 8 to 16.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 17, null, sViewsWithIds));
    }

    // Receives the views found by mapBindings, indexed by their binding slot.
    private VellaVexBindingImpl(View view, DataBindingComponent bindingComponent, Object[] objects) {
        super(bindingComponent, view, (AtmosButton) objects[4], (AtmosButton) objects[2], (AtmosButton) objects[3], (ConstraintLayout) objects[0], (AtmosNav) objects[1], (RecyclerView) objects[15], (TextView) objects[7], (TextView) objects[5], (TextView) objects[6]);
        firstButton.setTag(null);
        secondButton.setTag(null);
        thirdButton.setTag(null);
        parent.setTag(null);
        navigation.setTag(null);
        textOne.setTag(null);
        textTwo.setTag(null);
        textThree.setTag(null);
        view.setTag(R.id.dataBinding, this);
        callbackFour = new OnClickListener(this, 4);
        callbackTwo = new OnClickListener(this, 2);
        callbackOne = new OnClickListener(this, 1);
        callbackThree = new OnClickListener(this, 3);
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
            // 0x80 is part of every mask tested by executeBindings, so a full invalidation
            // re-reads all six LiveData and reattaches the listeners.
            dirtyFlags = 128;
        }
        requestRebind();
    }

    // Marks the LiveData registered at the given slot as changed.
    @Override
    protected final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Each slot matches an updateLiveDataRegistration call and sets bit 1 << slot. Slot 0 is
        // the unit label, 1 the laps metric label, 2 the laps metric values, 3 the pace metric
        // values, 4 the pace metric label and 5 the length unit label. Only fieldId 0 counts as a
        // change.
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            case 1:
                return onChangeSummaryData(fieldId);
            case 2:
                return onChangeTimeData(fieldId);
            case 3:
                return onChangeEnabledData(fieldId);
            case 4:
                return onChangeBadgeData(fieldId);
            case 5:
                return onChangeTitleData(fieldId);
        }
        return false;
    }

    /**
     * Sets 0x10, the bit of slot 4, which executeBindings reads as the pace metric label shown on
     * firstButton.
     */
    public final boolean onChangeBadgeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, the bit of slot 1, which is the laps metric label shown on thirdButton.
     */
    public final boolean onChangeSummaryData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x4, the bit of slot 2, which holds the laps metric values shown in textThree.
     */
    public final boolean onChangeTimeData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x8, the bit of slot 3, which holds the pace metric values shown in textOne.
     */
    public final boolean onChangeEnabledData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, the bit of slot 5, which is the length unit label shown in textTwo.
     */
    public final boolean onChangeTitleData(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel((VellaVexVIewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(VellaVexVIewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x40 is in all six LiveData masks, so a new model makes every LiveData be fetched
            // from it again. A null model clears all six registrations and binds nulls.
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String titleDataGetValue = null;
        String badgeDataGetStringRes = null;
        Spannable summaryDataGetValue = null;
        Spannable timeDataGetValue = null;
        String enabledDataGetValue = null;
        String lengthUnitDataGetValue = null;

        VellaVexVIewModel viewModel = this.viewModel;

        // 0xff covers every bit, so this skips all reads only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // For example, a change of the unit label alone sets 0x1. Then 0x1 & 0xc1 is nonzero,
            // so only this block and the secondButton update below run, since masks such as 0xc2
            // share no bit with 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                LiveData<String> titleData = null;
                if (viewModel != null) {
                    titleData = viewModel.getUnitLabel();
                }
                updateLiveDataRegistration(0, titleData);

                if (titleData != null) {
                    titleDataGetValue = titleData.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                LiveData<String> badgeData = null;
                if (viewModel != null) {
                    badgeData = viewModel.getLapsMetricLabel();
                }
                updateLiveDataRegistration(1, badgeData);

                if (badgeData != null) {
                    badgeDataGetStringRes = badgeData.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                LiveData<Spannable> summaryData = null;
                if (viewModel != null) {
                    summaryData = viewModel.getLapsMetricValues();
                }
                updateLiveDataRegistration(2, summaryData);

                if (summaryData != null) {
                    summaryDataGetValue = summaryData.getValue();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                LiveData<Spannable> timeData = null;
                if (viewModel != null) {
                    timeData = viewModel.getPaceMetricValues();
                }
                updateLiveDataRegistration(3, timeData);

                if (timeData != null) {
                    timeDataGetValue = timeData.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                LiveData<String> enabledData = null;
                if (viewModel != null) {
                    enabledData = viewModel.getPaceMetricLabel();
                }
                updateLiveDataRegistration(4, enabledData);

                if (enabledData != null) {
                    enabledDataGetValue = enabledData.getValue();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                LiveData<String> lengthUnitData = null;
                if (viewModel != null) {
                    lengthUnitData = viewModel.getLengthUnitLabel();
                }
                updateLiveDataRegistration(5, lengthUnitData);

                if (lengthUnitData != null) {
                    lengthUnitDataGetValue = lengthUnitData.getValue();
                }
            }
        }
        // Listeners are attached only on a full invalidation, not when the view model changes,
        // because the callbacks read viewModel at click time.
        if ((dirtyFlags & 0x80L) != 0) {


            thirdButton.setOnClickListener(callbackThree);
            secondButton.setOnClickListener(callbackTwo);
            firstButton.setOnClickListener(callbackFour);
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, callbackOne);
        }
        // Each view update uses the same mask as the block that read its value, so a view is
        // written only when its value was read in this pass.
        if ((dirtyFlags & 0xd0L) != 0) {
            firstButton.setText(enabledDataGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            secondButton.setText(titleDataGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            thirdButton.setText(badgeDataGetStringRes);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            textOne.setText(timeDataGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            textTwo.setText(lengthUnitDataGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            textThree.setText(summaryDataGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {

        // Every case does nothing when no view model is set.
        switch (sourceId) {
            case 1: {

                VellaVexVIewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.getNavigateUpSignal().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            }
            case 2: {

                VellaVexVIewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Offers every lap mode, marking the current one as selected.
                    LapMode[] lapModes = LapMode.values();
                    ArrayList<LoadOptions> options = new ArrayList<>(lapModes.length);
                    for (LapMode lapMode : lapModes) {
                        // Enum constants are compared by reference against the unit system value;
                        // if that value is null, no entry is marked selected.
                        boolean selected = lapMode == viewModel.getUnitSystem().getValue();
                        int displayStringRes = lapMode.getDisplayStringRes();
                        // Titles come from each mode's string resource, resolved through the root
                        // view's context at click time.
                        String title = getRoot().getContext().getString(displayStringRes);
                        options.add(new LoadOptions(selected, null, title, null, lapMode, 26));
                    }
                    // setValue stores the list at once; click callbacks run on the main thread,
                    // which setValue requires.
                    viewModel.getLengthUnitOptions().setValue(new Event<>(options));
                }
                break;
            }
            case 3: {

                VellaVexVIewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    java.util.List<LapMetric> metrics = viewModel.metricsForSport();
                    // Sizes the list from metrics.size().
                    ArrayList<LoadOptions> options = new ArrayList<>(metrics.size());
                    for (LapMetric metric : metrics) {
                        // Marks the metric equal to the current laps metric. Case 4 builds the
                        // same list from metricsForSport but compares against the pace metric
                        // instead.
                        boolean selected = metric == viewModel.getLapsMetric().getValue();
                        Integer drawableRes = null;
                        int displayStringRes = metric.getDisplayStringRes();
                        android.content.Context resourceProvider = getRoot().getContext();
                        String title = resourceProvider.getString(displayStringRes);
                        String subtitle = null;
                        options.add(new LoadOptions(selected, drawableRes, title, subtitle, metric, 16));
                    }
                    viewModel.getLapsMetricOptions().setValue(new Event<>(options));
                }
                break;
            }
            case 4: {

                VellaVexVIewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    java.util.List<LapMetric> metrics = viewModel.metricsForSport();
                    ArrayList<LoadOptions> options = new ArrayList<>(metrics.size());
                    for (LapMetric metric : metrics) {
                        boolean selected = metric == viewModel.getPaceMetric().getValue();
                        Integer drawableRes = null;
                        int displayStringRes = metric.getDisplayStringRes();
                        android.content.Context resourceProvider = getRoot().getContext();
                        String title = resourceProvider.getString(displayStringRes);
                        String subtitle = null;
                        options.add(new LoadOptions(selected, drawableRes, title, subtitle, metric, 16));
                    }
                    // Unlike case 3, the list goes to the pace metric options, so the two buttons
                    // differ only in which current value is marked and which LiveData receives the
                    // list.
                    viewModel.getPaceMetricOptions().setValue(new Event<>(options));
                }
                break;
            }
        }
    }

    static {
        // These views have no binding expressions but still take slots 8 to 16 in the mapBindings
        // array; of them, only rv_laps at slot 15 is passed to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nsv, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.view_laps_background, 10);
        sViewsWithIds.put(R.id.btn_first_laps_column_type, 11);
        sViewsWithIds.put(R.id.btn_laps_detail, 12);
        sViewsWithIds.put(R.id.tv_laps_header_first_column, 13);
        sViewsWithIds.put(R.id.br_laps_header_bottom, 14);
        sViewsWithIds.put(R.id.rv_laps, 15);
        sViewsWithIds.put(R.id.br_laps_bottom, 16);
    }
}
