/*
 * Binds a goals-settings screen to a GoalsSettingViewModel. Six menu items show goal texts and
 * flip "enabled" flags when tapped. Six number pickers and two time pickers show values and write
 * the user's edits back, a nav bar starts a fetch or a save, and a swipe layout shows the loading
 * state. Sixteen LiveData values are observed in slots 0 to 15; each change sets its bit through
 * onFieldChange, and executeBindings takes and clears the bits under the lock and refreshes only
 * the views whose mask matches. Picker edits return through InverseBindingListener objects, and
 * taps and picker changes go by source id to _internalCallbackOnClick, onItemCallback or
 * onChangeCallback.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.NumberPicker
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.lifecycle.viewModelScope
import app.binding.bindPickerValue
import app.binding.bindRefreshing
import app.binding.getPickerValue
import com.renlavik.android.logbook.generated.callback.OnClickListener
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.goalssetting.GoalsSettingViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import app.ble.Event

/**
 * Each cast must match the view type stored in that slot; a mismatch throws ClassCastException at
 * construction.
 */
class GoalsSettingBindingImpl private constructor(component: DataBindingComponent?,
                                               root: View,
                                               values: Array<Any?>
) : GoalsSettingBindingBase(
        component, root,
        values[13] as AtmosMenuItem,
        values[8] as AtmosMenuItem,
        values[10] as AtmosMenuItem,
        values[6] as AtmosMenuItem,
        values[15] as AtmosMenuItem,
        values[3] as AtmosMenuItem,
        values[0] as ConstraintLayout,
        values[18] as ConstraintLayout,
        values[1] as AtmosNav,
        values[9] as NumberPicker,
        values[11] as NumberPicker,
        values[12] as NumberPicker,
        values[7] as NumberPicker,
        values[4] as NumberPicker,
        values[5] as NumberPicker,
        values[2] as SwipeRefreshLayout,
        values[14] as TimePicker,
        values[16] as TimePicker), OnClickListener.Listener {

    /**
     * mapBindings collects 25 views: 0 to 16 from tagged views and 17 to 24 from the IDs in
     * sViewsWithIds; the superclass constructor picks its typed views out of that array by index.
     */
    constructor(root: View, component: DataBindingComponent?) : this(
            component, root,
            ViewDataBinding.mapBindings(component, root, 25, null, sViewsWithIds))

    // inverse listeners writing picker values back to the view model
    val sleepDayChangeListener = object : InverseBindingListener {
        // Writes dayPicker's value into caloriesGoal. That LiveData is registered in slot 7, so
        // the write sets 0x80 and the next pass rebinds dayPicker with the same value. With no
        // view model the write is skipped.
        override fun onChange() {
            val getNumberPickerSleepDayValue =
                    getPickerValue(this@GoalsSettingBindingImpl.dayPicker)
            this@GoalsSettingBindingImpl.mViewModel?.caloriesGoal?.value = getNumberPickerSleepDayValue
        }
    }
    /**
     * hourPicker writes into sleepHours, which is slot 11 and bit 0x800.
     */
    val sleepHourChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getNumberPickerSleepHourValue =
                    getPickerValue(this@GoalsSettingBindingImpl.hourPicker)
            this@GoalsSettingBindingImpl.mViewModel?.sleepHours?.value = getNumberPickerSleepHourValue
        }
    }
    /**
     * minutePicker writes into sleepMinutes, which is slot 15 and bit 0x8000.
     */
    val sleepMinuteChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getNumberPickerSleepMinuteValue =
                    getPickerValue(this@GoalsSettingBindingImpl.minutePicker)
            this@GoalsSettingBindingImpl.mViewModel?.sleepMinutes?.value = getNumberPickerSleepMinuteValue
        }
    }
    /**
     * monthPicker writes into stepsGoal, which is slot 8 and bit 0x100.
     */
    val sprotDayChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getNumberPickerSprotDayValue =
                    getPickerValue(this@GoalsSettingBindingImpl.monthPicker)
            this@GoalsSettingBindingImpl.mViewModel?.stepsGoal?.value = getNumberPickerSprotDayValue
        }
    }
    /**
     * secondPicker writes into durationHours, which is slot 14 and bit 0x4000.
     */
    val sprotHourChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getNumberPickerSprotHourValue =
                    getPickerValue(this@GoalsSettingBindingImpl.secondPicker)
            this@GoalsSettingBindingImpl.mViewModel?.durationHours?.value = getNumberPickerSprotHourValue
        }
    }
    /**
     * weekPicker writes into durationMinutes, which is slot 4 and bit 0x10.
     */
    val sprotMinuteChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getNumberPickerSprotMinuteValue =
                    getPickerValue(this@GoalsSettingBindingImpl.weekPicker)
            this@GoalsSettingBindingImpl.mViewModel?.durationMinutes?.value = getNumberPickerSprotMinuteValue
        }
    }
    /**
     * startTimePicker writes into bedTime, slot 3. The stored DateTime carries the date on which
     * the change happened.
     */
    val startTimeChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getStartTimeValue = getTimeValue(this@GoalsSettingBindingImpl.startTimePicker)
            this@GoalsSettingBindingImpl.mViewModel?.bedTime?.value = getStartTimeValue
        }
    }
    /**
     * endTimePicker writes into wakeTime, which is slot 10 and bit 0x400.
     */
    val endTimeChangeListener = object : InverseBindingListener {
        override fun onChange() {
            val getEndTimeValue = getTimeValue(this@GoalsSettingBindingImpl.endTimePicker)
            this@GoalsSettingBindingImpl.mViewModel?.wakeTime?.value = getEndTimeValue
        }
    }

    // dirty flags, one bit per observed field
    var flags: Long = -1L

    /**
     * The OnClickListener instances are built with this binding and a source id, and that id is
     * the sourceId _internalCallbackOnClick switches on. The picker callbacks are lambdas that
     * call onChangeCallback or onItemCallback directly.
     */
    val mCallback9: OnClickListener
    val mCallback5: OnClickListener
    val mCallback1: OnClickListener
    val mCallback6: OnClickListener
    val mCallback2: OnClickListener
    val mCallback10: TimePicker.OnTimeChangedListener
    val mCallback7: NumberPicker.OnValueChangeListener
    val mCallback3: OnClickListener
    val mCallback11: OnClickListener
    val mCallback8: NumberPicker.OnValueChangeListener
    val mCallback4: OnClickListener
    val mCallback12: TimePicker.OnTimeChangedListener

    /**
     * Tags are cleared after binding lookup so the layout tags do not stay on the views; the
     * callbacks must exist before invalidateAll because executeBindings hands them to the views.
     */
    init {
        stepsItem.tag = null
        caloriesItem.tag = null
        distanceItem.tag = null
        timeItem.tag = null
        sleepItem.tag = null
        heartRateItem.tag = null
        layoutBottom.tag = null
        navBar.tag = null
        dayPicker.tag = null
        hourPicker.tag = null
        minutePicker.tag = null
        monthPicker.tag = null
        secondPicker.tag = null
        weekPicker.tag = null
        refreshLayout.tag = null
        startTimePicker.tag = null
        endTimePicker.tag = null
        root.setTag(R.id.dataBinding, this)
        // listeners
        mCallback9 = OnClickListener(this, 9)
        mCallback5 = OnClickListener(this, 5)
        mCallback1 = OnClickListener(this, 1)
        mCallback6 = OnClickListener(this, 6)
        mCallback2 = OnClickListener(this, 2)
        // The lambdas ignore the picker and its new values; only the fixed id reaches the handler.
        mCallback10 = TimePicker.OnTimeChangedListener { _, _, _ -> onItemCallback(10) }
        mCallback7 = NumberPicker.OnValueChangeListener { _, _, _ -> onChangeCallback(7) }
        mCallback3 = OnClickListener(this, 3)
        mCallback11 = OnClickListener(this, 11)
        mCallback8 = NumberPicker.OnValueChangeListener { _, _, _ -> onChangeCallback(8) }
        mCallback4 = OnClickListener(this, 4)
        mCallback12 = TimePicker.OnTimeChangedListener { _, _, _ -> onItemCallback(12) }
        // This overwrites the initial -1 with 0x20000, so the first pass also wires the listeners.
        invalidateAll()
    }

    companion object {

        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Views without binding tags are located by ID and stored at indices 17 to 24 of the
         * mapped array; index 18 is passed on to the superclass as a layout.
         */
        init {
            // Only slot 18, cl_content, is passed to the superclass; the other id-mapped views are
            // looked up but unused here.
            sViewsWithIds.put(R.id.nsv, 17)
            sViewsWithIds.put(R.id.cl_content, 18)
            sViewsWithIds.put(R.id.view_sprot_goal_background, 19)
            sViewsWithIds.put(R.id.tv_steps_goal_prefix, 20)
            sViewsWithIds.put(R.id.tv_steps_goal_suffix, 21)
            sViewsWithIds.put(R.id.tv_calories_goal_prefix, 22)
            sViewsWithIds.put(R.id.tv_calories_goal_suffix, 23)
            sViewsWithIds.put(R.id.view_sleep_goal_background, 24)
        }


    }

    /**
     * Field IDs here are the registration slots used in executeBindings, and each sets the bit 1
     * shl ID; only index 0 counts as a change, any other index returns false and schedules
     * nothing.
     */
    override fun onFieldChange(fieldID: Int, fieldValue: Any?, index: Int): Boolean {
        // Example: slot 13 fires with index 0, setting 0x2000, so the next pass rebinds only
        // caloriesItem's right text.
        return when (fieldID) {
            // Field 0 is the heart-rate text, handled inline with the same rule as the helpers
            // below: flag 0x1 only when index is 0.
            0 -> {
                var changed = false
                if (index == 0) {
                    synchronized(this) {
                        flags = flags or 0x1L
                        changed = true
                    }
                }
                changed
            }
            1 -> onChangeViewModelTimeText(index)
            2 -> onChangeViewModelStepsText(index)
            3 -> onChangeViewModelStartTime(index)
            4 -> onChangeViewModelSprotMinute(index)
            5 -> onChangeViewModelSleepText(index)
            6 -> onChangeViewModelDistanceText(index)
            7 -> onChangeViewModelSleepDay(index)
            8 -> onChangeViewModelSprotDay(index)
            9 -> onChangeViewModelNavVisibility(index)
            10 -> onChangeViewModelEndTime(index)
            11 -> onChangeViewModelSleepHour(index)
            // Slot 12 is fetchLoading, and its bit 0x1000 is the only one besides the two rebind
            // bits that reaches bindRefreshing.
            12 -> onChangeViewModelRefreshing(index)
            13 -> onChangeViewModelCaloriesText(index)
            14 -> onChangeViewModelSprotHour(index)
            15 -> onChangeViewModelSleepMinute(index)
            else -> false
        }
    }

    /**
     * Field 1 sets 0x2; the returned true tells the binding to request a rebind.
     */
    fun onChangeViewModelTimeText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 refreshes only stepsItem's right text.
     */
    fun onChangeViewModelStepsText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 rebinds only startTimePicker.
     */
    fun onChangeViewModelStartTime(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 rebinds only weekPicker.
     */
    fun onChangeViewModelSprotMinute(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 refreshes only sleepItem's right text.
     */
    fun onChangeViewModelSleepText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 refreshes only distanceItem's right text.
     */
    fun onChangeViewModelDistanceText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 rebinds only dayPicker.
     */
    fun onChangeViewModelSleepDay(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 rebinds only monthPicker.
     */
    fun onChangeViewModelSprotDay(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 updates only the loading state of the nav bar's right action.
     */
    fun onChangeViewModelNavVisibility(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400 rebinds only endTimePicker.
     */
    fun onChangeViewModelEndTime(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x800 rebinds only hourPicker.
     */
    fun onChangeViewModelSleepHour(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1000 updates only the refresh indicator.
     */
    fun onChangeViewModelRefreshing(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2000 refreshes only caloriesItem's right text.
     */
    fun onChangeViewModelCaloriesText(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000 rebinds only secondPicker.
     */
    fun onChangeViewModelSprotHour(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8000 rebinds only minutePicker.
     */
    fun onChangeViewModelSleepMinute(fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    flags = flags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Example: after setViewModel the flags are 0x10000, so every field block runs, every
     * registration moves to the new LiveData and every view is refreshed, but the click listeners
     * are not set again.
     */
    override fun executeBindings() {
        // Flags are copied and cleared under the lock so a change that arrives while bindings run
        // sets a fresh bit and triggers another pass instead of being lost.
        var localLong = 0L
        synchronized(this) {
            localLong = this.flags
            this.flags = 0L
        }
        // The view model is read once for the whole pass. A null view model leaves every local
        // below null, so each view is bound with null.
        val viewModel = mViewModel
        var viewModelStepsText: String? = null
        var viewModelCaloriesText: String? = null
        var viewModelDistanceText: String? = null
        var viewModelTimeText: String? = null
        var viewModelSleepText: String? = null
        var viewModelHeartRateText: String? = null
        var viewModelNavVisibility: Boolean? = null
        var viewModelRefreshing: Boolean? = null
        var viewModelSleepDay: Int? = null
        var viewModelSleepHour: Int? = null
        var viewModelSleepMinute: Int? = null
        var viewModelSprotDay: Int? = null
        var viewModelSprotHour: Int? = null
        var viewModelSprotMinute: Int? = null
        var viewModelStartTime: DateTime? = null
        var viewModelEndTime: DateTime? = null
        // Bits 0x1 through 0x8000 mark the sixteen observed LiveData fields, 0x10000 marks a new
        // view model and 0x20000 marks a full invalidation, so 0x3FFFF is any pending bit at all;
        // with none set nothing here runs.
        if ((localLong and 0x3FFFFL) != 0L) {
            // Each field is re-read when its own bit is set or when either 0x10000 or 0x20000 is
            // set, so 0x30001 means heart-rate text changed, the view model was replaced, or
            // everything was invalidated.
            if ((localLong and 0x30001L) != 0L) {
                val viewModelHeartRateTextLiveData = viewModel?.wakeTimeText
                // Registration slot 0 must match field ID 0 in onFieldChange, because that ID is
                // how a change on this LiveData turns back into flag 0x1; renumbering one side
                // without the other leaves the view stale.
                updateLiveDataRegistration(0, viewModelHeartRateTextLiveData)
                viewModelHeartRateText = viewModelHeartRateTextLiveData?.value
            }
            if ((localLong and 0x30002L) != 0L) {
                val viewModelTimeTextLiveData = viewModel?.durationText
                updateLiveDataRegistration(1, viewModelTimeTextLiveData)
                viewModelTimeText = viewModelTimeTextLiveData?.value
            }
            if ((localLong and 0x30004L) != 0L) {
                val viewModelStepsTextLiveData = viewModel?.stepsGoalText
                updateLiveDataRegistration(2, viewModelStepsTextLiveData)
                viewModelStepsText = viewModelStepsTextLiveData?.value
            }
            if ((localLong and 0x30008L) != 0L) {
                // bedTime feeds startTimePicker, and startTimeChangeListener writes the same
                // LiveData back.
                val viewModelStartTimeLiveData = viewModel?.bedTime
                updateLiveDataRegistration(3, viewModelStartTimeLiveData)
                viewModelStartTime = viewModelStartTimeLiveData?.value
            }
            if ((localLong and 0x30010L) != 0L) {
                val viewModelSprotMinuteLiveData = viewModel?.durationMinutes
                updateLiveDataRegistration(4, viewModelSprotMinuteLiveData)
                viewModelSprotMinute = viewModelSprotMinuteLiveData?.value
            }
            if ((localLong and 0x30020L) != 0L) {
                val viewModelSleepTextLiveData = viewModel?.sleepText
                updateLiveDataRegistration(5, viewModelSleepTextLiveData)
                viewModelSleepText = viewModelSleepTextLiveData?.value
            }
            if ((localLong and 0x30040L) != 0L) {
                val viewModelDistanceTextLiveData = viewModel?.bedTimeText
                updateLiveDataRegistration(6, viewModelDistanceTextLiveData)
                viewModelDistanceText = viewModelDistanceTextLiveData?.value
            }
            if ((localLong and 0x30080L) != 0L) {
                val viewModelSleepDayLiveData = viewModel?.caloriesGoal
                updateLiveDataRegistration(7, viewModelSleepDayLiveData)
                viewModelSleepDay = viewModelSleepDayLiveData?.value
            }
            if ((localLong and 0x30100L) != 0L) {
                val viewModelSprotDayLiveData = viewModel?.stepsGoal
                updateLiveDataRegistration(8, viewModelSprotDayLiveData)
                viewModelSprotDay = viewModelSprotDayLiveData?.value
            }
            if ((localLong and 0x30200L) != 0L) {
                // saveLoading drives the loading state of the nav bar's right action, the save
                // button.
                val viewModelNavVisibilityLiveData = viewModel?.saveLoading
                updateLiveDataRegistration(9, viewModelNavVisibilityLiveData)
                viewModelNavVisibility = viewModelNavVisibilityLiveData?.value
            }
            if ((localLong and 0x30400L) != 0L) {
                // wakeTime feeds endTimePicker, and endTimeChangeListener writes the same LiveData
                // back.
                val viewModelEndTimeLiveData = viewModel?.wakeTime
                updateLiveDataRegistration(10, viewModelEndTimeLiveData)
                viewModelEndTime = viewModelEndTimeLiveData?.value
            }
            if ((localLong and 0x30800L) != 0L) {
                val viewModelSleepHourLiveData = viewModel?.sleepHours
                updateLiveDataRegistration(11, viewModelSleepHourLiveData)
                viewModelSleepHour = viewModelSleepHourLiveData?.value
            }
            if ((localLong and 0x31000L) != 0L) {
                // fetchLoading is the only input to the refresh indicator.
                val viewModelRefreshingLiveData = viewModel?.fetchLoading
                updateLiveDataRegistration(12, viewModelRefreshingLiveData)
                viewModelRefreshing = viewModelRefreshingLiveData?.value
            }
            if ((localLong and 0x32000L) != 0L) {
                val viewModelCaloriesTextLiveData = viewModel?.caloriesGoalText
                updateLiveDataRegistration(13, viewModelCaloriesTextLiveData)
                viewModelCaloriesText = viewModelCaloriesTextLiveData?.value
            }
            if ((localLong and 0x34000L) != 0L) {
                val viewModelSprotHourLiveData = viewModel?.durationHours
                updateLiveDataRegistration(14, viewModelSprotHourLiveData)
                viewModelSprotHour = viewModelSprotHourLiveData?.value
            }
            if ((localLong and 0x38000L) != 0L) {
                val viewModelSleepMinuteLiveData = viewModel?.sleepMinutes
                updateLiveDataRegistration(15, viewModelSleepMinuteLiveData)
                viewModelSleepMinute = viewModelSleepMinuteLiveData?.value
            }
        }
        // Listeners and the disabled refresh gesture are wired only on a full invalidation, since
        // none of them depend on view model values; setting the view model alone (0x10000) does
        // not repeat this.
        if ((localLong and 0x20000L) != 0L) {
            // Each row gets the callback whose source id _internalCallbackOnClick maps to that
            // row's enabled flag, for example stepsItem with 9 for stepsEnabled.
            this.stepsItem.setOnClickListener(this@GoalsSettingBindingImpl.mCallback9)
            this.caloriesItem.setOnClickListener(this@GoalsSettingBindingImpl.mCallback5)
            this.distanceItem.setOnClickListener(this@GoalsSettingBindingImpl.mCallback6)
            this.timeItem.setOnClickListener(this@GoalsSettingBindingImpl.mCallback4)
            this.sleepItem.setOnClickListener(this@GoalsSettingBindingImpl.mCallback11)
            this.heartRateItem.setOnClickListener(this@GoalsSettingBindingImpl.mCallback3)
            // Left action, source 1, posts a fetch event; right action, source 2, launches
            // saveGoals.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, this@GoalsSettingBindingImpl.mCallback1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, this@GoalsSettingBindingImpl.mCallback2)
            // The swipe gesture is turned off, so the refresh indicator is driven only by the
            // refreshing LiveData through bindRefreshing.
            this.refreshLayout.setEnabled(false)
        }
        if ((localLong and 0x30004L) != 0L) {
            // The texts are set only when their own bit or a rebind bit is set; otherwise the view
            // keeps its current text.
            this.stepsItem.setRightText(viewModelStepsText)
        }
        if ((localLong and 0x32000L) != 0L) {
            this.caloriesItem.setRightText(viewModelCaloriesText)
        }
        if ((localLong and 0x30040L) != 0L) {
            this.distanceItem.setRightText(viewModelDistanceText)
        }
        if ((localLong and 0x30002L) != 0L) {
            this.timeItem.setRightText(viewModelTimeText)
        }
        if ((localLong and 0x30020L) != 0L) {
            this.sleepItem.setRightText(viewModelSleepText)
        }
        if ((localLong and 0x30001L) != 0L) {
            this.heartRateItem.setRightText(viewModelHeartRateText)
        }
        if ((localLong and 0x30200L) != 0L) {
            AtmosBindingAdapters.setNavRight1Loading(this.navBar, viewModelNavVisibility)
        }
        if ((localLong and 0x30080L) != 0L) {
            // Day pickers and the sport pickers get no change callback, so only the sleep hour and
            // minute pickers (callbacks 7 and 8) reach onSleepPickerChanged.
            bindPickerValue(this.dayPicker, viewModelSleepDay, null, sleepDayChangeListener)
        }
        if ((localLong and 0x30800L) != 0L) {
            // hourPicker is passed mCallback7, so after a sleep-hour edit onChangeCallback calls
            // updateWakeTime.
            bindPickerValue(this.hourPicker, viewModelSleepHour, mCallback7, sleepHourChangeListener)
        }
        if ((localLong and 0x38000L) != 0L) {
            // minutePicker is passed mCallback8, which has the same effect as mCallback7.
            bindPickerValue(this.minutePicker, viewModelSleepMinute, mCallback8, sleepMinuteChangeListener)
        }
        if ((localLong and 0x30100L) != 0L) {
            bindPickerValue(this.monthPicker, viewModelSprotDay, null, sprotDayChangeListener)
        }
        if ((localLong and 0x34000L) != 0L) {
            bindPickerValue(this.secondPicker, viewModelSprotHour, null, sprotHourChangeListener)
        }
        if ((localLong and 0x30010L) != 0L) {
            bindPickerValue(this.weekPicker, viewModelSprotMinute, null, sprotMinuteChangeListener)
        }
        if ((localLong and 0x31000L) != 0L) {
            // A null value from a missing view model is handed on to bindRefreshing unchanged.
            bindRefreshing(this.refreshLayout, viewModelRefreshing)
        }
        if ((localLong and 0x30008L) != 0L) {
            // Start and end times share one item handler: sources 10 and 12 both lead to
            // onTimeChanged in onItemCallback.
            bindTimeValue(this.startTimePicker, viewModelStartTime, mCallback10, startTimeChangeListener)
        }
        if ((localLong and 0x30400L) != 0L) {
            // endTimePicker gets mCallback12, which leads to the same updateDuration call as the
            // start picker.
            bindTimeValue(this.endTimePicker, viewModelEndTime, mCallback12, endTimeChangeListener)
        }
    }

    /**
     * The view model is stored before the flag is raised, so the next executeBindings reads every
     * field from the new instance and moves each LiveData registration to it.
     */
    override fun setViewModel(vm: GoalsSettingViewModel?) {
        // notifyPropertyChanged and requestRebind come after the lock is released, so other
        // threads can still set flags meanwhile.
        mViewModel = vm
        synchronized(this) {
            flags = flags or 0x10000L
        }
        // Property ID 7 is the one this binding reports for its view model variable.
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Source IDs are the numbers given to the ClickListener instances in init: 9 steps, 5
     * calories, 6 distance, 4 time, 11 sleep, 3 heart rate, 1 nav left, 2 nav right.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // postValue hands the new value to the main thread later, so each toggle is based on the
        // value as it stands when the tap happens.
        when (sourceId) {
            // The bedtime row (source 6) opens and closes the bedtime picker.
            6 -> {
                mViewModel?.apply { bedTimeEnabled.postValue(bedTimeEnabled.value != true) }
            }
            4 -> {
                // The expanded state flips, with null counting as collapsed: null or false becomes
                // true, and true becomes false.
                mViewModel?.apply { durationEnabled.postValue(durationEnabled.value != true) }
            }
            5 -> {
                mViewModel?.apply { caloriesEnabled.postValue(caloriesEnabled.value != true) }
            }
            1 -> {
                // A fresh Event is posted on every tap, so each tap counts as its own one-time
                // event.
                mViewModel?.apply { fetchState.postValue(Event(Unit)) }
            }
            9 -> {
                mViewModel?.apply { stepsEnabled.postValue(stepsEnabled.value != true) }
            }
            3 -> {
                mViewModel?.apply { wakeTimeEnabled.postValue(wakeTimeEnabled.value != true) }
            }
            11 -> {
                mViewModel?.apply { sleepEnabled.postValue(sleepEnabled.value != true) }
            }
            2 -> {
                mViewModel?.let {
                    // Saving runs as a job in the view model's scope, so it is tied to that view
                    // model's lifetime and not to this binding.
                    it.viewModelScope.launch { it.saveGoals() }
                }
            }
        }
    }

    /**
     * Any other source id is ignored.
     */
    fun onItemCallback(sourceId: Int) {
        when (sourceId) {
            // Both time pickers share one handler, so a change to either the start or the end time
            // is reported the same way.
            10, 12 -> mViewModel?.updateDuration()
        }
    }

    /**
     * Only the sleep hour and minute pickers pass 7 or 8; any other id does nothing.
     */
    fun onChangeCallback(sourceId: Int) {
        when (sourceId) {
            7, 8 -> mViewModel?.updateWakeTime()
        }
    }

    /**
     * Any bit left set means the next executeBindings still has work to do, including the initial
     * all-ones value before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        // The initial -1 and any bit set since the last pass both count as pending.
        synchronized(this) {
            if (this.flags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Replaces, not ORs, the flags; 0x20000 alone is enough because every mask in executeBindings
     * includes it, so every field and listener is refreshed.
     */
    override fun invalidateAll() {
        synchronized(this) {
            flags = 0x20000L
        }
        requestRebind()
    }

    /** The picker's time on today's date. */
    private fun getTimeValue(picker: TimePicker): DateTime =
        DateTime().withTime(picker.currentHour, picker.currentMinute, 0, 0)

    /**
     * Shows the time in the picker (midnight when unset); changes go to the inverse listener, then
     * to the callback.
     */
    private fun bindTimeValue(
        picker: TimePicker,
        time: DateTime?,
        listener: TimePicker.OnTimeChangedListener?,
        timeAttrChanged: InverseBindingListener?
    ) {
        // With no stored time, the picker is moved to 00:00.
        val value = time ?: DateTime().withTimeAtStartOfDay()
        // The listener is removed first because setting the hour or minute fires onTimeChanged.
        // Without this, binding a value would write it straight back to the view model and start
        // the update callbacks.
        picker.setOnTimeChangedListener(null)
        // The hour and minute are set only when they differ, so an unchanged value leaves the
        // picker alone.
        if (picker.currentHour != value.hourOfDay) picker.currentHour = value.hourOfDay
        if (picker.currentMinute != value.minuteOfHour) picker.currentMinute = value.minuteOfHour
        // The inverse listener runs before the callback, so bedTime or wakeTime already holds the
        // new time when updateDuration is called.
        picker.setOnTimeChangedListener { view, hour, minute ->
            timeAttrChanged?.onChange()
            listener?.onTimeChanged(view, hour, minute)
        }
    }

    /**
     * Any other variable id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            setViewModel(variable as GoalsSettingViewModel?)
            return true
        }
        return false
    }
}
