/*
 * Binds a form of date and time pickers, number pickers, menu fields, labels, images and dividers
 * to a FreeDiveCreateViewModel in both directions. When an observed LiveData changes,
 * onFieldChange sets a bit in mDirtyFlags, and executeBindings later takes and clears those bits,
 * re-reads only the LiveData whose bits are set and pushes their values into the views. User edits
 * flow back the other way: the InverseBindingListener fields copy view state into LiveData, then
 * the click, value-change, text-change, date and time callbacks run follow-up logic on the view
 * model. Listeners are attached on the full-rebind pass that invalidateAll requests, and
 * setViewModel forces every observed value to be re-read.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import app.background.ConnectionSpecUtils
import app.binding.bindPickerValue
import app.binding.getPickerValue
import app.binding.setPickerColor
import app.model.PelsaLinRequest
import com.bumptech.glide.Glide
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.model.vo.CurrentType as CurrentStrength
import com.renlavik.android.logbook.model.vo.Visibility as WaterVisibility
import com.renlavik.android.logbook.model.vo.WaveType as Weather
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.BindingAdapters
import dateformats.DateFormats
import model.NotesType
import org.joda.time.DateTime
import android.widget.ImageView
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosField
import com.renlavik.android.logbook.view.AtmosMenuField
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.ble.Event
import kotlinx.coroutines.launch

/**
 * The bindings array comes from mapBindings and holds 59 views; each index cast here goes to one
 * named view property of FreeDiveCreateBinding, in the order its constructor expects. Index 0 is
 * the root ConstraintLayout, which the init block reads directly. Indices 38 to 58 are the views
 * found only by id through viewsWithIds. Changing the layout's view order means changing these
 * indices and casts to match, or a cast fails at construction.
 */
class FreeDiveCreateBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>) : FreeDiveCreateBinding(bindingComponent, view, bindings[5] as AtmosMenuItem, bindings[29] as AtmosMenuItem, bindings[48] as AtmosMenuFieldEditText, bindings[12] as AtmosButton, bindings[13] as AtmosButton, bindings[14] as AtmosButton, bindings[36] as AtmosMenuItem, bindings[7] as AtmosMenuItem, bindings[17] as AtmosMenuItem, bindings[31] as AtmosMenuItem, bindings[27] as AtmosMenuItem, bindings[23] as AtmosMenuItem, bindings[38] as ConstraintLayout, bindings[6] as DatePicker, bindings[25] as AtmosMenuField, bindings[20] as AtmosMenuField, bindings[19] as AtmosMenuField, bindings[35] as AtmosField, bindings[33] as AtmosMenuField, bindings[26] as AtmosMenuField, bindings[34] as AtmosMenuField, bindings[9] as ImageView, bindings[15] as ImageView, bindings[1] as AtmosNav, bindings[30] as AtmosWhiteNumberPicker, bindings[37] as AtmosWhiteNumberPicker, bindings[18] as AtmosWhiteNumberPicker, bindings[32] as AtmosWhiteNumberPicker, bindings[28] as AtmosWhiteNumberPicker, bindings[24] as AtmosWhiteNumberPicker, bindings[45] as RecyclerView, bindings[8] as TimePicker, bindings[41] as TextView, bindings[22] as AtmosMenuField, bindings[10] as TextView, bindings[43] as TextView, bindings[11] as TextView, bindings[3] as View, bindings[2] as View, bindings[21] as View, bindings[16] as View, bindings[42] as View, bindings[4] as View), OnClickListener.Listener {

    /**
     * Read fresh at the start of each callback and each executeBindings pass instead of being
     * cached, so swapping the model takes effect at the next event. While it is null, every
     * listener and callback in this class returns without touching any LiveData.
     */
    private var viewModel: FreeDiveCreateViewModel? = null

    /**
     * Public entry point: mapBindings walks the inflated view tree and fills a 59-slot array,
     * using viewsWithIds to place views that are located by id only.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 59, null, viewsWithIds))

    /**
     * DatePicker months are zero-based and Joda months are one-based, so the month is shifted by
     * one; for example March shown as month 2 becomes DateTime month 3. The time part is fixed at
     * midnight. executeBindings applies the reverse shift when it writes selectedDate back into
     * the picker.
     */
    val datePickerDateAttrChanged = InverseBindingListener {
        val date = DateTime(datePicker.year, datePicker.month + 1, datePicker.dayOfMonth, 0, 0)
        val model = viewModel
        if (model != null) {
            val liveData = model.selectedDate
            if (liveData != null) {
                liveData.value = date
            }
        }
    }
    /**
     * Each text listener reads one menu field and writes the text into one LiveData; here
     * menuFieldFirst feeds waterTemperature. A null view model or a null LiveData drops the edit
     * silently.
     */
    val fieldWaterTemperatureTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldFirst)
        val model = viewModel
        if (model != null) {
            val liveData = model.waterTemperature
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * menuFieldSecond feeds avgDepth; fieldAverageDepthInputCallback later parses this same text
     * into avgDepthSlider.
     */
    val fieldAverageDepthTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldSecond)
        val model = viewModel
        if (model != null) {
            val liveData = model.avgDepth
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * menuFieldThird feeds maxDepth, which onInputDoneCallback(12) reads back to fill
     * maxDepthSlider.
     */
    val fieldMaxDepthTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldThird)
        val model = viewModel
        if (model != null) {
            val liveData = model.maxDepth
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * Unlike the menu fields, the notes field is an AtmosField read through AtmosBindingAdapters,
     * and no text-change callback is paired with it, so notes is stored as text only.
     */
    val fieldNotesTextAttrChanged = InverseBindingListener {
        val text = AtmosBindingAdapters.getFieldText(fieldInput)
        val model = viewModel
        if (model != null) {
            val liveData = model.notes
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * menuFieldFourth feeds weight; the paired callback with id 25 then parses it into
     * weightSlider.
     */
    val fieldWeightTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldFourth)
        val model = viewModel
        if (model != null) {
            val liveData = model.weight
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * menuFieldFifth feeds airTemperature; the paired callback with id 18 parses it into
     * airTemperatureSlider.
     */
    val fieldAirTemperatureTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldFifth)
        val model = viewModel
        if (model != null) {
            val liveData = model.airTemperature
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * menuFieldSixth feeds suitThickness; the paired callback with id 26 parses it into
     * suitThicknessSlider.
     */
    val fieldSuitThicknessTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldSixth)
        val model = viewModel
        if (model != null) {
            val liveData = model.suitThickness
            if (liveData != null) {
                liveData.value = text
            }
        }
    }
    /**
     * The number-picker listeners copy the picker's current value into an index LiveData.
     * pickerHours writes durationOptionIndex, which onValueChangeCallback(22) then turns into a
     * CurrentStrength value and label.
     */
    val pickerCurrentStrengthValueAttrChanged = InverseBindingListener {
        val value = getPickerValue(pickerHours)
        val model = viewModel
        if (model != null) {
            val liveData = model.durationOptionIndex
            if (liveData != null) {
                liveData.value = value
            }
        }
    }
    /**
     * pickerMinutes writes selectedTypeIndex; onValueChangeCallback(28) then calls
     * applySelectedType on the view model.
     */
    val pickerPrivacyValueAttrChanged = InverseBindingListener {
        val value = getPickerValue(pickerMinutes)
        val model = viewModel
        if (model != null) {
            val liveData = model.selectedTypeIndex
            if (liveData != null) {
                liveData.value = value
            }
        }
    }
    /**
     * pickerSeconds writes diveTypeIndex, which onValueChangeCallback(11) maps onto a NotesType
     * entry.
     */
    val pickerDiveTypeValueAttrChanged = InverseBindingListener {
        val value = getPickerValue(pickerSeconds)
        val model = viewModel
        if (model != null) {
            val liveData = model.diveTypeIndex
            if (liveData != null) {
                liveData.value = value
            }
        }
    }
    /**
     * pickerDepth writes visibilityIndex, which onValueChangeCallback(24) maps onto a
     * WaterVisibility entry.
     */
    val pickerWaterVisibilityValueAttrChanged = InverseBindingListener {
        val value = getPickerValue(pickerDepth)
        val model = viewModel
        if (model != null) {
            val liveData = model.visibilityIndex
            if (liveData != null) {
                liveData.value = value
            }
        }
    }
    /**
     * pickerTemp writes diveModeIndex, which onValueChangeCallback(20) maps onto a Weather entry.
     */
    val pickerWeatherValueAttrChanged = InverseBindingListener {
        val value = getPickerValue(pickerTemp)
        val model = viewModel
        if (model != null) {
            val liveData = model.diveModeIndex
            if (liveData != null) {
                liveData.value = value
            }
        }
    }
    /**
     * pickerPressure writes statusIndexLive; onValueChangeCallback(16) then calls
     * applySelectedStatus.
     */
    val pickerRatingValueAttrChanged = InverseBindingListener {
        val value = getPickerValue(pickerPressure)
        val model = viewModel
        if (model != null) {
            val liveData = model.statusIndexLive
            if (liveData != null) {
                liveData.value = value
            }
        }
    }
    /**
     * The new DateTime() supplies the current date, and only the hour and minute come from the
     * picker, with seconds and millis zeroed. The stored selectedTime therefore carries the date
     * on which the user last changed the time, not the date held in selectedDate.
     */
    val timePickerTimeAttrChanged = InverseBindingListener {
        val time = DateTime().withTime(timePicker.hour, timePicker.minute, 0, 0)
        val model = viewModel
        if (model != null) {
            val liveData = model.selectedTime
            if (liveData != null) {
                liveData.value = time
            }
        }
    }
    /**
     * menuFieldSeventh feeds surfaceInterval; the paired callback with id 14 parses it into
     * surfaceIntervalSlider.
     */
    val fieldSurfaceIntervalTextAttrChanged = InverseBindingListener {
        val text = BindingAdapters.getMenuFieldText(menuFieldSeventh)
        val model = viewModel
        if (model != null) {
            val liveData = model.surfaceInterval
            if (liveData != null) {
                liveData.value = text
            }
        }
    }

    // One bit per observed LiveData (bits 0-47), the view model (bit 48) and a full rebind (bit 49).
    var mDirtyFlags = -1L

    /**
     * Clears the tag on each bound view. mapBindings used those tags to find the views, and
     * clearing them keeps layout tag strings off the live views.
     */
    init {
        menuItemName.setTag(null)
        menuItemDate.setTag(null)
        saveButton.setTag(null)
        cancelButton.setTag(null)
        deleteButton.setTag(null)
        menuItemDepth.setTag(null)
        menuItemTemp.setTag(null)
        menuItemVis.setTag(null)
        menuItemBuddy.setTag(null)
        menuItemGas.setTag(null)
        menuItemSuit.setTag(null)
        datePicker.setTag(null)
        menuFieldFirst.setTag(null)
        menuFieldSecond.setTag(null)
        menuFieldThird.setTag(null)
        fieldInput.setTag(null)
        menuFieldFourth.setTag(null)
        menuFieldFifth.setTag(null)
        menuFieldSixth.setTag(null)
        imagePrimary.setTag(null)
        imageSecondary.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        navBar.setTag(null)
        pickerHours.setTag(null)
        pickerMinutes.setTag(null)
        pickerSeconds.setTag(null)
        pickerDepth.setTag(null)
        pickerTemp.setTag(null)
        pickerPressure.setTag(null)
        timePicker.setTag(null)
        menuFieldSeventh.setTag(null)
        labelSecond.setTag(null)
        labelFourth.setTag(null)
        dividerFirst.setTag(null)
        dividerSecond.setTag(null)
        dividerThird.setTag(null)
        dividerFourth.setTag(null)
        dividerSixth.setTag(null)
        // Stores this binding on the root view under the data-binding id, so the binding can be
        // looked up again from its root view.
        view.setTag(R.id.dataBinding, this)
    }

    /**
     * Each OnClickListener carries a source id; a click calls back into _internalCallbackOnClick
     * with that id, and the when there picks the action. The ids are fixed pairings: changing a
     * number here without changing the matching branch leaves the click with no action.
     */
    val itemPrivacyClickCallback = OnClickListener(this, 27)
    val itemRatingClickCallback = OnClickListener(this, 15)
    /**
     * Number-picker change callbacks forward a source id to onValueChangeCallback. bindPickerValue
     * receives them together with the matching inverse listener, so the index LiveData and the
     * derived values are updated from the same pick.
     */
    val pickerPrivacyValueCallback = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChangeCallback(28) }
    val pickerRatingValueCallback = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChangeCallback(16) }
    /**
     * Text-change callbacks forward a source id to onInputDoneCallback, which parses the field's
     * already-stored text into a numeric slider value.
     */
    val fieldWeightInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(25) } }
    val fieldSuitThicknessInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(26) } }
    val itemWeatherClickCallback = OnClickListener(this, 19)
    val btnCurrentSiteClickCallback = OnClickListener(this, 7)
    val pickerWeatherValueCallback = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChangeCallback(20) }
    val btnOpenMapClickCallback = OnClickListener(this, 8)
    val fieldWaterTemperatureInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(17) } }
    val itemTimeClickCallback = OnClickListener(this, 5)
    /**
     * The time callback ignores the picker's arguments and reformats selectedTime, so it depends
     * on timePickerTimeAttrChanged having stored the new time first.
     */
    val timePickerTimeChangedCallback = TimePicker.OnTimeChangedListener { _, _, _ -> onTimeChangedCallback(6) }
    val fieldAirTemperatureInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(18) } }
    val itemWaterVisibilityClickCallback = OnClickListener(this, 23)
    val pickerDiveTypeValueCallback = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChangeCallback(11) }
    val pickerWaterVisibilityValueCallback = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChangeCallback(24) }
    val fieldMaxDepthInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(12) } }
    val itemCurrentStrengthClickCallback = OnClickListener(this, 21)
    val btnSiteActionClickCallback = OnClickListener(this, 9)
    val itemDiveTypeClickCallback = OnClickListener(this, 10)
    val pickerCurrentStrengthValueCallback = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChangeCallback(22) }
    val itemDateClickCallback = OnClickListener(this, 3)
    /**
     * Same dependency for dates: onDateChangedCallback formats whatever selectedDate already
     * holds.
     */
    val datePickerDateChangedCallback = DatePicker.OnDateChangedListener { _, _, _, _ -> onDateChangedCallback() }
    val fieldAverageDepthInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(13) } }
    val navBackClickCallback = OnClickListener(this, 1)
    val fieldSurfaceIntervalInputCallback = object : AtmosField.TextChangedListener { override fun onTextChanged(text: String?) { onInputDoneCallback(14) } }
    val navSaveClickCallback = OnClickListener(this, 2)

    /**
     * Runs after every listener and callback field above has been initialized. Kotlin runs
     * property initializers and init blocks in textual order, so the rebind requested here can
     * attach those listeners without finding any of them null. invalidateAll also replaces the
     * starting value of -1 with only the full-rebind bit.
     */
    init {
        invalidateAll()
    }

    /**
     * Called when a registered LiveData changes; localFieldId is the id given to
     * updateLiveDataRegistration in executeBindings. Only fieldId 0 marks anything dirty, and the
     * return value tells the caller whether a rebind is needed. Unknown ids return false and
     * change nothing.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Id 0 is maxDepthUnit. It sets bit 0 inline instead of through a helper, which has
            // the same effect as the helpers below.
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
            // Ids 1 to 47 each go to a helper that sets the bit with the same number. For example,
            // id 29 reaches onChangeViewModelSuitThicknessHint, which sets 0x20000000, bit 29, the
            // bit whose block in executeBindings re-reads suitThicknessHint.
            1 -> return onChangeViewModelCurrentStrengthText(fieldId)
            2 -> return onChangeViewModelDate(fieldId)
            3 -> return onChangeViewModelSitePhotoUrl(fieldId)
            4 -> return onChangeViewModelDiveTypeText(fieldId)
            5 -> return onChangeViewModelWeightUnit(fieldId)
            6 -> return onChangeViewModelSuitThicknessUnit(fieldId)
            7 -> return onChangeViewModelTime(fieldId)
            8 -> return onChangeViewModelHeaderShadowVisible(fieldId)
            9 -> return onChangeViewModelSurfaceIntervalHint(fieldId)
            10 -> return onChangeViewModelWeight(fieldId)
            11 -> return onChangeViewModelSiteDetailsVisible(fieldId)
            12 -> return onChangeViewModelSuitThickness(fieldId)
            13 -> return onChangeViewModelAirTemperatureUnit(fieldId)
            14 -> return onChangeViewModelHeaderDividerVisible(fieldId)
            15 -> return onChangeViewModelPrivacyText(fieldId)
            16 -> return onChangeViewModelWaterTemperature(fieldId)
            17 -> return onChangeViewModelWaterTemperatureUnit(fieldId)
            18 -> return onChangeViewModelWaterVisibilityText(fieldId)
            19 -> return onChangeViewModelSiteIconRes(fieldId)
            20 -> return onChangeViewModelSurfaceInterval(fieldId)
            21 -> return onChangeViewModelSiteNameText(fieldId)
            22 -> return onChangeViewModelAirTemperature(fieldId)
            23 -> return onChangeViewModelTimeText(fieldId)
            24 -> return onChangeViewModelAverageDepth(fieldId)
            25 -> return onChangeViewModelSiteAddressText(fieldId)
            26 -> return onChangeViewModelWeatherIndex(fieldId)
            27 -> return onChangeViewModelPrivacyIndex(fieldId)
            28 -> return onChangeViewModelAverageDepthHint(fieldId)
            29 -> return onChangeViewModelSuitThicknessHint(fieldId)
            30 -> return onChangeViewModelDiveTypeIndex(fieldId)
            31 -> return onChangeViewModelRatingText(fieldId)
            32 -> return onChangeViewModelSurfaceIntervalUnit(fieldId)
            33 -> return onChangeViewModelAirTemperatureHint(fieldId)
            34 -> return onChangeViewModelDateText(fieldId)
            35 -> return onChangeViewModelWaterVisibilityIndex(fieldId)
            36 -> return onChangeViewModelMaxDepth(fieldId)
            37 -> return onChangeViewModelRatingIndex(fieldId)
            38 -> return onChangeViewModelWaterTemperatureHint(fieldId)
            39 -> return onChangeViewModelCurrentStrengthIndex(fieldId)
            40 -> return onChangeViewModelWeightHint(fieldId)
            41 -> return onChangeViewModelMaxDepthHint(fieldId)
            42 -> return onChangeViewModelWeatherText(fieldId)
            43 -> return onChangeViewModelHeaderOverlayVisible(fieldId)
            44 -> return onChangeViewModelSiteActionActive(fieldId)
            45 -> return onChangeViewModelNotes(fieldId)
            46 -> return onChangeViewModelAverageDepthUnit(fieldId)
            47 -> return onChangeViewModelInfoDividerVisible(fieldId)
            else -> return false
        }
    }

    /**
     * Rebuilds the displayed time text from selectedTime using the hour-minute format. If
     * selectedTime is null, diveTime is set to null rather than left unchanged. sourceId is not
     * used.
     */
    fun onTimeChangedCallback(sourceId: Int) {
        val model = viewModel
        if (model != null) {
            val timeText = model.diveTime
            val time = model.selectedTime.value
            timeText.value = time?.toString(DateFormats.hourMinute)
        }
    }

    /**
     * Dispatches clicks by the source id given to each OnClickListener field. Ids 4, 6, 11 to 14,
     * 16 to 18, 20, 22 and 24 to 26 belong to other callback kinds and fall through here with no
     * effect, as does any id with no branch.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val model = viewModel
                if (model != null) {
                    // Emits a one-shot close event wrapped in Event, for whatever observes
                    // closeEvent.
                    model.closeEvent.value = Event(Unit)
                }
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    // postDiveLogsNew runs in a coroutine on the view model's scope, so the click
                    // handler returns at once and the work can outlive this binding. The scope is
                    // cancelled when the view model is cleared.
                    model.viewModelScope.launch { model.postDiveLogsNew() }
                }
            }
            3 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.isDatePickerVisible
                    // Toggle rule shared by the visibility branches: null or false becomes true,
                    // and true becomes false, so a never-set flag opens on the first click.
                    visible.value = visible.value != true
                }
            }
            5 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.isTimePickerVisible
                    visible.value = visible.value != true
                }
            }
            7 -> {
                val model = viewModel
                if (model != null) {
                    // Copies the activity's poi into the selected site; when activity or its value
                    // is null, the selection is cleared to null.
                    model.selectedPelsaLin.value = model.activity.value?.poi
                }
            }
            8 -> {
                val model = viewModel
                if (model != null) {
                    // A missing site name falls back to an empty string, so the request always has
                    // a name.
                    var siteName = model.pelsaLinName.value
                    if (siteName == null) {
                        siteName = ""
                    }
                    val latitude = model.selectedPelsaLin.value?.gpsLocation?.latitude
                    val longitude = model.selectedPelsaLin.value?.gpsLocation?.longitude
                    // Kotlin string templates print null as the text "null", so with no selected
                    // site or no GPS location the coordinates string is "null,null". With values
                    // it reads, for example, "59.9,10.7".
                    val coordinates = "$latitude,$longitude"
                    val query = PelsaLinRequest(siteName, coordinates)
                    // The request is wrapped in Event and posted to pelsaLinResults, which is
                    // where observers receive it.
                    model.pelsaLinResults.value = Event(query)
                }
            }
            9 -> {
                val model = viewModel
                if (model != null) {
                    // Delegates to loadLocation on the view model; this binding does not observe
                    // its result directly.
                    model.loadLocation()
                }
            }
            10 -> {
                val model = viewModel
                if (model != null) {
                    // Same toggle as the other pickers, written against the LiveData directly:
                    // null or false opens the type picker, true closes it.
                    model.isTypePickerVisible.value = model.isTypePickerVisible.value != true
                }
            }
            15 -> {
                val model = viewModel
                if (model != null) {
                    // Status and option picker toggles go through view-model methods instead of
                    // flipping a flag here.
                    model.toggleStatusPicker()
                }
            }
            19 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.isDiveModeExpanded
                    visible.value = visible.value != true
                }
            }
            21 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.isDurationOptionExpanded
                    visible.value = visible.value != true
                }
            }
            23 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.isVisibilityExpanded
                    visible.value = visible.value != true
                }
            }
            27 -> {
                val model = viewModel
                if (model != null) {
                    model.toggleOptionPicker()
                }
            }
        }
    }

    /**
     * Runs after a number picker's inverse listener has stored the new index. For the enum-backed
     * pickers it looks up the entry by index and writes both its server value and its localized
     * label. A null index counts as 0, and an index outside the enum's range is skipped by
     * getOrNull, leaving the previous value and text unchanged.
     */
    fun onValueChangeCallback(sourceId: Int) {
        when (sourceId) {
            11 -> {
                val model = viewModel
                if (model != null) {
                    // Example: index 1 picks NotesType.values()[1]. Its serverValue goes to
                    // diveTypeValue, and its displayStringRes is resolved through
                    // languageRepository into diveTypeText.
                    NotesType.values().getOrNull(model.diveTypeIndex.value ?: 0)?.let {
                        model.diveTypeValue.value = it.serverValue
                        model.diveTypeText.value = model.languageRepository.getString(it.displayStringRes)
                    }
                }
            }
            16 -> {
                val model = viewModel
                if (model != null) {
                    // The status picker's new index is already in statusIndexLive;
                    // applySelectedStatus does the follow-up work inside the view model.
                    model.applySelectedStatus()
                }
            }
            20 -> {
                val model = viewModel
                if (model != null) {
                    val index = model.diveModeIndex.value
                    // Same lookup against the Weather enum, stored in the dive-mode LiveData.
                    val weather = Weather.values().getOrNull(index ?: 0)
                    if (weather != null) {
                        model.diveModeValue.value = weather.serverValue
                        val displayStringRes = weather.displayStringRes
                        model.diveModeText.value = model.languageRepository.getString(displayStringRes)
                    }
                }
            }
            22 -> {
                val model = viewModel
                if (model != null) {
                    val index = model.durationOptionIndex.value
                    // Same lookup against the CurrentStrength enum, stored in the duration-option
                    // LiveData.
                    val currentStrength = CurrentStrength.values().getOrNull(index ?: 0)
                    if (currentStrength != null) {
                        model.durationOptionValue.value = currentStrength.serverValue
                        val displayStringRes = currentStrength.displayStringRes
                        model.durationOptionText.value = model.languageRepository.getString(displayStringRes)
                    }
                }
            }
            24 -> {
                val model = viewModel
                if (model != null) {
                    val index = model.visibilityIndex.value
                    // Same lookup against the WaterVisibility enum, stored in the visibility
                    // LiveData.
                    val waterVisibility = WaterVisibility.values().getOrNull(index ?: 0)
                    if (waterVisibility != null) {
                        model.visibilityValue.value = waterVisibility.serverValue
                        val displayStringRes = waterVisibility.displayStringRes
                        model.visibilityText.value = model.languageRepository.getString(displayStringRes)
                    }
                }
            }
            28 -> {
                val model = viewModel
                if (model != null) {
                    // The selected type index is already in selectedTypeIndex; applySelectedType
                    // carries out the rest in the view model.
                    model.applySelectedType()
                }
            }
        }
    }

    /**
     * Runs after a menu field's inverse listener has stored its text. Each branch parses that
     * stored text with ConnectionSpecUtils.parseFloat into the paired slider LiveData. A null text
     * sets the slider to null, and ids without a branch do nothing.
     */
    fun onInputDoneCallback(sourceId: Int) {
        when (sourceId) {
            12 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.maxDepthSlider
                    val text = model.maxDepth.value
                    // Reading maxDepth.value here, not the view, is why the text listener has to
                    // run before this callback for the slider to match the typed text.
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
            13 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.avgDepthSlider
                    val text = model.avgDepth.value
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
            14 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.surfaceIntervalSlider
                    val text = model.surfaceInterval.value
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
            17 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.waterTemperatureSlider
                    val text = model.waterTemperature.value
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
            18 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.airTemperatureSlider
                    val text = model.airTemperature.value
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
            25 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.weightSlider
                    val text = model.weight.value
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
            26 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.suitThicknessSlider
                    val text = model.suitThickness.value
                    value.value = if (text != null) ConnectionSpecUtils.parseFloat(text) else null
                }
            }
        }
    }

    /**
     * Formats selectedDate with the slash date format into diveDate. A null date clears diveDate,
     * so it must be called after datePickerDateAttrChanged has stored the new date.
     */
    fun onDateChangedCallback() {
        val model = viewModel
        if (model != null) {
            val dateText = model.diveDate
            val date = model.selectedDate.value
            dateText.value = date?.toString(DateFormats.slashDate)
        }
    }

    /**
     * One binding pass: it takes the dirty bits, re-reads the LiveData whose bits are set while
     * refreshing each observer registration, then writes only to the views whose bits are set.
     * Each read mask includes bits 48 and 49, so a new view model or a full rebind refreshes all
     * values. Local values stay null or 0 when their bit is clear, but each view write is guarded
     * by the same mask as its read, so those defaults are never written to a view.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes and clears the flags under the same lock the onChange helpers use. A change that
        // arrives during this pass sets fresh bits for the next pass instead of being cleared by
        // it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Captured once, so every read in this pass comes from the same view model even if
        // setViewModel runs meanwhile.
        val model = viewModel

        // Mask 0x3000000000001 is bit 0 plus bits 48 and 49. maxDepthUnit is re-read when it
        // changed itself, when the view model was replaced or on a full rebind. Registering under
        // id 0 is what routes its later changes to onFieldChange case 0.
        val maxDepthUnit = if ((dirtyFlags and 0x3000000000001L) != 0L) {
            val data = model?.maxDepthUnit
            updateLiveDataRegistration(0, data)
            data?.value
        } else null
        val currentStrengthText = if ((dirtyFlags and 0x3000000000002L) != 0L) {
            val data = model?.durationOptionText
            updateLiveDataRegistration(1, data)
            data?.value
        } else null
        val date = if ((dirtyFlags and 0x3000000000004L) != 0L) {
            val data = model?.selectedDate
            updateLiveDataRegistration(2, data)
            data?.value
        } else null
        val sitePhotoUrl = if ((dirtyFlags and 0x3000000000008L) != 0L) {
            val data = model?.sitePhotoUrl
            updateLiveDataRegistration(3, data)
            data?.value
        } else null
        val diveTypeText = if ((dirtyFlags and 0x3000000000010L) != 0L) {
            val data = model?.diveTypeText
            updateLiveDataRegistration(4, data)
            data?.value
        } else null
        val weightUnit = if ((dirtyFlags and 0x3000000000020L) != 0L) {
            val data = model?.weightUnit
            updateLiveDataRegistration(5, data)
            data?.value
        } else null
        val suitThicknessUnit = if ((dirtyFlags and 0x3000000000040L) != 0L) {
            val data = model?.suitThicknessUnit
            updateLiveDataRegistration(6, data)
            data?.value
        } else null
        val time = if ((dirtyFlags and 0x3000000000080L) != 0L) {
            val data = model?.selectedTime
            updateLiveDataRegistration(7, data)
            data?.value
        } else null
        // isPelsaLinVisible is registered four times, under ids 8, 14, 43 and 47, so one change to
        // it sets four bits and updates four dividers. The ORs into dirtyFlags set one of two bits
        // above bit 49, chosen by the value; no guard later in this pass reads those bits.
        var headerShadowVisibility = 0
        val headerShadowFlags = dirtyFlags and 0x3000000000100L
        if (headerShadowFlags != 0L) {
            val data = model?.isPelsaLinVisible
            updateLiveDataRegistration(8, data)
            // safeUnbox treats a null Boolean as false, so a missing value hides the view with
            // GONE.
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (headerShadowFlags != 0L) {
                dirtyFlags = dirtyFlags or if (visible) 2251799813685248L else 1125899906842624L
            }
            headerShadowVisibility = if (visible) View.VISIBLE else View.GONE
        }
        val surfaceIntervalHint = if ((dirtyFlags and 0x3000000000200L) != 0L) {
            val data = model?.surfaceIntervalHint
            updateLiveDataRegistration(9, data)
            data?.value
        } else null
        val weight = if ((dirtyFlags and 0x3000000000400L) != 0L) {
            val data = model?.weight
            updateLiveDataRegistration(10, data)
            data?.value
        } else null
        var siteDetailsVisibility = 0
        val siteDetailsFlags = dirtyFlags and 0x3000000000800L
        if (siteDetailsFlags != 0L) {
            val data = model?.isPelsaLinSet
            updateLiveDataRegistration(11, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (siteDetailsFlags != 0L) {
                dirtyFlags = dirtyFlags or if (visible) 576460752303423488L else 288230376151711744L
            }
            // Unlike the other divider blocks, this one reads isPelsaLinSet, so dividerFourth
            // follows whether a site is set, not isPelsaLinVisible.
            siteDetailsVisibility = if (!visible) View.GONE else View.VISIBLE
        }
        val suitThickness = if ((dirtyFlags and 0x3000000001000L) != 0L) {
            val data = model?.suitThickness
            updateLiveDataRegistration(12, data)
            data?.value
        } else null
        val airTemperatureUnit = if ((dirtyFlags and 0x3000000002000L) != 0L) {
            val data = model?.airTemperatureUnit
            updateLiveDataRegistration(13, data)
            data?.value
        } else null
        var headerDividerVisibility = 0
        val headerDividerFlags = dirtyFlags and 0x3000000004000L
        if (headerDividerFlags != 0L) {
            val data = model?.isPelsaLinVisible
            updateLiveDataRegistration(14, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (headerDividerFlags != 0L) {
                dirtyFlags = dirtyFlags or if (visible) 36028797018963968L else 18014398509481984L
            }
            headerDividerVisibility = if (!visible) View.GONE else View.VISIBLE
        }
        val privacyText = if ((dirtyFlags and 0x3000000008000L) != 0L) {
            val data = model?.selectedTypeLabel
            updateLiveDataRegistration(15, data)
            data?.value
        } else null
        val waterTemperature = if ((dirtyFlags and 0x3000000010000L) != 0L) {
            val data = model?.waterTemperature
            updateLiveDataRegistration(16, data)
            data?.value
        } else null
        val waterTemperatureUnit = if ((dirtyFlags and 0x3000000020000L) != 0L) {
            val data = model?.waterTemperatureUnit
            updateLiveDataRegistration(17, data)
            data?.value
        } else null
        val waterVisibilityText = if ((dirtyFlags and 0x3000000040000L) != 0L) {
            val data = model?.visibilityText
            updateLiveDataRegistration(18, data)
            data?.value
        } else null
        val siteIconRes = if ((dirtyFlags and 0x3000000080000L) != 0L) {
            val data = model?.pelsaLinIcon
            updateLiveDataRegistration(19, data)
            data?.value
        } else null
        val surfaceInterval = if ((dirtyFlags and 0x3000000100000L) != 0L) {
            val data = model?.surfaceInterval
            updateLiveDataRegistration(20, data)
            data?.value
        } else null
        val siteNameText = if ((dirtyFlags and 0x3000000200000L) != 0L) {
            val data = model?.pelsaLinName
            updateLiveDataRegistration(21, data)
            data?.value
        } else null
        val airTemperature = if ((dirtyFlags and 0x3000000400000L) != 0L) {
            val data = model?.airTemperature
            updateLiveDataRegistration(22, data)
            data?.value
        } else null
        val timeText = if ((dirtyFlags and 0x3000000800000L) != 0L) {
            val data = model?.diveTime
            updateLiveDataRegistration(23, data)
            data?.value
        } else null
        val averageDepth = if ((dirtyFlags and 0x3000001000000L) != 0L) {
            val data = model?.avgDepth
            updateLiveDataRegistration(24, data)
            data?.value
        } else null
        val siteAddressText = if ((dirtyFlags and 0x3000002000000L) != 0L) {
            val data = model?.pelsaLinAddress
            updateLiveDataRegistration(25, data)
            data?.value
        } else null
        val weatherIndex = if ((dirtyFlags and 0x3000004000000L) != 0L) {
            val data = model?.diveModeIndex
            updateLiveDataRegistration(26, data)
            data?.value
        } else null
        val privacyIndex = if ((dirtyFlags and 0x3000008000000L) != 0L) {
            val data = model?.selectedTypeIndex
            updateLiveDataRegistration(27, data)
            data?.value
        } else null
        val averageDepthHint = if ((dirtyFlags and 0x3000010000000L) != 0L) {
            val data = model?.avgDepthHint
            updateLiveDataRegistration(28, data)
            data?.value
        } else null
        val suitThicknessHint = if ((dirtyFlags and 0x3000020000000L) != 0L) {
            val data = model?.suitThicknessHint
            updateLiveDataRegistration(29, data)
            data?.value
        } else null
        val diveTypeIndex = if ((dirtyFlags and 0x3000040000000L) != 0L) {
            val data = model?.diveTypeIndex
            updateLiveDataRegistration(30, data)
            data?.value
        } else null
        val ratingText = if ((dirtyFlags and 0x3000080000000L) != 0L) {
            val data = model?.placeholderText
            updateLiveDataRegistration(31, data)
            data?.value
        } else null
        val surfaceIntervalUnit = if ((dirtyFlags and 0x3000100000000L) != 0L) {
            val data = model?.minuteUnit
            updateLiveDataRegistration(32, data)
            data?.value
        } else null
        val airTemperatureHint = if ((dirtyFlags and 0x3000200000000L) != 0L) {
            val data = model?.airTemperatureHint
            updateLiveDataRegistration(33, data)
            data?.value
        } else null
        val dateText = if ((dirtyFlags and 0x3000400000000L) != 0L) {
            val data = model?.diveDate
            updateLiveDataRegistration(34, data)
            data?.value
        } else null
        val waterVisibilityIndex = if ((dirtyFlags and 0x3000800000000L) != 0L) {
            val data = model?.visibilityIndex
            updateLiveDataRegistration(35, data)
            data?.value
        } else null
        val maxDepth = if ((dirtyFlags and 0x3001000000000L) != 0L) {
            val data = model?.maxDepth
            updateLiveDataRegistration(36, data)
            data?.value
        } else null
        val ratingIndex = if ((dirtyFlags and 0x3002000000000L) != 0L) {
            val data = model?.statusIndexLive
            updateLiveDataRegistration(37, data)
            data?.value
        } else null
        val waterTemperatureHint = if ((dirtyFlags and 0x3004000000000L) != 0L) {
            val data = model?.waterTemperatureHint
            updateLiveDataRegistration(38, data)
            data?.value
        } else null
        val currentStrengthIndex = if ((dirtyFlags and 0x3008000000000L) != 0L) {
            val data = model?.durationOptionIndex
            updateLiveDataRegistration(39, data)
            data?.value
        } else null
        val weightHint = if ((dirtyFlags and 0x3010000000000L) != 0L) {
            val data = model?.weightHint
            updateLiveDataRegistration(40, data)
            data?.value
        } else null
        val maxDepthHint = if ((dirtyFlags and 0x3020000000000L) != 0L) {
            val data = model?.maxDepthHint
            updateLiveDataRegistration(41, data)
            data?.value
        } else null
        val weatherText = if ((dirtyFlags and 0x3040000000000L) != 0L) {
            val data = model?.diveModeText
            updateLiveDataRegistration(42, data)
            data?.value
        } else null
        // Another registration of isPelsaLinVisible, this time driving dividerSixth.
        var headerOverlayVisibility = 0
        val headerOverlayFlags = dirtyFlags and 0x3080000000000L
        if (headerOverlayFlags != 0L) {
            val data = model?.isPelsaLinVisible
            updateLiveDataRegistration(43, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (headerOverlayFlags != 0L) {
                dirtyFlags = dirtyFlags or if (visible) 9007199254740992L else 4503599627370496L
            }
            headerOverlayVisibility = if (!visible) View.GONE else View.VISIBLE
        }
        // isPelsaLinEmpty is read as a nullable Boolean and unboxed only when applied, so null
        // deactivates deleteButton.
        val siteActionActive = if ((dirtyFlags and 0x3100000000000L) != 0L) {
            val data = model?.isPelsaLinEmpty
            updateLiveDataRegistration(44, data)
            data?.value
        } else null
        val notes = if ((dirtyFlags and 0x3200000000000L) != 0L) {
            val data = model?.notes
            updateLiveDataRegistration(45, data)
            data?.value
        } else null
        val averageDepthUnit = if ((dirtyFlags and 0x3400000000000L) != 0L) {
            val data = model?.avgDepthUnit
            updateLiveDataRegistration(46, data)
            data?.value
        } else null
        // The fourth registration of isPelsaLinVisible, driving dividerThird.
        var infoDividerVisibility = 0
        val infoDividerFlags = dirtyFlags and 0x3800000000000L
        if (infoDividerFlags != 0L) {
            val data = model?.isPelsaLinVisible
            updateLiveDataRegistration(47, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (infoDividerFlags != 0L) {
                dirtyFlags = dirtyFlags or if (visible) 144115188075855872L else 72057594037927936L
            }
            infoDividerVisibility = if (!visible) View.GONE else View.VISIBLE
        }

        // Bit 49 is set only by invalidateAll, so listeners and picker colours are attached on
        // full rebinds and not on ordinary value changes. The listener objects never change, so
        // once is enough. Pairings to keep in mind when editing: menuItemName opens the date
        // picker (id 3), menuItemDate the duration options (id 21), saveButton copies the
        // activity's poi (id 7), cancelButton posts a site search (id 8), and deleteButton loads
        // the location (id 9).
        if ((dirtyFlags and 0x2000000000000L) != 0L) {
            menuItemName.setOnClickListener(itemDateClickCallback)
            menuItemDate.setOnClickListener(itemCurrentStrengthClickCallback)
            saveButton.setOnClickListener(btnCurrentSiteClickCallback)
            cancelButton.setOnClickListener(btnOpenMapClickCallback)
            deleteButton.setOnClickListener(btnSiteActionClickCallback)
            menuItemDepth.setOnClickListener(itemPrivacyClickCallback)
            menuItemTemp.setOnClickListener(itemTimeClickCallback)
            menuItemVis.setOnClickListener(itemDiveTypeClickCallback)
            menuItemBuddy.setOnClickListener(itemWaterVisibilityClickCallback)
            menuItemGas.setOnClickListener(itemWeatherClickCallback)
            menuItemSuit.setOnClickListener(itemRatingClickCallback)
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldFirst, fieldWaterTemperatureTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldFirst, fieldWaterTemperatureInputCallback)
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldSecond, fieldAverageDepthTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldSecond, fieldAverageDepthInputCallback)
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldThird, fieldMaxDepthTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldThird, fieldMaxDepthInputCallback)
            AtmosBindingAdapters.setFieldInverseBindingListener(fieldInput, fieldNotesTextAttrChanged)
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldFourth, fieldWeightTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldFourth, fieldWeightInputCallback)
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldFifth, fieldAirTemperatureTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldFifth, fieldAirTemperatureInputCallback)
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldSixth, fieldSuitThicknessTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldSixth, fieldSuitThicknessInputCallback)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navBar, navBackClickCallback)
            AtmosBindingAdapters.setNavOnRight1ClickListener(navBar, navSaveClickCallback)
            setPickerColor(pickerHours, ContextCompat.getColor(pickerHours.context, R.color.white100))
            setPickerColor(pickerMinutes, ContextCompat.getColor(pickerMinutes.context, R.color.white100))
            setPickerColor(pickerSeconds, ContextCompat.getColor(pickerSeconds.context, R.color.white100))
            setPickerColor(pickerDepth, ContextCompat.getColor(pickerDepth.context, R.color.white100))
            setPickerColor(pickerTemp, ContextCompat.getColor(pickerTemp.context, R.color.white100))
            setPickerColor(pickerPressure, ContextCompat.getColor(pickerPressure.context, R.color.white100))
            BindingAdapters.setMenuFieldInverseBindingListener(menuFieldSeventh, fieldSurfaceIntervalTextAttrChanged)
            BindingAdapters.setMenuFieldTextChangedListener(menuFieldSeventh, fieldSurfaceIntervalInputCallback)
        }
        // From here, each view write is guarded by the mask of the value it shows. A change to one
        // LiveData, for example bit 34 for diveDate, touches only menuItemName's right text.
        if ((dirtyFlags and 0x3000400000000L) != 0L) {
            menuItemName.setRightText(dateText)
        }
        if ((dirtyFlags and 0x3000000000002L) != 0L) {
            menuItemDate.setRightText(currentStrengthText)
        }
        // Activation state is used here instead of visibility or enabling, so the button stays
        // clickable whatever isPelsaLinEmpty holds.
        if ((dirtyFlags and 0x3100000000000L) != 0L) {
            deleteButton.isActivated = ViewDataBinding.safeUnbox(siteActionActive)
        }
        if ((dirtyFlags and 0x3000000008000L) != 0L) {
            menuItemDepth.setRightText(privacyText)
        }
        if ((dirtyFlags and 0x3000000800000L) != 0L) {
            menuItemTemp.setRightText(timeText)
        }
        if ((dirtyFlags and 0x3000000000010L) != 0L) {
            menuItemVis.setRightText(diveTypeText)
        }
        if ((dirtyFlags and 0x3000000040000L) != 0L) {
            menuItemBuddy.setRightText(waterVisibilityText)
        }
        if ((dirtyFlags and 0x3040000000000L) != 0L) {
            menuItemGas.setRightText(weatherText)
        }
        if ((dirtyFlags and 0x3000080000000L) != 0L) {
            menuItemSuit.setRightText(ratingText)
        }
        // A null selectedDate leaves the picker untouched, and its change listener is then not
        // installed on this pass.
        if ((dirtyFlags and 0x3000000000004L) != 0L) {
            date?.let {
                // The listener is replaced on each date update. The inverse listener must run
                // before datePickerDateChangedCallback, because that callback formats the date the
                // inverse listener has just stored; reversing them would show the previous date in
                // the text.
                datePicker.init(it.year, it.monthOfYear - 1, it.dayOfMonth) { view, year, month, day ->
                    datePickerDateAttrChanged.onChange()
                    datePickerDateChangedCallback.onDateChanged(view, year, month, day)
                }
            }
        }
        if ((dirtyFlags and 0x3004000000000L) != 0L) {
            menuFieldFirst.setHint(waterTemperatureHint)
        }
        if ((dirtyFlags and 0x3000000010000L) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldFirst, waterTemperature)
        }
        if ((dirtyFlags and 0x3000000020000L) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldFirst, waterTemperatureUnit)
        }
        if ((dirtyFlags and 0x3000010000000L) != 0L) {
            menuFieldSecond.setHint(averageDepthHint)
        }
        // Hint, text and unit of each menu field refresh independently. A unit change, for
        // instance, does not rewrite the text the user is typing.
        if ((0x3000001000000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldSecond, averageDepth)
        }
        if ((0x3400000000000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldSecond, averageDepthUnit)
        }
        if ((0x3020000000000L and dirtyFlags) != 0L) {
            menuFieldThird.setHint(maxDepthHint)
        }
        if ((0x3001000000000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldThird, maxDepth)
        }
        if ((dirtyFlags and 0x3000000000001L) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldThird, maxDepthUnit)
        }
        if ((0x3200000000000L and dirtyFlags) != 0L) {
            AtmosBindingAdapters.setFieldText(fieldInput, notes)
        }
        if ((0x3010000000000L and dirtyFlags) != 0L) {
            menuFieldFourth.setHint(weightHint)
        }
        if ((0x3000000000400L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldFourth, weight)
        }
        if ((dirtyFlags and 0x3000000000020L) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldFourth, weightUnit)
        }
        if ((0x3000200000000L and dirtyFlags) != 0L) {
            menuFieldFifth.setHint(airTemperatureHint)
        }
        if ((0x3000000400000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldFifth, airTemperature)
        }
        if ((0x3000000002000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldFifth, airTemperatureUnit)
        }
        if ((0x3000020000000L and dirtyFlags) != 0L) {
            menuFieldSixth.setHint(suitThicknessHint)
        }
        if ((0x3000000001000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldSixth, suitThickness)
        }
        if ((dirtyFlags and 0x3000000000040L) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldSixth, suitThicknessUnit)
        }
        if ((0x3000000080000L and dirtyFlags) != 0L) {
            // Skipped when pelsaLinIcon holds null, so imagePrimary keeps whatever resource it
            // last showed.
            siteIconRes?.let { imagePrimary.setImageResource(it) }
        }
        if ((dirtyFlags and 0x3000000000008L) != 0L) {
            // Loads the site photo. Arguments 12 and the white5 menu background are passed to the
            // loader; the background is resolved from imageSecondary's own context on each photo
            // change.
            Glide.with(imageSecondary).load(sitePhotoUrl)
                    .placeholder(AppCompatResources.getDrawable(imageSecondary.context, R.drawable.bg_menu_item_white5))
                    .into(imageSecondary)
        }
        // bindPickerValue gets the index plus both the value-change callback and the inverse
        // listener for that picker. pickerHours is tied to durationOptionIndex with callback id
        // 22.
        if ((0x3008000000000L and dirtyFlags) != 0L) {
            bindPickerValue(pickerHours, currentStrengthIndex, pickerCurrentStrengthValueCallback, pickerCurrentStrengthValueAttrChanged)
        }
        if ((0x3000008000000L and dirtyFlags) != 0L) {
            bindPickerValue(pickerMinutes, privacyIndex, pickerPrivacyValueCallback, pickerPrivacyValueAttrChanged)
        }
        if ((0x3000040000000L and dirtyFlags) != 0L) {
            bindPickerValue(pickerSeconds, diveTypeIndex, pickerDiveTypeValueCallback, pickerDiveTypeValueAttrChanged)
        }
        if ((0x3000800000000L and dirtyFlags) != 0L) {
            bindPickerValue(pickerDepth, waterVisibilityIndex, pickerWaterVisibilityValueCallback, pickerWaterVisibilityValueAttrChanged)
        }
        if ((0x3000004000000L and dirtyFlags) != 0L) {
            bindPickerValue(pickerTemp, weatherIndex, pickerWeatherValueCallback, pickerWeatherValueAttrChanged)
        }
        if ((0x3002000000000L and dirtyFlags) != 0L) {
            bindPickerValue(pickerPressure, ratingIndex, pickerRatingValueCallback, pickerRatingValueAttrChanged)
        }
        // A null selectedTime keeps the picker's current hour and minute, but the listener below
        // is still re-installed.
        if ((dirtyFlags and 0x3000000000080L) != 0L) {
            time?.let {
                timePicker.hour = it.hourOfDay
                timePicker.minute = it.minuteOfHour
            }
            // Same order as the date picker: store the time first, then let the callback format it
            // into diveTime.
            timePicker.setOnTimeChangedListener { view, hour, minute ->
                timePickerTimeAttrChanged.onChange()
                timePickerTimeChangedCallback.onTimeChanged(view, hour, minute)
            }
        }
        if ((0x3000000000200L and dirtyFlags) != 0L) {
            menuFieldSeventh.setHint(surfaceIntervalHint)
        }
        if ((0x3000000100000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldText(menuFieldSeventh, surfaceInterval)
        }
        if ((0x3000100000000L and dirtyFlags) != 0L) {
            BindingAdapters.setMenuFieldRightText(menuFieldSeventh, surfaceIntervalUnit)
        }
        if ((0x3000000200000L and dirtyFlags) != 0L) {
            labelSecond.text = siteNameText
        }
        if ((0x3000002000000L and dirtyFlags) != 0L) {
            labelFourth.text = siteAddressText
        }
        // Each divider uses the visibility worked out in its earlier block. If the mask of a write
        // here does not match the mask of its read, the view would get the default 0.
        if ((0x3000000004000L and dirtyFlags) != 0L) {
            dividerFirst.visibility = headerDividerVisibility
        }
        if ((0x3000000000100L and dirtyFlags) != 0L) {
            dividerSecond.visibility = headerShadowVisibility
        }
        if ((0x3800000000000L and dirtyFlags) != 0L) {
            dividerThird.visibility = infoDividerVisibility
        }
        if ((0x3000000000800L and dirtyFlags) != 0L) {
            dividerFourth.visibility = siteDetailsVisibility
        }
        if ((dirtyFlags and 0x3080000000000L) != 0L) {
            dividerSixth.visibility = headerOverlayVisibility
        }
    }

    /**
     * Each onChange helper follows one pattern: only fieldId 0 marks the LiveData's bit, here bit
     * 29 (0x20000000), and returns true so a rebind is scheduled. The bit has to match the mask of
     * the executeBindings block that re-reads the same LiveData, or the change is never shown.
     */
    fun onChangeViewModelSuitThicknessHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSuitThickness(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSuitThicknessUnit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Variable id 7 is the only variable this layout accepts. Any other id returns false so the
     * caller knows nothing was set, and a value of the wrong type fails the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 7) {
            setViewModel(variable as FreeDiveCreateViewModel?)
            return true
        }
        return false
    }

    /**
     * Setting the model, even to the same instance or to null, marks bit 48, so the next pass
     * re-reads and re-registers all 48 registrations against the new model.
     */
    override fun setViewModel(model: FreeDiveCreateViewModel?) {
        this.viewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000000000000L
        }
        // Notifies observers of this binding that variable 7 changed before the rebind is
        // scheduled.
        notifyPropertyChanged(7)
        requestRebind()
    }

    fun onChangeViewModelWaterTemperatureHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWaterTemperature(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWaterTemperatureUnit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAverageDepthHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAverageDepth(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAverageDepthUnit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCurrentStrengthIndex(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelCurrentStrengthText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelHeaderShadowVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelHeaderDividerVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelInfoDividerVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSurfaceIntervalHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSurfaceInterval(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSurfaceIntervalUnit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSiteActionActive(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSiteDetailsVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelMaxDepthHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelMaxDepth(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelNotes(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSiteIconRes(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSiteNameText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSiteAddressText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPrivacyText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelPrivacyIndex(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDateText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTime(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelTimeText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelSitePhotoUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWeightHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWeight(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWeightUnit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelHeaderOverlayVisible(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDiveTypeText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelDiveTypeIndex(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWaterVisibilityIndex(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWaterVisibilityText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAirTemperatureHint(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelAirTemperature(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400000L
                return true
            }
        }
        return false
    }

    /**
     * True while any bit is set, including the initial full-rebind bit before the first pass.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    fun onChangeViewModelAirTemperatureUnit(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelWeatherIndex(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4000000L
                return true
            }
        }
        return false
    }

    /**
     * Assigns the flags instead of ORing into them, so any pending per-value bits are dropped.
     * That loses nothing, because bit 49 alone makes every block re-read and also re-attaches all
     * listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2000000000000L
        }
        requestRebind()
    }

    fun onChangeViewModelWeatherText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40000000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRatingText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80000000L
                return true
            }
        }
        return false
    }

    fun onChangeViewModelRatingIndex(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000000000L
                return true
            }
        }
        return false
    }

    /**
     * Maps layout ids of views that have no binding expressions to fixed slots in the mapBindings
     * array; slots 38 to 58 follow the 38 bound views at slots 0 to 37.
     */
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        /**
         * The slots used in the constructor cast must match these entries, for example cl_content
         * at 38 as ConstraintLayout, rv_point at 45 as RecyclerView and btn_dive_duration at 48 as
         * AtmosMenuFieldEditText.
         */
        init {
            viewsWithIds.put(R.id.cl_content, 38)
            viewsWithIds.put(R.id.tv_date, 39)
            viewsWithIds.put(R.id.view_personal_info_background, 40)
            viewsWithIds.put(R.id.tv_dive_site_title, 41)
            viewsWithIds.put(R.id.view_point_background, 42)
            viewsWithIds.put(R.id.tv_point_name_placeholder, 43)
            viewsWithIds.put(R.id.br_point_bottom, 44)
            viewsWithIds.put(R.id.rv_point, 45)
            viewsWithIds.put(R.id.tv_dive_info_title, 46)
            viewsWithIds.put(R.id.view_info_background, 47)
            viewsWithIds.put(R.id.btn_dive_duration, 48)
            viewsWithIds.put(R.id.tv_performance_title, 49)
            viewsWithIds.put(R.id.view_performance_background, 50)
            viewsWithIds.put(R.id.tv_conditions_title, 51)
            viewsWithIds.put(R.id.view_conditions_background, 52)
            viewsWithIds.put(R.id.tv_gears_title, 53)
            viewsWithIds.put(R.id.view_gears_background, 54)
            viewsWithIds.put(R.id.tv_notes_title, 55)
            viewsWithIds.put(R.id.tv_privacy_title, 56)
            viewsWithIds.put(R.id.view_privacy_background, 57)
            viewsWithIds.put(R.id.space_bottom, 58)
        }
    }
}
