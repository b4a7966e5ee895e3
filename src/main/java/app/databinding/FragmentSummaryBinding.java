/*
 * Connects the summary screen's tagged views to a SummaryViewModel. The constructor maps 33 tagged
 * views and passes them to the base binding. setViewModel and LiveData changes mark dirtyFlags,
 * and executeBindings then reads two dozen LiveData slots into buttons, statistics items, progress
 * bars and texts. Each read registers the LiveData at a fixed slot and takes its value, so a later
 * change of that value calls onFieldChange and schedules another pass. Clicks and the swipe
 * refresh come back through numbered callbacks, which become Event posts on view model LiveData or
 * a refresh call.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.SwipeRefreshLayoutBindingKt;
import app.ble.Event;
import app.dive.entity.ActivityEntity;
import com.renlavik.android.logbook.R;
import com.renlavik.android.logbook.generated.callback.OnClickListener;
import com.renlavik.android.logbook.generated.callback.OnRefreshListener;
import com.renlavik.android.logbook.ui.main.summary.ActivitySummaryItem;
import com.renlavik.android.logbook.ui.main.summary.SummaryViewModel;
import com.renlavik.android.logbook.view.AtmosButton;
import com.renlavik.android.logbook.view.AtmosStatisticsItem;
import model.types.ActivityType;

/**
 * Binding of fragment_summary (slots 0 to 32 are the tagged views). Every observed LiveData sets
 * the same dirty bit, and a pass rebinds all values; the click and refresh listeners are installed
 * on a full invalidation only and read the view model when they fire.
 */
public final class FragmentSummaryBinding extends SummaryBinding implements OnClickListener.Listener, OnRefreshListener.Listener {

    /**
     * Source ids handed to the OnClickListener instances below and switched on in
     * _internalCallbackOnClick; each must stay distinct and must differ from the refresh
     * listener's id 8.
     */
    private static final int CLICK_DEVICE = 1;
    private static final int CLICK_ALL_DEVICES = 2;
    private static final int CLICK_GOALS = 3;
    private static final int CLICK_HEART_RATE = 4;
    private static final int CLICK_LAST_ACTIVITY = 5;
    private static final int CLICK_WEEK = 6;
    private static final int CLICK_WEBSITE = 7;

    /** Bit 0x1 a LiveData changed, 0x2 the view model changed, 0x4 full invalidation. */
    public long dirtyFlags = -1L;

    /**
     * Each listener is created once with this binding as its target, so every click lands in
     * _internalCallbackOnClick carrying the id given here.
     */
    public final OnClickListener deviceClick = new OnClickListener(this, CLICK_DEVICE);
    public final OnClickListener allDevicesClick = new OnClickListener(this, CLICK_ALL_DEVICES);
    public final OnClickListener goalsClick = new OnClickListener(this, CLICK_GOALS);
    public final OnClickListener heartRateClick = new OnClickListener(this, CLICK_HEART_RATE);
    public final OnClickListener lastActivityClick = new OnClickListener(this, CLICK_LAST_ACTIVITY);
    public final OnClickListener weekClick = new OnClickListener(this, CLICK_WEEK);
    public final OnClickListener websiteClick = new OnClickListener(this, CLICK_WEBSITE);
    /**
     * Id 8 reaches _internalCallbackOnRefresh, which ignores it and calls refresh on whatever view
     * model is current.
     */
    public final OnRefreshListener refreshListener = new OnRefreshListener(this, 8);

    public FragmentSummaryBinding(View view, DataBindingComponent bindingComponent) {
        // mapBindings with 33 slots and no view-id table collects only views that carry the
        // layout's binding tags, indexed 0 to 32.
        this(view, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, view, 33, null, null));
    }

    private FragmentSummaryBinding(View view, DataBindingComponent bindingComponent, Object[] bindings) {
        // Each index must match that view's tag in the layout. A wrong index throws
        // ClassCastException here, or silently hands over the wrong view of the same type, for
        // example swapping 4 and 5 exchanges two AtmosButtons.
        super(bindingComponent, view,
            (AtmosButton) bindings[4], (AtmosButton) bindings[5], (AtmosButton) bindings[6],
            (AtmosButton) bindings[14], (AtmosButton) bindings[18], (AtmosButton) bindings[32],
            (ConstraintLayout) bindings[3], (CoordinatorLayout) bindings[0],
            (NestedScrollView) bindings[2], (NestedScrollView) bindings[30],
            (ProgressBar) bindings[8], (ProgressBar) bindings[17], (ProgressBar) bindings[11],
            (ProgressBar) bindings[23], (RecyclerView) bindings[31],
            (AtmosStatisticsItem) bindings[7], (AtmosStatisticsItem) bindings[15],
            (AtmosStatisticsItem) bindings[16], (AtmosStatisticsItem) bindings[10],
            (AtmosStatisticsItem) bindings[12], (AtmosStatisticsItem) bindings[13],
            (AtmosStatisticsItem) bindings[24], (AtmosStatisticsItem) bindings[25],
            (AtmosStatisticsItem) bindings[26], (AtmosStatisticsItem) bindings[27],
            (AtmosStatisticsItem) bindings[28], (AtmosStatisticsItem) bindings[29],
            (SwipeRefreshLayout) bindings[1], (TextView) bindings[20], (TextView) bindings[21],
            (TextView) bindings[9], (TextView) bindings[22], (TextView) bindings[19]);
        // Clears the plain tag on every mapped view so the layout's binding tag no longer marks it
        // as unbound; null slots fail the instanceof test and are skipped.
        for (Object bound : bindings) {
            if (bound instanceof View) {
                ((View) bound).setTag(null);
            }
        }
        // Stores the binding under the R.id.dataBinding key, which is separate from the plain tag
        // cleared above, so the root view can lead back to this binding.
        view.setTag(R.id.dataBinding, this);
        // Replaces the initial -1 with 0x4 and requests a pass, so the first executeBindings
        // installs the listeners and binds every value.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts, including the -1 that stands until the constructor's
            // invalidateAll runs.
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed in, because 0x4 alone already makes the next
            // pass install listeners and rebind every value.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // A value that isn't a SummaryViewModel throws ClassCastException here. Null is
            // accepted and makes the next pass bind null into every view.
            setViewModel((SummaryViewModel) variable);
            return true;
        }
        // Any other id returns false, which tells the caller this binding has no such variable.
        return false;
    }

    @Override
    public void setViewModel(SummaryViewModel viewModel) {
        // The field is written before bit 0x2 is set and the rebind requested, so the pass that
        // follows reads the new view model and moves every LiveData registration to it.
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is never checked, so a change at any of the 24 slots sets the single shared
        // bit 0x1 and rebinds every value. Other fieldIds are reported as not handled.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /** Registers the LiveData at the given slot and returns its value (null without one). */
    private Object read(int localFieldId, LiveData<?> liveData) {
        // Passing null for a slot drops whatever LiveData was registered there, as happens when
        // the view model is null. Slot numbers must stay unique, because a second LiveData at the
        // same slot replaces the first registration.
        updateLiveDataRegistration(localFieldId, liveData);
        return liveData != null ? liveData.getValue() : null;
    }

    private static String text(Object value) {
        // Null stays null, so the view gets null text rather than the word null.
        return value != null ? value.toString() : null;
    }

    private static int percent(Object value) {
        // Only an Integer passes through. Null or any other type gives 0, so 42 yields 42 but the
        // String "42" yields 0.
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** One week activity row: its label and time, hidden when there is no activity at that place. */
    private static void bindWeekItem(AtmosStatisticsItem item, Object value) {
        // Throws ClassCastException if the slot holds anything other than an ActivitySummaryItem.
        ActivitySummaryItem summary = (ActivitySummaryItem) value;
        item.setTitleText(summary != null ? summary.getLabel() : null);
        item.setValueText(summary != null ? summary.getTime() : null);
        // A null item hides the row with GONE, so it takes no space, and both of its texts are
        // cleared.
        item.setVisibility(summary != null ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a change during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            flags = dirtyFlags;
            dirtyFlags = 0L;
        }
        SummaryViewModel vm = this.viewModel;

        // Only invalidateAll sets 0x4. A pass with only 0x1 or 0x2 skips this block, so the
        // listeners are not re-set on every value change.
        if ((flags & 0x4L) != 0L) {
            buttonOne.setOnClickListener(deviceClick);
            buttonTwo.setOnClickListener(allDevicesClick);
            buttonThree.setOnClickListener(goalsClick);
            buttonFour.setOnClickListener(heartRateClick);
            buttonFive.setOnClickListener(lastActivityClick);
            buttonSix.setOnClickListener(websiteClick);
            textFour.setOnClickListener(weekClick);
            SwipeRefreshLayoutBindingKt.bindOnRefresh(refreshLayout, refreshListener);
        }
        // With no bit set there is nothing to bind. Any non-zero value, whichever bit it has,
        // rebinds all of the slots below.
        if (flags == 0L) {
            return;
        }

        // With a null view model every read returns null: the drawable clears, the week rows hide,
        // the progress bars show 0 and the texts go empty.
        buttonOne.setDrawableStart((Drawable) read(0, vm != null ? vm.getDeviceImage() : null));

        // Slots 1 to 6 feed the six week rows in order.
        bindWeekItem(statisticsSeven, read(1, vm != null ? vm.getActivityStatOne() : null));
        bindWeekItem(statisticsEight, read(2, vm != null ? vm.getActivityStatTwo() : null));
        bindWeekItem(statisticsNine, read(3, vm != null ? vm.getActivityStatThree() : null));
        bindWeekItem(statisticsTen, read(4, vm != null ? vm.getActivityStatFour() : null));
        bindWeekItem(statisticsEleven, read(5, vm != null ? vm.getActivityStatFive() : null));
        bindWeekItem(statisticsTwelve, read(6, vm != null ? vm.getActivityStatSix() : null));

        statisticsOne.setValueText(text(read(7, vm != null ? vm.getDiveCountLabel() : null)));
        // Progress needs an Integer in the LiveData; any other value shows as 0.
        progressOne.setProgress(percent(read(8, vm != null ? vm.getActivityCountLabel() : null)));
        textThree.setText(text(read(9, vm != null ? vm.getTotalDiveTime() : null)));
        statisticsFour.setValueText(text(read(10, vm != null ? vm.getAverageDepthLabel() : null)));
        progressThree.setProgress(percent(read(11, vm != null ? vm.getMaxDepthLabel() : null)));
        statisticsFive.setValueText(text(read(12, vm != null ? vm.getMinTemperature() : null)));
        statisticsSix.setValueText(text(read(13, vm != null ? vm.getMaxTemperature() : null)));
        statisticsTwo.setValueText(text(read(14, vm != null ? vm.getMaxHeartRateLabel() : null)));
        statisticsTwo.setUnitText(text(read(15, vm != null ? vm.getMaxHeartRateUnit() : null)));
        statisticsThree.setValueText(text(read(16, vm != null ? vm.getAvgHeartRate() : null)));
        statisticsThree.setUnitText(text(read(17, vm != null ? vm.getAvgHeartRateUnit() : null)));
        progressTwo.setProgress(percent(read(18, vm != null ? vm.getAvgHeartRateLabel() : null)));

        // Slot 19 must hold an ActivityEntity or the cast throws. Its server activity type is
        // mapped through ActivityType to a string resource, which is read with the root view's
        // context.
        ActivityEntity lastActivity = (ActivityEntity) read(19, vm != null ? vm.getGoalSummary() : null);
        textFive.setText(lastActivity != null
            ? getRoot().getContext().getString(ActivityType.Companion.fromServerValue(lastActivity.getActivityType()).getDisplayStringRes())
            : null);
        textOne.setText(text(read(20, vm != null ? vm.getTimeRange() : null)));
        textTwo.setText(text(read(21, vm != null ? vm.getDurationText() : null)));
        textFour.setText(text(read(22, vm != null ? vm.getPeriodStart() : null)));
        progressFour.setProgress(percent(read(23, vm != null ? vm.getPeriodRange() : null)));
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The view model is read at click time, so a click that arrives before setViewModel, or
        // after it is set to null, does nothing.
        SummaryViewModel vm = this.viewModel;
        if (vm == null) {
            return;
        }
        switch (sourceId) {
            // Boolean.TRUE.equals treats a null or unset connection value as not connected, so in
            // that case the else branch runs.
            case CLICK_DEVICE:
                // A connected watch opens its own screen; otherwise the pairing screen opens.
                if (Boolean.TRUE.equals(vm.getDeviceConnected().getValue())) {
                    vm.getSummaryEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                } else {
                    vm.getWeekActivityEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                }
                break;
            // Each branch posts a new Event wrapping Unit, so observers receive a new object on
            // every click, even a repeated one.
            case CLICK_ALL_DEVICES:
                vm.getUsersEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                break;
            case CLICK_GOALS:
                vm.getSummaryTodayError().setValue(new Event<>(kotlin.Unit.INSTANCE));
                break;
            case CLICK_HEART_RATE:
                vm.getGoalsError().setValue(new Event<>(kotlin.Unit.INSTANCE));
                break;
            case CLICK_LAST_ACTIVITY: {
                ActivityEntity lastActivity = vm.getGoalSummary().getValue();
                // With no last activity no message event is posted at all; otherwise the
                // activity's id travels inside the Event.
                if (lastActivity != null) {
                    vm.getMessageEvent().setValue(new Event<>(lastActivity.getActivityId()));
                }
                break;
            }
            case CLICK_WEEK:
                vm.getRefreshEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                break;
            case CLICK_WEBSITE:
                vm.getGoalsEvent().setValue(new Event<>(kotlin.Unit.INSTANCE));
                break;
            // Unknown ids, including the refresh id 8, are ignored.
            default:
                break;
        }
    }

    @Override
    public void _internalCallbackOnRefresh(int sourceId) {
        // sourceId is ignored. The refresh goes to the view model that is current at swipe time
        // and is dropped when none is set.
        SummaryViewModel vm = this.viewModel;
        if (vm != null) {
            vm.refresh();
        }
    }
}
