/*
 * Binds a settings screen to a WatchPersonalViewModel: heart-rate zone fields, height, weight,
 * sleep, goal and alarm pickers, two time pickers, a date picker and twelve menu rows. Each of 44
 * observed LiveData owns one bit of mDirtyFlags (bits 0 to 43), with bit 44 for a new view model
 * and bit 45 for a full pass. onFieldChange and the markDirty helpers only set bits, and
 * executeBindings later re-reads, re-registers and applies just the dirty values. User edits
 * return through the InverseBindingListener properties. Clicks, picker turns and time changes
 * reach onActionClick, updateComputedValues, onValueChanged and onTimeChanged by numeric id.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.TimePicker
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import android.widget.NumberPicker.OnValueChangeListener
import androidx.core.content.ContextCompat
import app.binding.bindPickerValue
import app.binding.getPickerValue
import app.binding.setPickerColor
import androidx.appcompat.content.res.AppCompatResources
import org.joda.time.DateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.device.watchpersonal.WatchPersonalViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosField
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import app.ble.Event
import dateformats.DateFormats
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import com.renlavik.android.logbook.generated.callback.OnClickListener
import app.background.ConnectionSpecUtils
import app.viewmodel.watch.onSaveClickSuspend

/**
 * The primary constructor is private and takes the slot array produced by mapBindings. Each slot
 * is cast to a nullable view type, so an empty slot passes, while a slot holding a view of another
 * type throws ClassCastException during construction.
 */
class WatchPersonalBindingImpl private constructor(
    c: DataBindingComponent?,
    view: View,
    os: Array<Any?>,
) : WatchPersonalBinding(
    c, view,
    os[26] as AtmosMenuItem?,
    os[2] as AtmosMenuItem?,
    os[21] as AtmosMenuItem?,
    os[6] as AtmosMenuItem?,
    os[4] as AtmosMenuItem?,
    os[7] as AtmosMenuItem?,
    os[5] as AtmosMenuItem?,
    os[23] as AtmosMenuItem?,
    os[19] as AtmosMenuItem?,
    os[28] as AtmosMenuItem?,
    os[17] as AtmosMenuItem?,
    os[12] as AtmosMenuItem?,
    os[0] as ConstraintLayout?,
    os[43] as ConstraintLayout?,
    os[3] as DatePicker?,
    os[36] as AtmosField?,
    os[30] as AtmosField?,
    os[37] as AtmosField?,
    os[31] as AtmosField?,
    os[38] as AtmosField?,
    os[32] as AtmosField?,
    os[39] as AtmosField?,
    os[33] as AtmosField?,
    os[40] as AtmosField?,
    os[34] as AtmosField?,
    os[41] as AtmosField?,
    os[35] as AtmosField?,
    os[1] as AtmosNav?,
    os[22] as NumberPicker?,
    os[10] as NumberPicker?,
    os[11] as NumberPicker?,
    os[9] as NumberPicker?,
    os[8] as NumberPicker?,
    os[24] as NumberPicker?,
    os[25] as NumberPicker?,
    os[20] as NumberPicker?,
    os[18] as NumberPicker?,
    os[16] as NumberPicker?,
    os[15] as NumberPicker?,
    os[14] as NumberPicker?,
    os[13] as NumberPicker?,
    os[27] as TimePicker?,
    os[29] as TimePicker?,
), OnClickListener.Listener {

    // Starting with every bit set makes the first executeBindings treat every LiveData and every
    // one-time setup block as dirty, before any invalidation happens.
    var mDirtyFlags: Long = -1L

    /**
     * This listener is handed to setDate on every rebind of lastSyncTime, not installed once in
     * the full-pass block like the text-field listeners.
     */
    val datePickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // This is an inverse binding: the picker's current date is written back into
            // lastSyncTime. Nothing is written when there is no view model.
            val value = getDate(datePicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.lastSyncTime
                if (liveData != null) {
                    // Assigning value calls setValue, which LiveData allows only on the main
                    // thread, where picker callbacks run. The change then sets bit 0x800000, and
                    // the next pass sets the picker to the same date again.
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is installed in the full-pass block through setFieldInverseBindingListener, next to
     * fieldOne's end icon with id 33, which asks the view model to recompute zone 1's percentage.
     */
    val fieldOneTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // The text typed into fieldOne becomes zone1Input. The other fields below follow the
            // same pairing with their zone or max heart rate LiveData.
            val value = AtmosBindingAdapters.getFieldText(fieldOne)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone1Input
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldTwo holds zone1Percent. Its end icon, id 28, combines this percentage with maxHeartRate
     * into the bpm posted to zone1Input.
     */
    val fieldTwoTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldTwo)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone1Percent
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldThree holds zone2Input; its end icon, id 34, has the view model recompute zone 2's
     * percentage.
     */
    val fieldThreeTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldThree)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone2Input
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldFour holds zone2Percent; its end icon, id 29, derives zone 2's bpm from it.
     */
    val fieldFourTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldFour)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone2Percent
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldFive holds zone3Input; its end icon, id 35, recomputes zone 3's percentage.
     */
    val fieldFiveTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldFive)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone3Input
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldSix holds zone3Percent; its end icon, id 30, derives zone 3's bpm.
     */
    val fieldSixTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldSix)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone3Percent
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldSeven holds zone4Input; its end icon, id 36, recomputes zone 4's percentage.
     */
    val fieldSevenTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldSeven)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone4Input
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldEight holds zone4Percent; its end icon, id 31, derives zone 4's bpm.
     */
    val fieldEightTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldEight)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone4Percent
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldNine holds zone5Input; its end icon, id 37, recomputes zone 5's percentage.
     */
    val fieldNineTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldNine)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone5Input
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldTen holds zone5Percent; its end icon, id 32, derives zone 5's bpm.
     */
    val fieldTenTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldTen)
            val model = viewModel
            if (model != null) {
                val liveData = model.zone5Percent
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * fieldEleven holds maxHeartRate. Its end icon, id 38, clears the max heart rate error and
     * recomputes all five percentages. fieldTwelve gets no such write-back listener.
     */
    val fieldElevenTextAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = AtmosBindingAdapters.getFieldText(fieldEleven)
            val model = viewModel
            if (model != null) {
                val liveData = model.maxHeartRate
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    val caloriesPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // The picker value is written back into the view model. Setting a LiveData marks this
            // binding dirty again through A0, and the picker is then updated with the same value.
            val value = getPickerValue(caloriesPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.caloriesGoal
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is rebound together with mListener11, so turning the feet picker also reaches
     * updateHeight through onValueChanged.
     */
    val heightFeetPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(heightFeetPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.heightFeet
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener12, id 12, which also ends in updateHeight.
     */
    val heightInchesPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(heightInchesPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.heightInches
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener10, id 10, another updateHeight trigger.
     */
    val heightCmDecimalPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(heightCmDecimalPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.heightCmDecimal
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener9, id 9, so all four height pickers end in the same
     * updateHeight call.
     */
    val heightCmPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(heightCmPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.heightCm
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener22, which leads to updateSleepDuration.
     */
    val sleepHoursPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(sleepHoursPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.sleepHours
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener23, which also leads to updateSleepDuration.
     */
    val sleepMinutesPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(sleepMinutesPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.sleepMinutes
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    val stepGoalPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(stepGoalPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.stepGoal
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    val alarmHourPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(alarmHourPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.alarmHour
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener17, id 17, which leads to updateWeight.
     */
    val weightLbsDecimalPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(weightLbsDecimalPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.weightLbsDecimal
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener16, id 16, another updateWeight trigger.
     */
    val weightLbsPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(weightLbsPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.weightLbs
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener15, id 15, another updateWeight trigger.
     */
    val weightKgDecimalPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(weightKgDecimalPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.weightKgDecimal
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is paired with mListener14, id 14, so all four weight pickers end in updateWeight.
     */
    val weightKgPickerValueAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getPickerValue(weightKgPicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.weightKg
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    val startTimePickerTimeAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            // The start time picker's time is copied into startTime. The end picker does the same
            // with endTime.
            val value = getTime(startTimePicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.startTime
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * This is passed to setTime with mListener27. setTime detaches the picker's listener while it
     * sets the time, so rebinding endTime does not write the value straight back.
     */
    val endTimePickerTimeAttrChanged: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value = getTime(endTimePicker)
            val model = viewModel
            if (model != null) {
                val liveData = model.endTime
                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * Each of these fields is assigned once in init and reused. The click and end-icon listeners
     * are installed only in the full-pass block. The picker, time and date listeners are handed
     * over again on each rebind of their value.
     */
    val mListener35: OnClickListener
    val mListener11: OnValueChangeListener
    val mListener23: OnValueChangeListener
    val mListener24: OnClickListener
    val mListener36: OnClickListener
    val mListener12: OnValueChangeListener
    val mListener33: OnClickListener
    val mListener21: OnClickListener
    val mListener22: OnValueChangeListener
    val mListener34: OnClickListener
    val mListener31: OnClickListener
    val mListener32: OnClickListener
    val mListener10: OnValueChangeListener
    val mListener8: OnClickListener
    val mListener20: OnClickListener
    val mListener9: OnValueChangeListener
    val mListener30: OnClickListener
    val mListener6: OnClickListener
    val mListener18: OnClickListener
    val mListener5: OnClickListener
    val mListener19: OnClickListener
    val mListener7: OnClickListener
    val mListener28: OnClickListener
    val mListener15: OnValueChangeListener
    val mListener27: TimePicker.OnTimeChangedListener
    val mListener3: OnClickListener
    val mListener17: OnValueChangeListener
    val mListener29: OnClickListener
    val mSelectionListener: DatePicker.OnDateChangedListener
    val mListener16: OnValueChangeListener
    val mListener37: OnClickListener
    val mListener13: OnClickListener
    val mListener25: TimePicker.OnTimeChangedListener
    val mListener1: OnClickListener
    val mListener26: OnClickListener
    val mListener38: OnClickListener
    val mListener2: OnClickListener
    val mListener14: OnValueChangeListener

    // 93 is the number of view slots in the layout. Slots 0 to 41 come from tagged views and 42 to
    // 92 come from sViewIndexMap.
    constructor(view: View, c: DataBindingComponent?) : this(
        c,
        view,
        ViewDataBinding.mapBindings(c, view, 93, null, sViewIndexMap)
    )

    // These casts only check that each untagged view has the expected type. A mismatch fails here
    // at construction.
    init {
        // views without bindings are only type-checked
        os[42] as NestedScrollView?
        os[67] as TextView?
        os[60] as TextView?
        os[61] as TextView?
        os[56] as TextView?
        os[63] as TextView?
        os[50] as TextView?
        os[51] as TextView?
        os[49] as TextView?
        os[48] as TextView?
        os[47] as TextView?
        os[65] as TextView?
        os[44] as TextView?
        os[45] as TextView?
        os[58] as TextView?
        os[59] as TextView?
        os[55] as TextView?
        os[54] as TextView?
        os[53] as TextView?
        os[52] as TextView?
        os[88] as TextView?
        os[89] as TextView?
        os[90] as TextView?
        os[91] as TextView?
        os[92] as TextView?
        os[64] as View?
        os[66] as Barrier?
        os[46] as View?
        os[62] as View?
        os[57] as View?
        os[83] as View?
        os[78] as View?
        os[69] as View?
        os[68] as View?
        os[84] as View?
        os[79] as View?
        os[71] as View?
        os[70] as View?
        os[85] as View?
        os[80] as View?
        os[73] as View?
        os[72] as View?
        os[86] as View?
        os[81] as View?
        os[75] as View?
        os[74] as View?
        os[87] as View?
        os[82] as View?
        os[77] as View?
        os[76] as View?
        menuItemOne.setTag(null)
        menuItemTwo.setTag(null)
        menuItemThree.setTag(null)
        menuItemFour.setTag(null)
        menuItemFive.setTag(null)
        menuItemSix.setTag(null)
        menuItemSeven.setTag(null)
        menuItemEight.setTag(null)
        menuItemNine.setTag(null)
        menuItemTen.setTag(null)
        menuItemEleven.setTag(null)
        menuItemTwelve.setTag(null)
        contentLayout.setTag(null)
        datePicker.setTag(null)
        fieldOne.setTag(null)
        fieldTwo.setTag(null)
        fieldThree.setTag(null)
        fieldFour.setTag(null)
        fieldFive.setTag(null)
        fieldSix.setTag(null)
        fieldSeven.setTag(null)
        fieldEight.setTag(null)
        fieldNine.setTag(null)
        fieldTen.setTag(null)
        fieldEleven.setTag(null)
        fieldTwelve.setTag(null)
        navigation.setTag(null)
        caloriesPicker.setTag(null)
        heightFeetPicker.setTag(null)
        heightInchesPicker.setTag(null)
        heightCmDecimalPicker.setTag(null)
        heightCmPicker.setTag(null)
        sleepHoursPicker.setTag(null)
        sleepMinutesPicker.setTag(null)
        stepGoalPicker.setTag(null)
        alarmHourPicker.setTag(null)
        weightLbsDecimalPicker.setTag(null)
        weightLbsPicker.setTag(null)
        weightKgDecimalPicker.setTag(null)
        weightKgPicker.setTag(null)
        startTimePicker.setTag(null)
        endTimePicker.setTag(null)
        // Clearing the binding tags and storing this binding on the root lets data binding find it
        // again from the view.
        view.setTag(R.id.dataBinding, this)
        // The number passed to each listener is the id it reports back to onActionClick,
        // onValueChanged, onTimeChanged or updateComputedValues.
        mListener35 = OnClickListener(this, 35)
        // The picker and its old and new values are dropped, so onValueChanged gets only the id
        // and works from the view model's own LiveData.
        mListener11 = OnValueChangeListener { _, _, _ -> onValueChanged(11) }
        mListener23 = OnValueChangeListener { _, _, _ -> onValueChanged(23) }
        mListener24 = OnClickListener(this, 24)
        mListener36 = OnClickListener(this, 36)
        mListener12 = OnValueChangeListener { _, _, _ -> onValueChanged(12) }
        mListener33 = OnClickListener(this, 33)
        mListener21 = OnClickListener(this, 21)
        mListener22 = OnValueChangeListener { _, _, _ -> onValueChanged(22) }
        mListener34 = OnClickListener(this, 34)
        mListener31 = OnClickListener(this, 31)
        mListener32 = OnClickListener(this, 32)
        mListener10 = OnValueChangeListener { _, _, _ -> onValueChanged(10) }
        mListener8 = OnClickListener(this, 8)
        mListener20 = OnClickListener(this, 20)
        mListener9 = OnValueChangeListener { _, _, _ -> onValueChanged(9) }
        mListener30 = OnClickListener(this, 30)
        mListener6 = OnClickListener(this, 6)
        mListener18 = OnClickListener(this, 18)
        mListener5 = OnClickListener(this, 5)
        mListener19 = OnClickListener(this, 19)
        mListener7 = OnClickListener(this, 7)
        mListener28 = OnClickListener(this, 28)
        mListener15 = OnValueChangeListener { _, _, _ -> onValueChanged(15) }
        mListener27 = TimePicker.OnTimeChangedListener { _, _, _ -> onTimeChanged(27) }
        mListener3 = OnClickListener(this, 3)
        mListener17 = OnValueChangeListener { _, _, _ -> onValueChanged(17) }
        mListener29 = OnClickListener(this, 29)
        // The date listener carries no id and calls updateSummary directly.
        mSelectionListener = DatePicker.OnDateChangedListener { _, _, _, _ -> updateSummary() }
        mListener16 = OnValueChangeListener { _, _, _ -> onValueChanged(16) }
        mListener37 = OnClickListener(this, 37)
        mListener13 = OnClickListener(this, 13)
        mListener25 = TimePicker.OnTimeChangedListener { _, _, _ -> onTimeChanged(25) }
        mListener1 = OnClickListener(this, 1)
        mListener26 = OnClickListener(this, 26)
        mListener38 = OnClickListener(this, 38)
        mListener2 = OnClickListener(this, 2)
        mListener14 = OnValueChangeListener { _, _, _ -> onValueChanged(14) }
        // The first pass is scheduled at the end of init, after every listener field above has
        // been assigned.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit, including the one-time setup bit, counts as pending work.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Only bit 45 is set here. It is part of every per-field mask and also gates the
            // one-time listener and colour setup further down.
            mDirtyFlags = 0x200000000000L
        }
        // requestRebind asks for a pass, and any bits set before that pass runs are handled
        // together in it.
        requestRebind()
    }

    // Each local field id maps to one dirty bit, 1 shl id. For example, id 5 sets 0x20. Only index
    // 0 is ever recognised. Any other index, or an id above 43, returns false and marks nothing.
    override fun onFieldChange(id: Int, obj: Any?, index: Int): Boolean {
        // Ids 1, 6, 11, 21, 28 and 36 are cast only to LiveData. They are the display texts
        // startTimeText, alarmHourText, sleepText, stepGoalText, caloriesGoalText and endTimeText,
        // which this binding reads but never writes.
        when (id) {
            0 -> {
                // The cast only checks the type. Its result is not used, and a wrong type throws
                // ClassCastException here.
                obj as MutableLiveData<*>?
                return when (index) {
                    // Id 0 is zone3Percent, handled inline unlike ids 1 to 43. Its bit 0x1 makes
                    // executeBindings re-read it and reset fieldSix's text.
                    0 -> {
                        synchronized(this) {
                            mDirtyFlags = mDirtyFlags or 0x1L
                        }
                        true
                    }

                    else -> false
                }
            }

            1 -> {
                obj as LiveData<*>?
                return markDirty1(index)
            }

            2 -> {
                obj as MutableLiveData<*>?
                return markDirty2(index)
            }

            3 -> {
                obj as MutableLiveData<*>?
                return markDirty3(index)
            }

            4 -> {
                obj as MutableLiveData<*>?
                return markDirty4(index)
            }

            5 -> {
                obj as MutableLiveData<*>?
                return markDirty5(index)
            }

            6 -> {
                obj as LiveData<*>?
                return markDirty6(index)
            }

            7 -> {
                obj as MutableLiveData<*>?
                return markDirty7(index)
            }

            8 -> {
                obj as MutableLiveData<*>?
                return markDirty8(index)
            }

            9 -> {
                obj as MutableLiveData<*>?
                return markDirty9(index)
            }

            10 -> {
                obj as MutableLiveData<*>?
                return markDirty10(index)
            }

            11 -> {
                obj as LiveData<*>?
                return markDirty11(index)
            }

            12 -> {
                obj as MutableLiveData<*>?
                return markDirty12(index)
            }

            13 -> {
                obj as MutableLiveData<*>?
                return markDirty13(index)
            }

            14 -> {
                obj as MutableLiveData<*>?
                return markDirty14(index)
            }

            15 -> {
                obj as MutableLiveData<*>?
                return markDirty15(index)
            }

            16 -> {
                obj as MutableLiveData<*>?
                return markDirty16(index)
            }

            17 -> {
                obj as MutableLiveData<*>?
                return markDirty17(index)
            }

            18 -> {
                obj as MutableLiveData<*>?
                return markDirty18(index)
            }

            19 -> {
                obj as MutableLiveData<*>?
                return markDirty19(index)
            }

            20 -> {
                obj as MutableLiveData<*>?
                return markDirty20(index)
            }

            21 -> {
                obj as LiveData<*>?
                return markDirty21(index)
            }

            22 -> {
                obj as MutableLiveData<*>?
                return markDirty22(index)
            }

            23 -> {
                obj as MutableLiveData<*>?
                return markDirty23(index)
            }

            24 -> {
                obj as MutableLiveData<*>?
                return markDirty24(index)
            }

            25 -> {
                obj as MutableLiveData<*>?
                return markDirty25(index)
            }

            26 -> {
                obj as MutableLiveData<*>?
                return markDirty26(index)
            }

            27 -> {
                obj as MutableLiveData<*>?
                return markDirty27(index)
            }

            28 -> {
                obj as LiveData<*>?
                return markDirty28(index)
            }

            29 -> {
                obj as MutableLiveData<*>?
                return markDirty29(index)
            }

            30 -> {
                obj as MutableLiveData<*>?
                return markDirty30(index)
            }

            31 -> {
                obj as MutableLiveData<*>?
                return markDirty31(index)
            }

            32 -> {
                obj as MutableLiveData<*>?
                return markDirty32(index)
            }

            33 -> {
                obj as MutableLiveData<*>?
                return markDirty33(index)
            }

            34 -> {
                obj as MutableLiveData<*>?
                return markDirty34(index)
            }

            35 -> {
                obj as MutableLiveData<*>?
                return markDirty35(index)
            }

            36 -> {
                obj as LiveData<*>?
                return markDirty36(index)
            }

            37 -> {
                obj as MutableLiveData<*>?
                return markDirty37(index)
            }

            38 -> {
                obj as MutableLiveData<*>?
                return markDirty38(index)
            }

            39 -> {
                obj as MutableLiveData<*>?
                return markDirty39(index)
            }

            40 -> {
                obj as MutableLiveData<*>?
                return markDirty40(index)
            }

            41 -> {
                obj as MutableLiveData<*>?
                return markDirty41(index)
            }

            42 -> {
                obj as MutableLiveData<*>?
                return markDirty42(index)
            }

            43 -> {
                obj as MutableLiveData<*>?
                return markDirty43(index)
            }
        }
        return false
    }

    /**
     * Bit 0x2 is startTimeText. executeBindings then re-reads only that LiveData, under mask
     * 0x300000000002, and resets menuItemOne's right text.
     */
    fun markDirty1(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 is maxHeartRate, whose value refills fieldEleven.
     */
    fun markDirty2(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 is zone4Percent, shown in fieldEight.
     */
    fun markDirty3(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 is weightKgDecimal, which rebinds weightKgDecimalPicker along with mListener15.
     */
    fun markDirty4(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20 is weightKg, which rebinds weightKgPicker along with mListener14.
     */
    fun markDirty5(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40 is alarmHourText, the right text of menuItemEleven.
     */
    fun markDirty6(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80 is zone4Error, set as fieldSeven's error without touching its text.
     */
    fun markDirty7(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100 is zone2Error, the error of fieldThree.
     */
    fun markDirty8(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200 is zone1Error, the error of fieldOne.
     */
    fun markDirty9(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400 is startTime, which reaches startTimePicker through setTime.
     */
    fun markDirty10(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x800 is sleepText, the right text of menuItemEight.
     */
    fun markDirty11(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1000 is caloriesGoal, which rebinds caloriesPicker with no change listener.
     */
    fun markDirty12(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2000 is zone5Percent, shown in fieldTen.
     */
    fun markDirty13(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000 is weightLbsDecimal, which rebinds weightLbsDecimalPicker with mListener17.
     */
    fun markDirty14(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8000 is endTime, which reaches endTimePicker through setTime.
     */
    fun markDirty15(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10000 is sleepHours, which rebinds sleepHoursPicker with mListener22.
     */
    fun markDirty16(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20000 is heightText, the right text of menuItemSix.
     */
    fun markDirty17(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40000 is lastSyncText, shown on menuItemTwo. updateSummary posts it after a date
     * change.
     */
    fun markDirty18(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80000 is maxZonePercent, the only source of the disabled fieldTwelve's text.
     */
    fun markDirty19(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100000 is zone1Input, shown in fieldOne. Besides typing, updateComputedValues with id
     * 28 posts to it.
     */
    fun markDirty20(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200000 is stepGoalText, the right text of menuItemNine.
     */
    fun markDirty21(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400000 is gender, the one change that updates three views: both radio icons and
     * menuItemFive's label.
     */
    fun markDirty22(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x800000 is lastSyncTime, which reaches datePicker through setDate.
     */
    fun markDirty23(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1000000 is heightFeet, which rebinds heightFeetPicker with mListener11.
     */
    fun markDirty24(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2000000 is zone2Input, shown in fieldThree and posted by id 29.
     */
    fun markDirty25(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000000 is weightLbs, which rebinds weightLbsPicker with mListener16.
     */
    fun markDirty26(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8000000 is weightText, the right text of menuItemTwelve.
     */
    fun markDirty27(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10000000 is caloriesGoalText, the right text of menuItemThree.
     */
    fun markDirty28(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20000000 is heightInches, which rebinds heightInchesPicker with mListener12.
     */
    fun markDirty29(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40000000 is sleepMinutes, which rebinds sleepMinutesPicker with mListener23.
     */
    fun markDirty30(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80000000 is zone3Input, shown in fieldFive and posted by id 30.
     */
    fun markDirty31(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x100000000 is maxHeartRateError, fieldEleven's error. Id 38 posts null to it, which
     * clears the error.
     */
    fun markDirty32(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x100000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x200000000 is zone1Percent, shown in fieldTwo.
     */
    fun markDirty33(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x200000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x400000000 is zone5Error, the error of fieldNine.
     */
    fun markDirty34(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x400000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x800000000 is zone3Error, the error of fieldFive.
     */
    fun markDirty35(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x800000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x1000000000 is endTimeText, the right text of menuItemTen.
     */
    fun markDirty36(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2000000000 is zone4Input, shown in fieldSeven and posted by id 31.
     */
    fun markDirty37(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x2000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4000000000 is zone2Percent, shown in fieldFour.
     */
    fun markDirty38(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x4000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8000000000 is stepGoal, which rebinds stepGoalPicker with no change listener.
     */
    fun markDirty39(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x8000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10000000000 is heightCm, which rebinds heightCmPicker with mListener9.
     */
    fun markDirty40(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x10000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x20000000000 is alarmHour, which rebinds alarmHourPicker with no change listener.
     */
    fun markDirty41(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x20000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x40000000000 is heightCmDecimal, which rebinds heightCmDecimalPicker with mListener10.
     */
    fun markDirty42(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x40000000000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x80000000000 is zone5Input, shown in fieldNine and posted by id 32. It is the highest
     * per-field bit, just below the view-model bit 0x100000000000.
     */
    fun markDirty43(index: Int): Boolean {
        when (index) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x80000000000L
                }
                return true
            }
        }
        return false
    }

    // Ids not listed here, and any click when no view model is set, do nothing.
    // The field end icons (ids 28 to 38) recompute a zone value; every other id is a click action.
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // For example, fieldTwo's end icon carries 28 and goes to updateComputedValues, while
        // menuItemOne carries 24 and goes to onActionClick.
        if (sourceId in 28..38) updateComputedValues(sourceId) else onActionClick(sourceId)
    }

    fun onActionClick(id: Int) {
        val viewModel = this.viewModel
        // The ids come from executeBindings. The navigation buttons are 1 (left) and 2 (right).
        // The menu items are menuItemTwo 3, menuItemFive 5, menuItemSeven 6, menuItemFour 7,
        // menuItemSix 8, menuItemTwelve 13, menuItemEleven 18, menuItemNine 19, menuItemThree 20,
        // menuItemEight 21, menuItemOne 24 and menuItemTen 26.
        when (id) {
            1 -> {
                if (viewModel != null) {
                    // This wraps Unit in an Event for the save-success stream, so observers can
                    // tell a new occurrence apart.
                    viewModel.saveSuccessEvent.postValue(Event(Unit))
                }
            }

            2 -> {
                if (viewModel != null) {
                    // The save runs in the view-model scope, so it is cancelled when the view
                    // model is cleared rather than when this binding is.
                    viewModel.viewModelScope.launch { viewModel.onSaveClickSuspend() }
                }
            }

            3 -> {
                if (viewModel != null) {
                    // A null state counts as off, so the first click turns the switch on.
                    // postValue delivers the change on the main thread later, so a second click
                    // before delivery reads the old value.
                    viewModel.isSyncing.postValue(viewModel.isSyncing.value != true)
                }
            }

            5 -> {
                if (viewModel != null) {
                    // None of the flags toggled in this method is among the LiveData this binding
                    // observes, so no view bound here reacts to the new value.
                    viewModel.isSleepEnabled.postValue(viewModel.isSleepEnabled.value != true)
                }
            }

            6 -> {
                if (viewModel != null) {
                    // A fixed code is posted rather than a toggle, so tapping the already selected
                    // row leaves gender unchanged.
                    viewModel.gender.postValue(1)
                }
            }

            7 -> {
                if (viewModel != null) {
                    viewModel.gender.postValue(2)
                }
            }

            8 -> {
                if (viewModel != null) {
                    viewModel.isTargetEnabled.postValue(viewModel.isTargetEnabled.value != true)
                }
            }

            13 -> {
                if (viewModel != null) {
                    viewModel.isAlertEnabled.postValue(viewModel.isAlertEnabled.value != true)
                }
            }

            18 -> {
                if (viewModel != null) {
                    viewModel.isReminderEnabled.postValue(viewModel.isReminderEnabled.value != true)
                }
            }

            19 -> {
                if (viewModel != null) {
                    viewModel.isLocatingEnabled.postValue(viewModel.isLocatingEnabled.value != true)
                }
            }

            20 -> {
                if (viewModel != null) {
                    viewModel.isNotificationEnabled.postValue(
                        viewModel.isNotificationEnabled.value != true
                    )
                }
            }

            21 -> {
                if (viewModel != null) {
                    viewModel.isSleepTrackingEnabled.postValue(
                        viewModel.isSleepTrackingEnabled.value != true
                    )
                }
            }

            24 -> {
                if (viewModel != null) {
                    viewModel.isHeartRateEnabled.postValue(viewModel.isHeartRateEnabled.value != true)
                }
            }

            26 -> {
                if (viewModel != null) {
                    viewModel.isSleepAlarmEnabled.postValue(
                        viewModel.isSleepAlarmEnabled.value != true
                    )
                }
            }
        }
    }

    // Ids 28 to 32 come from the end-icon callbacks on the percent fields and convert a percentage
    // into bpm for zones 1 to 5. Ids 33 to 37 come from the bpm fields and recompute the
    // percentage instead. Id 38 belongs to the max heart rate field.
    fun updateComputedValues(id: Int) {
        val viewModel = this.viewModel
        when (id) {
            28 -> {
                if (viewModel != null) {
                    val maxHeartRate = viewModel.maxHeartRate.value
                    // A missing max heart rate counts as 0, and so does a missing percentage, and
                    // either case sends "0". The result is posted, so fieldOne changes only once
                    // the main thread delivers it and bit 0x100000 triggers a rebind.
                    val maxHr =
                        if (maxHeartRate != null) ConnectionSpecUtils.parseFloat(
                            maxHeartRate
                        ) else 0f
                    val zone1Percent = viewModel.zone1Percent.value
                    val zone1Pct =
                        if (zone1Percent != null) ConnectionSpecUtils.parseFloat(
                            zone1Percent
                        ) else 0f
                    // A non-positive max heart rate or percentage yields "0" instead of a computed
                    // bpm. For example, a max of 190 and a percentage of 60 give 190 × 60 / 100 =
                    // 114. roundToInt rounds half up, so 114.5 becomes 115.
                    viewModel.zone1Input.postValue(if (maxHr <= 0f || zone1Pct <= 0f) {
                        "0"
                    } else {
                        (maxHr * zone1Pct / 100f).roundToInt().toString()
                    })
                }
            }

            // This is zone 2, from fieldFour's end icon, with the same formula and "0" rule as id
            // 28; the result goes to zone2Input in fieldThree. For example, a max of 180 at 70
            // percent gives 126.
            29 -> {
                if (viewModel != null) {
                    val maxHeartRate = viewModel.maxHeartRate.value
                    val maxHr =
                        if (maxHeartRate != null) ConnectionSpecUtils.parseFloat(
                            maxHeartRate
                        ) else 0f
                    val zone2Percent = viewModel.zone2Percent.value
                    val zone2Pct =
                        if (zone2Percent != null) ConnectionSpecUtils.parseFloat(
                            zone2Percent
                        ) else 0f
                    viewModel.zone2Input.postValue(if (maxHr <= 0f || zone2Pct <= 0f) {
                        "0"
                    } else {
                        (maxHr * zone2Pct / 100f).roundToInt().toString()
                    })
                }
            }

            // This is zone 3, from fieldSix's end icon, with the result in fieldFive. For example,
            // 200 × 85 / 100 = 170.
            30 -> {
                if (viewModel != null) {
                    val maxHeartRate = viewModel.maxHeartRate.value
                    val maxHr =
                        if (maxHeartRate != null) ConnectionSpecUtils.parseFloat(
                            maxHeartRate
                        ) else 0f
                    val zone3Percent = viewModel.zone3Percent.value
                    val zone3Pct =
                        if (zone3Percent != null) ConnectionSpecUtils.parseFloat(
                            zone3Percent
                        ) else 0f
                    viewModel.zone3Input.postValue(if (maxHr <= 0f || zone3Pct <= 0f) {
                        "0"
                    } else {
                        (maxHr * zone3Pct / 100f).roundToInt().toString()
                    })
                }
            }

            // This is zone 4, from fieldEight's end icon, with the result in fieldSeven. For
            // example, a percentage of -5 fails the positive test and posts "0".
            31 -> {
                if (viewModel != null) {
                    val maxHeartRate = viewModel.maxHeartRate.value
                    val maxHr =
                        if (maxHeartRate != null) ConnectionSpecUtils.parseFloat(
                            maxHeartRate
                        ) else 0f
                    val zone4Percent = viewModel.zone4Percent.value
                    val zone4Pct =
                        if (zone4Percent != null) ConnectionSpecUtils.parseFloat(
                            zone4Percent
                        ) else 0f
                    viewModel.zone4Input.postValue(if (maxHr <= 0f || zone4Pct <= 0f) {
                        "0"
                    } else {
                        (maxHr * zone4Pct / 100f).roundToInt().toString()
                    })
                }
            }

            // This is zone 5, from fieldTen's end icon, with the result in fieldNine. For example,
            // 185 × 95 / 100 = 175.75, which rounds to 176.
            32 -> {
                if (viewModel != null) {
                    val maxHeartRate = viewModel.maxHeartRate.value
                    val maxHr =
                        if (maxHeartRate != null) ConnectionSpecUtils.parseFloat(
                            maxHeartRate
                        ) else 0f
                    val zone5Percent = viewModel.zone5Percent.value
                    val zone5Pct =
                        if (zone5Percent != null) ConnectionSpecUtils.parseFloat(
                            zone5Percent
                        ) else 0f
                    viewModel.zone5Input.postValue(if (maxHr <= 0f || zone5Pct <= 0f) {
                        "0"
                    } else {
                        (maxHr * zone5Pct / 100f).roundToInt().toString()
                    })
                }
            }

            // The bpm fields feed these ids: fieldOne 33, fieldThree 34, fieldFive 35, fieldSeven
            // 36 and fieldNine 37. With no view model set, the tap does nothing.
            33 -> {
                viewModel?.updateZone1Percent()
            }

            34 -> {
                viewModel?.updateZone2Percent()
            }

            35 -> {
                viewModel?.updateZone3Percent()
            }

            36 -> {
                viewModel?.updateZone4Percent()
            }

            37 -> {
                viewModel?.updateZone5Percent()
            }

            38 -> {
                if (viewModel != null) {
                    // The max heart rate error is cleared before all five percentages are
                    // recomputed from the new maximum.
                    viewModel.maxHeartRateError.postValue(null)
                    viewModel.updateZone1Percent()
                    viewModel.updateZone2Percent()
                    viewModel.updateZone3Percent()
                    viewModel.updateZone4Percent()
                    viewModel.updateZone5Percent()
                }
            }
        }
    }

    fun updateSummary() {
        // This runs after datePickerValueAttrChanged inside setDate's wrapper, so lastSyncTime
        // already holds the picked date when it is formatted.
        val viewModel = this.viewModel
        if (viewModel != null) {
            // The last sync text is derived from lastSyncTime with the shared date formatter. A
            // null time, or a value that is not of that type, posts null.
            viewModel.lastSyncText.postValue(
                (viewModel.lastSyncTime.value as DateTime?)?.toString(DateFormats.monthDayYear)
            )
        }
    }

    /**
     * Ids other than 25 and 27 are ignored, as is any change while no view model is set.
     */
    fun onTimeChanged(id: Int) {
        val viewModel = this.viewModel
        when (id) {
            25 -> {
                viewModel?.updateSleepTime()
            }

            27 -> {
                viewModel?.updateSleepTime()
            }
        }
    }

    // Ids 9 to 12 are the four height pickers and ids 14 to 17 the four weight pickers. Ids 22 and
    // 23 are the sleep hour and minute pickers. Each group recomputes one derived value.
    fun onValueChanged(id: Int) {
        // For example, turning heightFeetPicker fires mListener11, so id 11 reaches updateHeight.
        // Other ids do nothing.
        val viewModel = this.viewModel
        when (id) {
            9 -> {
                viewModel?.updateHeight()
            }

            10 -> {
                viewModel?.updateHeight()
            }

            11 -> {
                viewModel?.updateHeight()
            }

            12 -> {
                viewModel?.updateHeight()
            }

            14 -> {
                viewModel?.updateWeight()
            }

            15 -> {
                viewModel?.updateWeight()
            }

            16 -> {
                viewModel?.updateWeight()
            }

            17 -> {
                viewModel?.updateWeight()
            }

            22 -> {
                viewModel?.updateSleepDuration()
            }

            23 -> {
                viewModel?.updateSleepDuration()
            }
        }
    }

    /**
     * Reading and applying are split. The first half re-reads and re-registers each dirty LiveData
     * into locals, and the second half pushes those locals into views.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // The flags are copied and cleared under the lock. A LiveData change that arrives while
        // binding runs sets a fresh bit, and that bit is handled on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        // The property is read once, so every block of this pass uses the same view model.
        val viewModel = this.viewModel
        // With no view model, every read below yields null. A full pass before setViewModel
        // therefore clears the texts and hands null values to the pickers.
        var zone3Percent: String? = null
        var startTimeText: String? = null
        var maxHeartRate: String? = null
        var zone4Percent: String? = null
        var weightKgDecimal: Int? = null
        var weightKg: Int? = null
        var alarmHourText: String? = null
        var zone4Error: String? = null
        var zone2Error: String? = null
        var zone1Error: String? = null
        var startTime: DateTime? = null
        var sleepText: String? = null
        var caloriesGoal: Int? = null
        var zone5Percent: String? = null
        var weightLbsDecimal: Int? = null
        var endTime: DateTime? = null
        var sleepHours: Int? = null
        var heightText: String? = null
        var lastSyncText: String? = null
        var maxZonePercent: String? = null
        var zone1Input: String? = null
        var stepGoalText: String? = null
        var isMale = false
        var isFemale = false
        var maleRadioDrawable: Drawable? = null
        var femaleRadioDrawable: Drawable? = null
        var lastSyncTime: DateTime? = null
        var heightFeet: Int? = null
        var zone2Input: String? = null
        var weightLbs: Int? = null
        var weightText: String? = null
        var caloriesGoalText: String? = null
        var heightInches: Int? = null
        var sleepMinutes: Int? = null
        var zone3Input: String? = null
        var maxHeartRateError: String? = null
        var zone1Percent: String? = null
        var zone5Error: String? = null
        var zone3Error: String? = null
        var endTimeText: String? = null
        var zone4Input: String? = null
        var zone2Percent: String? = null
        var stepGoal: Int? = null
        var heightCm: Int? = null
        var alarmHour: Int? = null
        var heightCmDecimal: Int? = null
        var zone5Input: String? = null
        // 0x3fffffffffff covers bits 0 to 45: one bit per LiveData (0 to 43), bit 44 for a new
        // view model and bit 45 for a full invalidation. If none of these is set, no LiveData is
        // re-read.
        if ((dirtyFlags and 0x3fffffffffffL) != 0L) {
            // Each per-field mask is that field's own bit plus 0x300000000000, the view-model bit
            // and the invalidate bit. A new view model or invalidateAll therefore re-reads and
            // re-registers every LiveData, not just the one that changed.
            if ((dirtyFlags and 0x300000000001L) != 0L) {
                val data = viewModel?.zone3Percent
                // Registering with the same local id that A0 dispatches on ties this LiveData's
                // changes to the bit tested above. Passing null when there is no view model drops
                // the old observation.
                updateLiveDataRegistration(0, data)
                zone3Percent = data?.value
            }
            if ((dirtyFlags and 0x300000000002L) != 0L) {
                val data = viewModel?.startTimeText
                updateLiveDataRegistration(1, data)
                startTimeText = data?.value
            }
            if ((dirtyFlags and 0x300000000004L) != 0L) {
                val data = viewModel?.maxHeartRate
                updateLiveDataRegistration(2, data)
                maxHeartRate = data?.value
            }
            if ((dirtyFlags and 0x300000000008L) != 0L) {
                val data = viewModel?.zone4Percent
                updateLiveDataRegistration(3, data)
                zone4Percent = data?.value
            }
            if ((dirtyFlags and 0x300000000010L) != 0L) {
                val data = viewModel?.weightKgDecimal
                updateLiveDataRegistration(4, data)
                weightKgDecimal = data?.value
            }
            if ((dirtyFlags and 0x300000000020L) != 0L) {
                val data = viewModel?.weightKg
                updateLiveDataRegistration(5, data)
                weightKg = data?.value
            }
            if ((dirtyFlags and 0x300000000040L) != 0L) {
                val data = viewModel?.alarmHourText
                updateLiveDataRegistration(6, data)
                alarmHourText = data?.value
            }
            if ((dirtyFlags and 0x300000000080L) != 0L) {
                val data = viewModel?.zone4Error
                updateLiveDataRegistration(7, data)
                zone4Error = data?.value
            }
            if ((dirtyFlags and 0x300000000100L) != 0L) {
                val data = viewModel?.zone2Error
                updateLiveDataRegistration(8, data)
                zone2Error = data?.value
            }
            if ((dirtyFlags and 0x300000000200L) != 0L) {
                val data = viewModel?.zone1Error
                updateLiveDataRegistration(9, data)
                zone1Error = data?.value
            }
            if ((dirtyFlags and 0x300000000400L) != 0L) {
                // startTime may stay null here, in which case setTime returns without touching
                // startTimePicker.
                val data = viewModel?.startTime
                updateLiveDataRegistration(10, data)
                startTime = data?.value
            }
            if ((dirtyFlags and 0x300000000800L) != 0L) {
                val data = viewModel?.sleepText
                updateLiveDataRegistration(11, data)
                sleepText = data?.value
            }
            if ((dirtyFlags and 0x300000001000L) != 0L) {
                val data = viewModel?.caloriesGoal
                updateLiveDataRegistration(12, data)
                caloriesGoal = data?.value
            }
            if ((dirtyFlags and 0x300000002000L) != 0L) {
                val data = viewModel?.zone5Percent
                updateLiveDataRegistration(13, data)
                zone5Percent = data?.value
            }
            if ((dirtyFlags and 0x300000004000L) != 0L) {
                val data = viewModel?.weightLbsDecimal
                updateLiveDataRegistration(14, data)
                weightLbsDecimal = data?.value
            }
            if ((dirtyFlags and 0x300000008000L) != 0L) {
                val data = viewModel?.endTime
                updateLiveDataRegistration(15, data)
                endTime = data?.value
            }
            if ((dirtyFlags and 0x300000010000L) != 0L) {
                val data = viewModel?.sleepHours
                updateLiveDataRegistration(16, data)
                sleepHours = data?.value
            }
            if ((dirtyFlags and 0x300000020000L) != 0L) {
                val data = viewModel?.heightText
                updateLiveDataRegistration(17, data)
                heightText = data?.value
            }
            if ((dirtyFlags and 0x300000040000L) != 0L) {
                val data = viewModel?.lastSyncText
                updateLiveDataRegistration(18, data)
                lastSyncText = data?.value
            }
            if ((dirtyFlags and 0x300000080000L) != 0L) {
                val data = viewModel?.maxZonePercent
                updateLiveDataRegistration(19, data)
                maxZonePercent = data?.value
            }
            if ((dirtyFlags and 0x300000100000L) != 0L) {
                val data = viewModel?.zone1Input
                updateLiveDataRegistration(20, data)
                zone1Input = data?.value
            }
            if ((dirtyFlags and 0x300000200000L) != 0L) {
                val data = viewModel?.stepGoalText
                updateLiveDataRegistration(21, data)
                stepGoalText = data?.value
            }
            // Gender drives three views at once: the female radio icon, the male radio icon and
            // the summary text. All of them are recomputed together under this one mask.
            val genderFlags = dirtyFlags and 0x300000400000L
            if (genderFlags != 0L) {
                val data = viewModel?.gender
                updateLiveDataRegistration(22, data)
                // safeUnbox turns a null value into 0. With no gender set, neither radio is shown
                // as selected.
                val gender = ViewDataBinding.safeUnbox(data?.value)
                // Gender code 1 selects male and code 2 selects female. onActionClick posts
                // exactly these two values.
                isMale = gender == 1
                isFemale = gender == 2
                if (genderFlags != 0L) {
                    dirtyFlags = if (isMale) {
                        dirtyFlags or 0x800000000000L or 0x2000000000000L
                    } else {
                        dirtyFlags or 0x400000000000L or 0x1000000000000L
                    }
                }
                // The extra bits set here are tested only within this block and by the female-text
                // check below.
                if ((dirtyFlags and 0x1000000000000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isFemale) 2251799813685248L else 1125899906842624L)
                }
                if ((dirtyFlags and 0x300000400000L) != 0L) {
                    dirtyFlags = dirtyFlags or (if (isFemale) 9007199254740992L else 4503599627370496L)
                }
                // The drawable is resolved with the context of the view that will show it. The
                // male icon goes on menuItemSeven and the female icon on menuItemFour.
                maleRadioDrawable = AppCompatResources.getDrawable(
                    menuItemSeven.context,
                    if (isMale) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect
                )
                femaleRadioDrawable = AppCompatResources.getDrawable(
                    menuItemFour.context,
                    if (isFemale) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect
                )
            }
            if ((dirtyFlags and 0x300000800000L) != 0L) {
                val data = viewModel?.lastSyncTime
                updateLiveDataRegistration(23, data)
                // A null lastSyncTime is passed on, and setDate then shows the current date.
                lastSyncTime = data?.value
            }
            if ((dirtyFlags and 0x300001000000L) != 0L) {
                val data = viewModel?.heightFeet
                updateLiveDataRegistration(24, data)
                heightFeet = data?.value
            }
            if ((dirtyFlags and 0x300002000000L) != 0L) {
                val data = viewModel?.zone2Input
                updateLiveDataRegistration(25, data)
                zone2Input = data?.value
            }
            if ((dirtyFlags and 0x300004000000L) != 0L) {
                val data = viewModel?.weightLbs
                updateLiveDataRegistration(26, data)
                weightLbs = data?.value
            }
            if ((dirtyFlags and 0x300008000000L) != 0L) {
                val data = viewModel?.weightText
                updateLiveDataRegistration(27, data)
                weightText = data?.value
            }
            if ((dirtyFlags and 0x300010000000L) != 0L) {
                val data = viewModel?.caloriesGoalText
                updateLiveDataRegistration(28, data)
                caloriesGoalText = data?.value
            }
            if ((dirtyFlags and 0x300020000000L) != 0L) {
                val data = viewModel?.heightInches
                updateLiveDataRegistration(29, data)
                heightInches = data?.value
            }
            if ((dirtyFlags and 0x300040000000L) != 0L) {
                val data = viewModel?.sleepMinutes
                updateLiveDataRegistration(30, data)
                sleepMinutes = data?.value
            }
            if ((dirtyFlags and 0x300080000000L) != 0L) {
                val data = viewModel?.zone3Input
                updateLiveDataRegistration(31, data)
                zone3Input = data?.value
            }
            if ((dirtyFlags and 0x300100000000L) != 0L) {
                val data = viewModel?.maxHeartRateError
                updateLiveDataRegistration(32, data)
                maxHeartRateError = data?.value
            }
            if ((dirtyFlags and 0x300200000000L) != 0L) {
                val data = viewModel?.zone1Percent
                updateLiveDataRegistration(33, data)
                zone1Percent = data?.value
            }
            if ((dirtyFlags and 0x300400000000L) != 0L) {
                val data = viewModel?.zone5Error
                updateLiveDataRegistration(34, data)
                zone5Error = data?.value
            }
            if ((dirtyFlags and 0x300800000000L) != 0L) {
                val data = viewModel?.zone3Error
                updateLiveDataRegistration(35, data)
                zone3Error = data?.value
            }
            if ((dirtyFlags and 0x301000000000L) != 0L) {
                val data = viewModel?.endTimeText
                updateLiveDataRegistration(36, data)
                endTimeText = data?.value
            }
            if ((dirtyFlags and 0x302000000000L) != 0L) {
                val data = viewModel?.zone4Input
                updateLiveDataRegistration(37, data)
                zone4Input = data?.value
            }
            if ((dirtyFlags and 0x304000000000L) != 0L) {
                val data = viewModel?.zone2Percent
                updateLiveDataRegistration(38, data)
                zone2Percent = data?.value
            }
            if ((dirtyFlags and 0x308000000000L) != 0L) {
                val data = viewModel?.stepGoal
                updateLiveDataRegistration(39, data)
                stepGoal = data?.value
            }
            if ((dirtyFlags and 0x310000000000L) != 0L) {
                val data = viewModel?.heightCm
                updateLiveDataRegistration(40, data)
                heightCm = data?.value
            }
            if ((dirtyFlags and 0x320000000000L) != 0L) {
                val data = viewModel?.alarmHour
                updateLiveDataRegistration(41, data)
                alarmHour = data?.value
            }
            if ((dirtyFlags and 0x340000000000L) != 0L) {
                val data = viewModel?.heightCmDecimal
                updateLiveDataRegistration(42, data)
                heightCmDecimal = data?.value
            }
            if ((dirtyFlags and 0x380000000000L) != 0L) {
                val data = viewModel?.zone5Input
                updateLiveDataRegistration(43, data)
                zone5Input = data?.value
            }
        }
        // The female label is only chosen when its helper bit was set above, which happens only
        // when gender is not male.
        var genderText: String? = null
        if ((dirtyFlags and 0x1000000000000L) != 0L) {
            // For example, gender 2 gives the female label here. Gender 0 (unset) also reaches
            // this check but gets an empty string, so menuItemFive is cleared. Gender 1 never sets
            // this bit and leaves genderText null until the male branch below.
            genderText = if (isFemale) {
                menuItemFive.resources.getString(R.string.lbl_common_gender_female)
            } else {
                ""
            }
        }
        // When gender is male, the male label replaces whatever was chosen before. The value is
        // left null when gender is not dirty, but the text is only applied when gender is dirty.
        val genderDirty = dirtyFlags and 0x300000400000L
        if (genderDirty != 0L) {
            if (isMale) {
                genderText = menuItemFive.resources.getString(R.string.lbl_common_gender_male)
            }
        } else {
            genderText = null
        }
        // Click listeners, text watchers, end-icon callbacks, the disabled field and picker
        // colours do not depend on view-model data. They are applied only on a full invalidation,
        // which is the initial state or an invalidateAll.
        if ((dirtyFlags and 0x200000000000L) != 0L) {
            // The item-to-id pairing here must match the cases in onActionClick. For example,
            // menuItemFour gets id 7, which posts gender 2.
            menuItemOne.setOnClickListener(mListener24)
            menuItemTwo.setOnClickListener(mListener3)
            menuItemThree.setOnClickListener(mListener20)
            menuItemFour.setOnClickListener(mListener7)
            menuItemFive.setOnClickListener(mListener5)
            menuItemSix.setOnClickListener(mListener8)
            menuItemSeven.setOnClickListener(mListener6)
            menuItemEight.setOnClickListener(mListener21)
            menuItemNine.setOnClickListener(mListener19)
            menuItemTen.setOnClickListener(mListener26)
            menuItemEleven.setOnClickListener(mListener18)
            menuItemTwelve.setOnClickListener(mListener13)
            // Each field gets its write-back listener and an end-icon id. fieldTwo, fieldFour,
            // fieldSix, fieldEight and fieldTen get ids 28 to 32, fieldOne, fieldThree, fieldFive,
            // fieldSeven and fieldNine get ids 33 to 37, and fieldEleven gets 38.
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldOne, fieldOneTextAttrChanged)
            fieldOne.setEndIconClickListener(mListener33)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldTwo, fieldTwoTextAttrChanged)
            fieldTwo.setEndIconClickListener(mListener28)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldThree, fieldThreeTextAttrChanged)
            fieldThree.setEndIconClickListener(mListener34)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldFour, fieldFourTextAttrChanged)
            fieldFour.setEndIconClickListener(mListener29)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldFive, fieldFiveTextAttrChanged)
            fieldFive.setEndIconClickListener(mListener35)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldSix, fieldSixTextAttrChanged)
            fieldSix.setEndIconClickListener(mListener30)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldSeven, fieldSevenTextAttrChanged)
            fieldSeven.setEndIconClickListener(mListener36)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldEight, fieldEightTextAttrChanged)
            fieldEight.setEndIconClickListener(mListener31)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldNine, fieldNineTextAttrChanged)
            fieldNine.setEndIconClickListener(mListener37)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldTen, fieldTenTextAttrChanged)
            fieldTen.setEndIconClickListener(mListener32)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldEleven, fieldElevenTextAttrChanged)
            fieldEleven.setEndIconClickListener(mListener38)
            // The field is read into a local so the null check and the use refer to the same
            // reference.
            val fieldTwelve = this.fieldTwelve
            // fieldTwelve is always disabled. Its text comes from maxZonePercent and is only
            // displayed.
            val enabled: Boolean? = false
            if (fieldTwelve != null) {
                fieldTwelve.isEnabled = enabled == true
            }
            // The left button carries id 1, which posts the save-success event, and the right
            // button carries id 2, which launches the save.
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, mListener1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, mListener2)
            // Only the eight height and weight pickers are passed to setPickerColor; the calories,
            // sleep, step and alarm pickers are not.
            setPickerColor(
                heightFeetPicker,
                ContextCompat.getColor(heightFeetPicker.context, R.color.black100)
            )
            setPickerColor(
                heightInchesPicker,
                ContextCompat.getColor(heightInchesPicker.context, R.color.black100)
            )
            setPickerColor(
                heightCmDecimalPicker,
                ContextCompat.getColor(heightCmDecimalPicker.context, R.color.black100)
            )
            setPickerColor(
                heightCmPicker,
                ContextCompat.getColor(heightCmPicker.context, R.color.black100)
            )
            setPickerColor(
                weightLbsDecimalPicker,
                ContextCompat.getColor(weightLbsDecimalPicker.context, R.color.black100)
            )
            setPickerColor(
                weightLbsPicker,
                ContextCompat.getColor(weightLbsPicker.context, R.color.black100)
            )
            setPickerColor(
                weightKgDecimalPicker,
                ContextCompat.getColor(weightKgDecimalPicker.context, R.color.black100)
            )
            setPickerColor(
                weightKgPicker,
                ContextCompat.getColor(weightKgPicker.context, R.color.black100)
            )
        }
        // From here on, each view is updated under the same mask that re-read its value above. A
        // view is touched only when its LiveData, the view model or a full pass made it dirty.
        if ((dirtyFlags and 0x300000000002L) != 0L) {
            menuItemOne.setRightText(startTimeText)
        }
        if ((dirtyFlags and 0x300000040000L) != 0L) {
            menuItemTwo.setRightText(lastSyncText)
        }
        if ((dirtyFlags and 0x300010000000L) != 0L) {
            menuItemThree.setRightText(caloriesGoalText)
        }
        // The two radio icons and the gender label change together, using the drawables resolved
        // in the gender block under the same mask.
        if (genderDirty != 0L) {
            menuItemFour.setDrawableEnd(femaleRadioDrawable)
            menuItemFive.setRightText(genderText)
            menuItemSeven.setDrawableEnd(maleRadioDrawable)
        }
        if ((dirtyFlags and 0x300000020000L) != 0L) {
            menuItemSix.setRightText(heightText)
        }
        if ((dirtyFlags and 0x300000000800L) != 0L) {
            menuItemEight.setRightText(sleepText)
        }
        if ((dirtyFlags and 0x300000200000L) != 0L) {
            menuItemNine.setRightText(stepGoalText)
        }
        if ((dirtyFlags and 0x301000000000L) != 0L) {
            menuItemTen.setRightText(endTimeText)
        }
        if ((dirtyFlags and 0x300000000040L) != 0L) {
            menuItemEleven.setRightText(alarmHourText)
        }
        if ((dirtyFlags and 0x300008000000L) != 0L) {
            menuItemTwelve.setRightText(weightText)
        }
        if ((dirtyFlags and 0x300000800000L) != 0L) {
            // The selection listener and the inverse listener are passed along with the value.
            // Edits in the picker flow back into lastSyncTime through datePickerValueAttrChanged.
            setDate(datePicker, lastSyncTime, mSelectionListener, datePickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300000100000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldOne, zone1Input)
        }
        if ((dirtyFlags and 0x300000000200L) != 0L) {
            // A field's text and its error have separate bits, so a new error does not reset the
            // text already in the field.
            AtmosBindingAdapters.setFieldError(fieldOne, zone1Error)
        }
        if ((dirtyFlags and 0x300200000000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldTwo, zone1Percent)
        }
        if ((dirtyFlags and 0x300002000000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldThree, zone2Input)
        }
        if ((dirtyFlags and 0x300000000100L) != 0L) {
            AtmosBindingAdapters.setFieldError(fieldThree, zone2Error)
        }
        if ((dirtyFlags and 0x304000000000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldFour, zone2Percent)
        }
        if ((dirtyFlags and 0x300080000000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldFive, zone3Input)
        }
        if ((dirtyFlags and 0x300800000000L) != 0L) {
            AtmosBindingAdapters.setFieldError(fieldFive, zone3Error)
        }
        if ((dirtyFlags and 0x300000000001L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldSix, zone3Percent)
        }
        if ((dirtyFlags and 0x302000000000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldSeven, zone4Input)
        }
        if ((dirtyFlags and 0x300000000080L) != 0L) {
            AtmosBindingAdapters.setFieldError(fieldSeven, zone4Error)
        }
        if ((dirtyFlags and 0x300000000008L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldEight, zone4Percent)
        }
        if ((dirtyFlags and 0x380000000000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldNine, zone5Input)
        }
        if ((dirtyFlags and 0x300400000000L) != 0L) {
            AtmosBindingAdapters.setFieldError(fieldNine, zone5Error)
        }
        if ((dirtyFlags and 0x300000002000L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldTen, zone5Percent)
        }
        if ((dirtyFlags and 0x300000000004L) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldEleven, maxHeartRate)
        }
        if ((dirtyFlags and 0x300100000000L) != 0L) {
            AtmosBindingAdapters.setFieldError(fieldEleven, maxHeartRateError)
        }
        if ((dirtyFlags and 0x300000080000L) != 0L) {
            // This uses the property, because the local fieldTwelve exists only inside the
            // full-pass block.
            AtmosBindingAdapters.setFieldText(this.fieldTwelve, maxZonePercent)
        }
        if ((dirtyFlags and 0x300000001000L) != 0L) {
            // Calories, step goal and alarm hour get no change listener. Their pickers write back
            // only through the inverse listener, with no derived update in onValueChanged.
            bindPickerValue(caloriesPicker, caloriesGoal, null, caloriesPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300001000000L) != 0L) {
            // mListener11 reports id 11 to onValueChanged, which recomputes height. The height
            // pickers use ids 9 to 12 and the weight pickers use ids 14 to 17.
            bindPickerValue(heightFeetPicker, heightFeet, mListener11, heightFeetPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300020000000L) != 0L) {
            bindPickerValue(heightInchesPicker, heightInches, mListener12, heightInchesPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x340000000000L) != 0L) {
            bindPickerValue(heightCmDecimalPicker, heightCmDecimal, mListener10, heightCmDecimalPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x310000000000L) != 0L) {
            bindPickerValue(heightCmPicker, heightCm, mListener9, heightCmPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300000010000L) != 0L) {
            bindPickerValue(sleepHoursPicker, sleepHours, mListener22, sleepHoursPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300040000000L) != 0L) {
            bindPickerValue(sleepMinutesPicker, sleepMinutes, mListener23, sleepMinutesPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x308000000000L) != 0L) {
            bindPickerValue(stepGoalPicker, stepGoal, null, stepGoalPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x320000000000L) != 0L) {
            bindPickerValue(alarmHourPicker, alarmHour, null, alarmHourPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300000004000L) != 0L) {
            bindPickerValue(weightLbsDecimalPicker, weightLbsDecimal, mListener17, weightLbsDecimalPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300004000000L) != 0L) {
            bindPickerValue(weightLbsPicker, weightLbs, mListener16, weightLbsPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300000000010L) != 0L) {
            bindPickerValue(weightKgDecimalPicker, weightKgDecimal, mListener15, weightKgDecimalPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300000000020L) != 0L) {
            bindPickerValue(weightKgPicker, weightKg, mListener14, weightKgPickerValueAttrChanged)
        }
        if ((dirtyFlags and 0x300000000400L) != 0L) {
            // mListener25 and mListener27 report ids 25 and 27 to onTimeChanged. Both ids
            // recompute the sleep time.
            setTime(startTimePicker, startTime, mListener25, startTimePickerTimeAttrChanged)
        }
        if ((dirtyFlags and 0x300000008000L) != 0L) {
            setTime(endTimePicker, endTime, mListener27, endTimePickerTimeAttrChanged)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            // A value of another type throws ClassCastException; null is accepted and clears the
            // model.
            setViewModel(variable as WatchPersonalViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(model: WatchPersonalViewModel?) {
        // The property is set before the dirty bit, so the scheduled pass reads the new model. The
        // listeners need no reinstall, because each one reads viewModel when it fires.
        this.viewModel = model
        synchronized(this) {
            // Bit 44 re-reads every LiveData from the new model but leaves the one-time setup
            // alone. Property id 7 is notified so that enclosing bindings can see the change.
            mDirtyFlags = mDirtyFlags or 0x100000000000L
        }
        this.notifyPropertyChanged(7)
        this.requestRebind()
    }

    companion object {
        @JvmField
        val sViewIndexMap: SparseIntArray = SparseIntArray().apply {
            // These views have no bindings. They only need slots from 42 upward so that
            // mapBindings keeps references to them.
            put(R.id.nsv, 42)
            // Slot 43 is the one map-only slot that the primary constructor also hands to the
            // superclass, as a ConstraintLayout.
            put(R.id.cl_content, 43)
            put(R.id.tv_personal_info, 44)
            put(R.id.tv_personal_info_reminder, 45)
            put(R.id.view_personal_info_background, 46)
            put(R.id.tv_height_metric_left_padding, 47)
            put(R.id.tv_height_metric_cm, 48)
            put(R.id.tv_height_imperial_left_padding, 49)
            put(R.id.tv_height_imperial_feet_unit, 50)
            put(R.id.tv_height_imperial_inch_unit, 51)
            put(R.id.tv_weight_metric_left_padding, 52)
            put(R.id.tv_weight_metric_kg_unit, 53)
            put(R.id.tv_weight_imperial_left_padding, 54)
            put(R.id.tv_weight_imperial_lbs_unit, 55)
            put(R.id.tv_goals, 56)
            put(R.id.view_sport_goal_background, 57)
            put(R.id.tv_steps_goal_prefix, 58)
            put(R.id.tv_steps_goal_suffix, 59)
            put(R.id.tv_calories_goal_prefix, 60)
            put(R.id.tv_calories_goal_suffix, 61)
            put(R.id.view_sleep_goal_background, 62)
            put(R.id.tv_heart_rate_zones, 63)
            put(R.id.view_background, 64)
            put(R.id.tv_percent_title, 65)
            put(R.id.view_padding_bottom, 66)
            put(R.id.tv_bpm_title, 67)
            put(R.id.view_zone_1_upper, 68)
            put(R.id.view_zone_1_under, 69)
            put(R.id.view_zone_2_upper, 70)
            put(R.id.view_zone_2_under, 71)
            put(R.id.view_zone_3_upper, 72)
            put(R.id.view_zone_3_under, 73)
            put(R.id.view_zone_4_upper, 74)
            put(R.id.view_zone_4_under, 75)
            put(R.id.view_zone_5_upper, 76)
            put(R.id.view_zone_5_under, 77)
            put(R.id.view_zone_1_side, 78)
            put(R.id.view_zone_2_side, 79)
            put(R.id.view_zone_3_side, 80)
            put(R.id.view_zone_4_side, 81)
            put(R.id.view_zone_5_side, 82)
            put(R.id.view_zone_1_color, 83)
            put(R.id.view_zone_2_color, 84)
            put(R.id.view_zone_3_color, 85)
            put(R.id.view_zone_4_color, 86)
            put(R.id.view_zone_5_color, 87)
            put(R.id.tv_zone_1, 88)
            put(R.id.tv_zone_2, 89)
            put(R.id.tv_zone_3, 90)
            put(R.id.tv_zone_4, 91)
            put(R.id.tv_zone_5, 92)
        }
    }

    // The date picker shows lastSyncTime's day; a change is reported to both listeners.
    private fun setDate(
        picker: DatePicker?,
        value: DateTime?,
        listener: DatePicker.OnDateChangedListener?,
        attrChanged: InverseBindingListener?
    ) {
        // A null value falls back to the current date and time, of which only the day is shown.
        val date = value ?: DateTime()
        // DatePicker months run from 0 to 11, while Joda's monthOfYear runs from 1 to 12, hence
        // the minus one that getDate adds back. For example, March is monthOfYear 3 and picker
        // month 2.
        picker?.init(date.year, date.monthOfYear - 1, date.dayOfMonth) { view, year, month, day ->
            attrChanged?.onChange()
            // This runs after the write-back above, so the selection listener sees the new date
            // already in lastSyncTime.
            listener?.onDateChanged(view, year, month, day)
        }
    }

    /**
     * The result is midnight of the picked day in the default time zone; it is null only when
     * there is no picker.
     */
    private fun getDate(picker: DatePicker?): DateTime? =
        picker?.let { DateTime(it.year, it.month + 1, it.dayOfMonth, 0, 0) }

    // The time pickers show the hour and minute of the sleep start and end times.
    private fun setTime(
        picker: TimePicker?,
        value: DateTime?,
        listener: TimePicker.OnTimeChangedListener?,
        attrChanged: InverseBindingListener?
    ) {
        // A null time leaves the picker, and whatever listener it already has, untouched.
        if (picker == null || value == null) return
        // The listener is removed first, so setting the hour and minute here does not run the
        // write-back and feed the value straight back into startTime or endTime. The hour is in
        // 24-hour form, matching hourOfDay.
        picker.setOnTimeChangedListener(null)
        @Suppress("DEPRECATION")
        picker.currentHour = value.hourOfDay
        @Suppress("DEPRECATION")
        picker.currentMinute = value.minuteOfHour
        picker.setOnTimeChangedListener { view, hour, minute ->
            attrChanged?.onChange()
            // This runs after the write-back, so updateSleepTime, reached through onTimeChanged,
            // finds the new time already in the view model.
            listener?.onTimeChanged(view, hour, minute)
        }
    }

    /**
     * Only hour and minute come from the picker, and the date is today's whatever the bound
     * value's date was. For example, picking 22:30 gives today at 22:30.
     */
    @Suppress("DEPRECATION")
    private fun getTime(picker: TimePicker?): DateTime? =
        picker?.let { DateTime().withTimeAtStartOfDay().withHourOfDay(it.currentHour).withMinuteOfHour(it.currentMinute) }
}
