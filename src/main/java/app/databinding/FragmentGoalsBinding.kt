/*
 * Binds a goals screen to a GoalsViewModel in both directions. LiveData changes from the view
 * model reach onFieldChange, which sets one bit per observed field in mDirtyFlags. executeBindings
 * later takes and clears those bits under the same lock and pushes only the changed values into
 * the buttons, pickers, charts, tabs and texts. Picker and tab edits go back through the inverse
 * listeners into the view model's LiveData, and clicks go through _internalCallbackOnClick, which
 * changes view-model state and launches loads in viewModelScope. Until setViewModel or setVariable
 * supplies a view model, the bindings push null values and every click, tab and picker handler
 * returns without effect.
 */
package app.databinding

import app.binding.bindPickerValue
import app.binding.getPickerValue
import app.binding.hideIfEmpty
import app.binding.setVisibleWhenTrue
import app.binding.showIfNotEmpty
import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsViewModel
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.tabs.TabLayout
import org.joda.time.DateTime
import app.ble.Event
import goals.ui.callbacks.CaloriesClickAction
import goals.ui.callbacks.DateTypeSelectedAction
import goals.ui.callbacks.GoalsNextClickCoroutine
import goals.ui.callbacks.GoalsPreviousClickCoroutine
import goals.ui.callbacks.GoalsSleepClickCoroutine
import goals.ui.callbacks.GoalsStepsClickCoroutine
import goals.ui.callbacks.GoalsTodayClickCoroutine
import kotlinx.coroutines.launch

/**
 * Builds the binding from the view array that mapBindings fills: each slot is cast to the widget
 * type the superclass takes, so slot 7 becomes the first chart and slot 28, an entry from
 * VIEW_IDS, the collapsing layout. A slot holding another view type fails its cast here. Slots 27
 * and 29 to 40 are filled but not passed on. Implementing OnClickListener.Listener lets the
 * numbered click callbacks below call back into this object.
 */
class FragmentGoalsBinding private constructor(
    c: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : GoalsBinding(
    c,
    view,
    os[19] as AtmosMenuItem?,
    os[10] as AtmosButton?,
    os[13] as AtmosMenuItem?,
    os[6] as AtmosButton?,
    os[3] as AtmosButton?,
    os[20] as AtmosButton?,
    os[14] as AtmosButton?,
    os[23] as AtmosButton?,
    os[12] as AtmosButton?,
    os[11] as AtmosButton?,
    os[22] as AtmosMenuItem?,
    os[7] as BarChart?,
    os[9] as BarChart?,
    os[8] as BarChart?,
    os[28] as ConstraintLayout?,
    os[0] as ConstraintLayout?,
    os[1] as AtmosNav?,
    os[15] as NumberPicker?,
    os[17] as NumberPicker?,
    os[18] as NumberPicker?,
    os[16] as NumberPicker?,
    os[26] as NestedScrollView?,
    os[25] as RecyclerView?,
    os[2] as TabLayout?,
    os[21] as TimePicker?,
    os[24] as TimePicker?,
    os[4] as TextView?,
    os[5] as TextView?
), OnClickListener.Listener {

    /**
     * The array holds 41 slots because the highest slot used, in VIEW_IDS, is 40; mapBindings
     * places the tagged views and the ids listed in VIEW_IDS into their slots.
     */
    constructor(view: View, c: DataBindingComponent?) : this(
        c,
        view,
        ViewDataBinding.mapBindings(c, view, 41, null, VIEW_IDS)
    )

    // Inverse bindings write the widget values back into the view model
    val caloriesPickerAttrChanged = object : InverseBindingListener {
        // Reads the calories picker and stores the number in caloriesValue; with no view model or
        // a null LiveData the value is dropped. The write comes back through onFieldChange as slot
        // 10 and the picker is bound again.
        override fun onChange() {
            val value = getPickerValue(picker1)
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val input = viewModel.caloriesValue
                if (input != null) {
                    input.value = value
                }
            }
        }
    }

    /**
     * Same pattern for picker2, stored in bedHour (slot 14, bit 0x4000).
     */
    val sleepHoursPickerAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(picker2)
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val input = viewModel.bedHour
                if (input != null) {
                    input.value = value
                }
            }
        }
    }

    /**
     * Same pattern for picker3, stored in bedMinute (slot 4, bit 0x10).
     */
    val sleepMinutesPickerAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(picker3)
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val input = viewModel.bedMinute
                if (input != null) {
                    input.value = value
                }
            }
        }
    }

    /**
     * Same pattern for picker4, stored in stepsValue (slot 11, bit 0x800).
     */
    val stepsPickerAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(picker4)
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val input = viewModel.stepsValue
                if (input != null) {
                    input.value = value
                }
            }
        }
    }

    /**
     * Stores the selected tab index as goalPeriod; a missing tab layout counts as 0. This is the
     * value the previous and next cases read to step by a day (0), a week (1) or a month (2).
     */
    val periodTabsAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val tabs = tabLayout
            val position = if (tabs != null) tabs.selectedTabPosition else 0
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val period = viewModel.goalPeriod
                if (period != null) {
                    period.value = position
                }
            }
        }
    }

    /**
     * Stores the first time picker's hour and minute, as today at that time (see readTime), in
     * bedTime.
     */
    val bedTimePickerAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = readTime(timePicker1)
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val input = viewModel.bedTime
                if (input != null) {
                    input.value = value
                }
            }
        }
    }

    /**
     * Same as the bed-time listener for the second time picker, stored in wakeTime.
     */
    val wakeTimePickerAttrChanged = object : InverseBindingListener {
        override fun onChange() {
            val value = readTime(timePicker2)
            val viewModel = this@FragmentGoalsBinding.viewModel
            if (viewModel != null) {
                val input = viewModel.wakeTime
                if (input != null) {
                    input.value = value
                }
            }
        }
    }

    /**
     * Starts with every bit set; invalidateAll in the later init block replaces it with 0x10000
     * alone. Bits 0 to 14 match the slot of each observed LiveData, 0x8000 marks a new view model,
     * and 0x10000 marks a full rebind, the only pass that attaches the listeners.
     */
    var mDirtyFlags: Long = -1L

    init {
        // Clears the tags that mapBindings used to find these views, then stores this binding
        // under R.id.dataBinding on the root so it can be looked up from the view.
        menuItem1.tag = null
        btnSave.tag = null
        menuItem2.tag = null
        btn1.tag = null
        btn2.tag = null
        btn3.tag = null
        btn4.tag = null
        btn5.tag = null
        btn6.tag = null
        btn7.tag = null
        menuItem3.tag = null
        chart1.tag = null
        chart2.tag = null
        chart3.tag = null
        layout2.tag = null
        navigation.tag = null
        picker1.tag = null
        picker2.tag = null
        picker3.tag = null
        picker4.tag = null
        scrollView.tag = null
        recyclerView.tag = null
        tabLayout.tag = null
        timePicker1.tag = null
        timePicker2.tag = null
        textView1.tag = null
        textView2.tag = null
        view.setTag(R.id.dataBinding, this)
    }

    //Listeners
    val mCallback8 = OnClickListener(this, 8)
    /**
     * The number given to each OnClickListener is the sourceId that _internalCallbackOnClick
     * switches on. executeBindings attaches btn6 to 8 (sleep), btn7 to 7 (steps), btnSave to 6
     * (calories), btn2 to 4 (previous), btn1 to 5 (next), the navigation's left and right buttons
     * to 1 and 2, menuItem1, menuItem2 and menuItem3 to 13, 9 and 16, and btn4, btn3 and btn5 to
     * 10, 14 and 17.
     */
    val mCallback9 = OnClickListener(this, 9)
    val mCallback13 = OnClickListener(this, 13)
    /**
     * Time-picker callbacks 15 (bed time) and 18 (wake time) go to onItemChanged, and run after
     * bindTime's listener has written the new time back.
     */
    val mCallback18 = TimePicker.OnTimeChangedListener { _, _, _ -> onItemChanged(18) }
    val mCallback6 = OnClickListener(this, 6)
    val mCallback2 = OnClickListener(this, 2)
    val mCallback7 = OnClickListener(this, 7)
    val mCallback4 = OnClickListener(this, 4)
    val mCallback16 = OnClickListener(this, 16)
    /**
     * Number-picker callbacks 12 (minutes) and 11 (hours, below) go to onChange, which calls
     * updateWakeTime.
     */
    val mCallback12 = NumberPicker.OnValueChangeListener { _, _, _ -> onChange(12) }
    val mCallback17 = OnClickListener(this, 17)
    val mCallback5 = OnClickListener(this, 5)
    val mCallback1 = OnClickListener(this, 1)
    val mCallback10 = OnClickListener(this, 10)
    val mCallback14 = OnClickListener(this, 14)
    val mCallback15 = TimePicker.OnTimeChangedListener { _, _, _ -> onItemChanged(15) }
    // A selected tab first writes its position back (periodTabsAttrChanged), then reloads.
    val mCallbackTab = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            periodTabsAttrChanged.onChange()
            onTabChange()
        }

        // Unselect and reselect do nothing, so tapping the tab that is already selected neither
        // writes back nor reloads.
        override fun onTabUnselected(tab: TabLayout.Tab?) {}

        override fun onTabReselected(tab: TabLayout.Tab?) {}
    }
    val mCallback11 = NumberPicker.OnValueChangeListener { _, _, _ -> onChange(11) }

    init {
        // Runs after every listener field above exists, since Kotlin runs initializers and init
        // blocks in declaration order, so the rebind it requests finds the callbacks that
        // executeBindings attaches.
        invalidateAll()
    }

    // Maps each observed LiveData to its dirty bit
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so
        // slot n sets bit 2^n. Example: goalType is slot 7, so its change sets 0x80. Only fieldId
        // 0, a change of the whole value, marks a bit; any other fieldId returns false.
        when (localFieldId) {
            // Slot 0, the LiveData read as caloriesTargetVisible, is handled inline and sets bit
            // 1.
            0 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> return onChangeGoalText(fieldId)
            2 -> return onChangeGoalPeriod(fieldId)
            3 -> return onChangeTotalText(fieldId)
            4 -> return onChangeSleepMinutesInput(fieldId)
            5 -> return onChangeRecords(fieldId)
            6 -> return onChangeDateRangeText(fieldId)
            7 -> return onChangeGoalCategory(fieldId)
            8 -> return onChangeBedTimeInput(fieldId)
            9 -> return onChangeWakeTimeText(fieldId)
            10 -> return onChangeCaloriesInput(fieldId)
            11 -> return onChangeStepsInput(fieldId)
            12 -> return onChangePostingGoals(fieldId)
            13 -> return onChangeWakeTimeInput(fieldId)
            14 -> return onChangeSleepHoursInput(fieldId)
            else -> return false
        }
    }

    /**
     * Launches the period's reload in viewModelScope, then sets all five editor and changed flags
     * to false, clearing anything that sourceId 9 or the time items had toggled.
     */
    fun onTabChange() {
        val viewModel = this.viewModel
        if (viewModel != null) {
            // viewModelScope runs on Dispatchers.Main.immediate, so when called on the main thread
            // the action starts at once and runs until its first suspension before the flags below
            // are reset.
            viewModel.viewModelScope.launch(block = DateTypeSelectedAction(viewModel))
            viewModel.goalEnabled.value = false
            viewModel.editingEnabled.value = false
            viewModel.saveEnabled.value = false
            viewModel.caloriesGoalChanged.value = false
            viewModel.stepsGoalChanged.value = false
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Every case fetches viewModel at click time and does nothing when it is null, so clicks
        // before setViewModel have no effect. Several cases end by clearing goalEnabled,
        // editingEnabled, saveEnabled, caloriesGoalChanged and stepsGoalChanged.
        when (sourceId) {
            1 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // A new Event is set on every press, so each back click gives backEvent's
                    // observers a distinct value even when pressed twice.
                    viewModel.backEvent.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    // Resets to now, taken here as "today", before the reload is launched. The date
                    // must be set first so the reload sees it.
                    viewModel.startDate.value = DateTime()
                    viewModel.viewModelScope.launch { GoalsTodayClickCoroutine(viewModel)() }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // Moves startDate back one unit of goalPeriod before the reload launches: 0 a day, 1 a
            // week, 2 a month. Example: with period 1 the date moves back seven days. Any other
            // period keeps startDate as it is, and a null date stays null, but the reload still
            // runs.
            4 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val period = viewModel.goalPeriod.value
                    val date = viewModel.startDate
                    when (period) {
                        0 -> date.value = date.value?.minusDays(1)
                        1 -> date.value = date.value?.minusWeeks(1)
                        2 -> date.value = date.value?.minusMonths(1)
                    }
                    viewModel.viewModelScope.launch { GoalsPreviousClickCoroutine(viewModel)() }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // Mirror of the previous case, moving startDate forward. With period 2, day 31 moved
            // one month lands on the last day of a shorter month, since Joda-Time clamps the day.
            5 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val period = viewModel.goalPeriod.value
                    val date = viewModel.startDate
                    when (period) {
                        0 -> date.value = date.value?.plusDays(1)
                        1 -> date.value = date.value?.plusWeeks(1)
                        2 -> date.value = date.value?.plusMonths(1)
                    }
                    viewModel.viewModelScope.launch { GoalsNextClickCoroutine(viewModel)() }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // The category is set before the launch, so a read of goalType in the launched action
            // already sees "calories". The goalType change comes back as slot 7, which recolors
            // btnSave, btn6 and btn7 and switches the charts.
            6 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.goalType.value = "calories"
                    viewModel.viewModelScope.launch(block = CaloriesClickAction(viewModel))
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // Same sequence as the calories case, with "steps" and its own load coroutine.
            7 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.goalType.value = "steps"
                    viewModel.viewModelScope.launch { GoalsStepsClickCoroutine(viewModel)() }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // Same sequence with "sleep" and its own load coroutine.
            8 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.goalType.value = "sleep"
                    viewModel.viewModelScope.launch { GoalsSleepClickCoroutine(viewModel)() }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // Seeds the pickers from the saved goals before the editor of the shown category is
            // toggled.
            9 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.caloriesValue.value = viewModel.caloriesSliderValue.value
                    viewModel.stepsValue.value = viewModel.stepsSliderValue.value
                    viewModel.bedHour.value = viewModel.bedHourSlider.value
                    viewModel.bedMinute.value = viewModel.bedMinuteSlider.value
                    // "sleep" flips saveEnabled, "steps" flips editingEnabled and "calories" flips
                    // goalEnabled. Null or false becomes true and true becomes false. Any other
                    // goalType flips none of them.
                    when (viewModel.goalType.value) {
                        "sleep" -> {
                            val visible = viewModel.saveEnabled
                            visible.value = visible.value != true
                        }
                        "steps" -> {
                            val visible = viewModel.editingEnabled
                            visible.value = visible.value != true
                        }
                        "calories" -> {
                            val visible = viewModel.goalEnabled
                            visible.value = visible.value != true
                        }
                    }
                    // Both changed flags are cleared whatever the category.
                    viewModel.caloriesGoalChanged.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // btn4, btn3 and btn5 all save; executeBindings disables these same three while
            // postingGoals is true.
            10, 14, 17 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.onSaveClick()
                }
            }
            // Setting bedTime to its own value dispatches it again to its LiveData observers, this
            // binding among them, which rebinds the first time picker. For "sleep" it then flips
            // caloriesGoalChanged; the other four flags are always cleared, and
            // caloriesGoalChanged is left as is for other categories.
            13 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.bedTime.value = viewModel.bedTime.value
                    if (viewModel.goalType.value == "sleep") {
                        val visible = viewModel.caloriesGoalChanged
                        visible.value = visible.value != true
                    }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.stepsGoalChanged.value = false
                }
            }
            // Same as the bed-time item for wakeTime. For "sleep" it flips stepsGoalChanged, and
            // the other four flags, caloriesGoalChanged among them, are cleared.
            16 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.wakeTime.value = viewModel.wakeTime.value
                    if (viewModel.goalType.value == "sleep") {
                        val visible = viewModel.stepsGoalChanged
                        visible.value = visible.value != true
                    }
                    viewModel.goalEnabled.value = false
                    viewModel.editingEnabled.value = false
                    viewModel.saveEnabled.value = false
                    viewModel.caloriesGoalChanged.value = false
                }
            }
        }
    }

    override fun executeBindings() {
        // Takes and clears the bits under the lock, so a change that arrives while binding runs
        // sets a fresh bit for the next pass and is not lost.
        var localDirtyFlags = 0L
        synchronized(this) {
            localDirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel = this.viewModel
        var bedTimeTextValue: String? = null
        var goalTextValue: String? = null
        var goalPeriodValue: Int? = null
        var totalTextValue: String? = null
        var sleepMinutesValue: Int? = null
        var recordsValue: List<*>? = null
        var dateRangeTextValue: String? = null
        var isSteps = false
        var isSleep = false
        var isCalories = false
        var stepsBackground: Drawable? = null
        var sleepBackground: Drawable? = null
        var caloriesBackground: Drawable? = null
        var bedTimeValue: DateTime? = null
        var wakeTimeTextValue: String? = null
        var caloriesValue: Int? = null
        var stepsValue: Int? = null
        var postingGoalsValue: Boolean? = null
        var wakeTimeValue: DateTime? = null
        var sleepHoursValue: Int? = null

        // 0x1ffff covers bits 0 to 16. Each field block below tests its own bit plus 0x8000 and
        // 0x10000, so a new view model or a full rebind re-reads and re-registers all fifteen
        // LiveData, while one change reads one. Example: a goalPeriod change alone sets 0x4; 0x4
        // and 0x18004 is non-zero, so only the goalPeriod block and selectTab run.
        if ((localDirtyFlags and 0x1ffffL) != 0L) {
            if ((localDirtyFlags and 0x18001L) != 0L) {
                val data = viewModel?.caloriesTargetVisible
                // updateLiveDataRegistration points slot 0 at this LiveData, replacing one from an
                // earlier view model; with no view model, data is null and the slot observes
                // nothing. The value is read as a String for menuItem1's right text.
                updateLiveDataRegistration(0, data)
                bedTimeTextValue = data?.value as String?
            }
            if ((localDirtyFlags and 0x18002L) != 0L) {
                val data = viewModel?.saveButtonEnabled
                updateLiveDataRegistration(1, data)
                goalTextValue = data?.value as String?
            }
            if ((localDirtyFlags and 0x18004L) != 0L) {
                val data = viewModel?.goalPeriod
                updateLiveDataRegistration(2, data)
                goalPeriodValue = data?.value
            }
            if ((localDirtyFlags and 0x18008L) != 0L) {
                val data = viewModel?.chartEntriesWithUnit
                updateLiveDataRegistration(3, data)
                totalTextValue = data?.value as String?
            }
            if ((localDirtyFlags and 0x18010L) != 0L) {
                val data = viewModel?.bedMinute
                updateLiveDataRegistration(4, data)
                sleepMinutesValue = data?.value
            }
            if ((localDirtyFlags and 0x18020L) != 0L) {
                val data = viewModel?.chartEntries
                updateLiveDataRegistration(5, data)
                recordsValue = data?.value
            }
            if ((localDirtyFlags and 0x18040L) != 0L) {
                val data = viewModel?.periodDate
                updateLiveDataRegistration(6, data)
                dateRangeTextValue = data?.value as String?
            }
            // goalType is read once and gives three flags; a category other than the three leaves
            // all false, so all three buttons get the gray background and no chart is passed true.
            val categoryFlags = localDirtyFlags and 0x18080L
            if (categoryFlags != 0L) {
                val data = viewModel?.goalType
                updateLiveDataRegistration(7, data)
                val category = data?.value
                isSteps = category == "steps"
                isSleep = category == "sleep"
                isCalories = category == "calories"
                if (categoryFlags != 0L) {
                    localDirtyFlags = localDirtyFlags or if (isSteps) 1048576L else 524288L
                }
                if ((localDirtyFlags and 0x18080L) != 0L) {
                    localDirtyFlags = localDirtyFlags or if (isSleep) 4194304L else 2097152L
                }
                if ((localDirtyFlags and 0x18080L) != 0L) {
                    localDirtyFlags = localDirtyFlags or if (isCalories) 262144L else 131072L
                }
                // Each drawable is loaded with the context of the button it goes on: steps picks
                // orange, sleep purple and calories yellow, each against a shared gray.
                val context = btn7.context
                stepsBackground = if (isSteps) AppCompatResources.getDrawable(context, R.drawable.bg_btn_rounded_64_orange)
                else AppCompatResources.getDrawable(context, R.drawable.bg_btn_rounded_64_gray40)
                sleepBackground = if (isSleep) AppCompatResources.getDrawable(btn6.context, R.drawable.bg_btn_rounded_64_purple)
                else AppCompatResources.getDrawable(btn6.context, R.drawable.bg_btn_rounded_64_gray40)
                caloriesBackground = if (isCalories) {
                    AppCompatResources.getDrawable(btnSave.context, R.drawable.bg_btn_rounded_64_yellow)
                } else {
                    AppCompatResources.getDrawable(btnSave.context, R.drawable.bg_btn_rounded_64_gray40)
                }
            }
            if ((localDirtyFlags and 0x18100L) != 0L) {
                val data = viewModel?.bedTime
                updateLiveDataRegistration(8, data)
                bedTimeValue = data?.value
            }
            if ((localDirtyFlags and 0x18200L) != 0L) {
                val data = viewModel?.stepsTargetVisible
                updateLiveDataRegistration(9, data)
                wakeTimeTextValue = data?.value as String?
            }
            if ((localDirtyFlags and 0x18400L) != 0L) {
                val data = viewModel?.caloriesValue
                updateLiveDataRegistration(10, data)
                caloriesValue = data?.value
            }
            if ((localDirtyFlags and 0x18800L) != 0L) {
                val data = viewModel?.stepsValue
                updateLiveDataRegistration(11, data)
                stepsValue = data?.value
            }
            if ((localDirtyFlags and 0x19000L) != 0L) {
                val data = viewModel?.postingGoals
                updateLiveDataRegistration(12, data)
                postingGoalsValue = data?.value
            }
            if ((localDirtyFlags and 0x1a000L) != 0L) {
                val data = viewModel?.wakeTime
                updateLiveDataRegistration(13, data)
                wakeTimeValue = data?.value
            }
            if ((localDirtyFlags and 0x1c000L) != 0L) {
                val data = viewModel?.bedHour
                updateLiveDataRegistration(14, data)
                sleepHoursValue = data?.value
            }
        }

        // Listeners are attached only on a full invalidation (0x10000). They read viewModel when
        // they fire, so a view model swap does not need to attach them again.
        if ((localDirtyFlags and 0x10000L) != 0L) {
            menuItem1.setOnClickListener(mCallback13)
            btnSave.setOnClickListener(mCallback6)
            menuItem2.setOnClickListener(mCallback9)
            btn1.setOnClickListener(mCallback5)
            btn2.setOnClickListener(mCallback4)
            btn3.setOnClickListener(mCallback14)
            btn4.setOnClickListener(mCallback10)
            btn5.setOnClickListener(mCallback17)
            btn6.setOnClickListener(mCallback8)
            btn7.setOnClickListener(mCallback7)
            menuItem3.setOnClickListener(mCallback16)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigation, mCallback1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navigation, mCallback2)
            val tabs = this.tabLayout
            tabs.addOnTabSelectedListener(mCallbackTab)
        }
        if ((localDirtyFlags and 0x18001L) != 0L) {
            menuItem1.setRightText(bedTimeTextValue)
        }
        // Backgrounds and chart visibility sit in one block keyed to goalType, so they always
        // change together.
        if ((localDirtyFlags and 0x18080L) != 0L) {
            this.btnSave.background = caloriesBackground
            this.btn6.background = sleepBackground
            this.btn7.background = stepsBackground
            setVisibleWhenTrue(chart1, isCalories)
            setVisibleWhenTrue(chart2, isSleep)
            setVisibleWhenTrue(chart3, isSteps)
        }
        if ((localDirtyFlags and 0x18002L) != 0L) {
            menuItem2.setRightText(goalTextValue)
        }
        // A null postingGoals leaves the three save buttons enabled; only true disables them.
        if ((localDirtyFlags and 0x19000L) != 0L) {
            btn3.isEnabled = postingGoalsValue != true
            btn4.isEnabled = postingGoalsValue != true
            btn5.isEnabled = postingGoalsValue != true
        }
        if ((localDirtyFlags and 0x18200L) != 0L) {
            menuItem3.setRightText(wakeTimeTextValue)
        }
        // The calories and steps pickers get only their write-back listener. The two sleep pickers
        // below also get callbacks that recompute the wake time.
        if ((localDirtyFlags and 0x18400L) != 0L) {
            bindPickerValue(picker1, caloriesValue, null, caloriesPickerAttrChanged)
        }
        if ((localDirtyFlags and 0x1c000L) != 0L) {
            bindPickerValue(this.picker2, sleepHoursValue, mCallback11, sleepHoursPickerAttrChanged)
        }
        if ((localDirtyFlags and 0x18010L) != 0L) {
            bindPickerValue(picker3, sleepMinutesValue, mCallback12, sleepMinutesPickerAttrChanged)
        }
        if ((localDirtyFlags and 0x18800L) != 0L) {
            bindPickerValue(picker4, stepsValue, null, stepsPickerAttrChanged)
        }
        if ((localDirtyFlags and 0x18020L) != 0L) {
            showIfNotEmpty(scrollView, recordsValue)
            hideIfEmpty(recyclerView, recordsValue)
        }
        // In the first pass this runs after the tab listener was attached, so a selection made
        // here fires onTabSelected, which writes the position back and runs onTabChange.
        if ((localDirtyFlags and 0x18004L) != 0L) {
            selectTab(this.tabLayout, goalPeriodValue)
        }
        // Both time pickers get listeners that write back first and then call onItemChanged to
        // recompute the sleep duration.
        if ((localDirtyFlags and 0x18100L) != 0L) {
            bindTime(timePicker1, bedTimeValue, mCallback15, bedTimePickerAttrChanged)
        }
        if ((localDirtyFlags and 0x1a000L) != 0L) {
            bindTime(timePicker2, wakeTimeValue, mCallback18, wakeTimePickerAttrChanged)
        }
        if ((localDirtyFlags and 0x18040L) != 0L) {
            TextViewBindingAdapter.setText(textView1, dateRangeTextValue)
        }
        if ((localDirtyFlags and 0x18008L) != 0L) {
            TextViewBindingAdapter.setText(textView2, totalTextValue)
        }
    }

    /**
     * Marks only 0x8000, which every field block includes, then notifies property 7, the id
     * setVariable accepts, and requests a rebind. Listeners are not attached again, since 0x10000
     * is not set.
     */
    override fun setViewModel(viewModel: GoalsViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8000L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Sets 0x100 for bedTime (slot 8) when the whole value changed, so the next pass rebinds the
     * first time picker. Other fieldIds leave the flags alone and return false. Returning from
     * inside synchronized still releases the lock.
     */
    fun onChangeBedTimeInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400 for caloriesValue (slot 10), which feeds picker1.
     */
    fun onChangeCaloriesInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 for periodDate (slot 6), shown in textView1.
     */
    fun onChangeDateRangeText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Bit 4 for goalPeriod (slot 2), which drives selectTab.
     */
    fun onChangeGoalPeriod(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 for saveButtonEnabled (slot 1), menuItem2's right text.
     */
    fun onChangeGoalText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 for goalType (slot 7), which sets the button backgrounds and chart visibility.
     */
    fun onChangeGoalCategory(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1000 for postingGoals (slot 12), which sets the enabled state of btn3, btn4 and btn5.
     */
    fun onChangePostingGoals(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 for chartEntries (slot 5), passed to both scrollView and recyclerView.
     */
    fun onChangeRecords(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000 for bedHour (slot 14), which feeds picker2.
     */
    fun onChangeSleepHoursInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 for bedMinute (slot 4), which feeds picker3.
     */
    fun onChangeSleepMinutesInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x800 for stepsValue (slot 11), which feeds picker4.
     */
    fun onChangeStepsInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    /**
     * Bit 8 for chartEntriesWithUnit (slot 3), shown in textView2.
     */
    fun onChangeTotalText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2000 for wakeTime (slot 13), which feeds timePicker2.
     */
    fun onChangeWakeTimeInput(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 for stepsTargetVisible (slot 9), menuItem3's right text.
     */
    fun onChangeWakeTimeText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    /**
     * Both time pickers (15 and 18) call updateSleepDuration; any other id is ignored.
     */
    fun onItemChanged(sourceId: Int) {
        when (sourceId) {
            15, 18 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.updateSleepDuration()
                }
            }
        }
    }

    /**
     * Both sleep number pickers (11 hours, 12 minutes) call updateWakeTime; any other id is
     * ignored.
     */
    fun onChange(sourceId: Int) {
        when (sourceId) {
            11, 12 -> {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    viewModel.updateWakeTime()
                }
            }
        }
    }

    /**
     * Any bit left counts as pending, including the -1 start value before invalidateAll runs.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) return true
        }
        return false
    }

    /**
     * Replaces rather than adds, dropping single-field bits, since 0x10000 (65536) makes every
     * block run anyway and also attaches the listeners again.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 65536
        }
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel(variable as GoalsViewModel?)
            return true
        }
        // Any other id returns false, telling the caller this binding has no such variable.
        return false
    }

    companion object {

        /**
         * Maps view ids to array slots 27 to 40 for mapBindings; the views this class binds take
         * slots 0 to 26.
         */
        val VIEW_IDS = SparseIntArray()

        init {
            VIEW_IDS.put(R.id.coordinator, 27)
            VIEW_IDS.put(R.id.cl_collapsing, 28)
            VIEW_IDS.put(R.id.view_chart_background, 29)
            VIEW_IDS.put(R.id.br_category_bottom, 30)
            VIEW_IDS.put(R.id.view_edit_goal_background, 31)
            VIEW_IDS.put(R.id.tv_calories_goal_prefix, 32)
            VIEW_IDS.put(R.id.tv_calories_goal_suffix, 33)
            VIEW_IDS.put(R.id.tv_steps_goal_prefix, 34)
            VIEW_IDS.put(R.id.tv_steps_goal_suffix, 35)
            VIEW_IDS.put(R.id.tv_all_record, 36)
            VIEW_IDS.put(R.id.cl_content, 37)
            VIEW_IDS.put(R.id.cl_empty_content, 38)
            VIEW_IDS.put(R.id.iv_empty, 39)
            VIEW_IDS.put(R.id.tv_empty, 40)
        }

        /** The picker's time as today's date at that hour and minute. */
        fun readTime(picker: TimePicker): DateTime =
            DateTime().withTimeAtStartOfDay().withHourOfDay(picker.hour).withMinuteOfHour(picker.minute)

        /**
         * Shows the time (a null time leaves the picker as it is) and installs one listener that
         * writes the change back (attrChanged) and then calls the change callback.
         */
        fun bindTime(
            picker: TimePicker,
            time: DateTime?,
            callback: TimePicker.OnTimeChangedListener?,
            attrChanged: InverseBindingListener?
        ) {
            // Each field is set only when it differs from the shown one; a set that does run can
            // fire the listener left by the previous call.
            if (time != null) {
                if (picker.hour != time.hourOfDay) picker.hour = time.hourOfDay
                if (picker.minute != time.minuteOfHour) picker.minute = time.minuteOfHour
            }
            // Replaces any earlier listener, since TimePicker holds one. The write-back runs
            // before the callback, so the callback runs after the view model already holds the new
            // time.
            picker.setOnTimeChangedListener { view, hour, minute ->
                attrChanged?.onChange()
                callback?.onTimeChanged(view, hour, minute)
            }
        }

        /** Selects the tab at the position when it is not the selected one already. */
        fun selectTab(tabs: TabLayout, position: Int?) {
            // A null position selects tab 0; an index with no tab makes getTabAt return null and
            // nothing is selected. Example: goalPeriod 2 while tab 0 is shown selects tab 2, which
            // fires the tab listener.
            val index = position ?: 0
            if (tabs.selectedTabPosition != index) tabs.getTabAt(index)?.select()
        }
    }
}
