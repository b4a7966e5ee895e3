package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.DatePicker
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
import bindings.ViewBindingAdapters
import callback.OnClickListener
import callback.OnDateChangedListener
import callback.OnInputDoneListener
import callback.OnTimeChangedListener
import callback.OnValueChangeListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activitycreate.freedive.FreeDiveCreateViewModel
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosField
import com.renlavik.android.logbook.view.AtmosFieldBindingAdapter
import com.renlavik.android.logbook.view.AtmosMenuField
import com.renlavik.android.logbook.view.AtmosMenuFieldBindingAdapter
import com.renlavik.android.logbook.view.AtmosMenuFieldEditText
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.view.AtmosNavBindingAdapter
import com.renlavik.android.logbook.view.AtmosWhiteNumberPicker
import app.ble.Event
import formatting.DateTimeFormats
import images.ImageBindingAdapters
import kotlinx.coroutines.launch
import navigation.MapQuery
import options.CurrentStrength
import options.WaterVisibility
import options.Weather
import pickers.DatePickerBindingAdapter
import pickers.NumberPickerBindingAdapter
import pickers.TimePickerBindingAdapter
import utils.NumberParser
import utils.ViewColors

/**
 * Binds the free-dive create screen to FreeDiveCreateViewModel. Each LiveData the layout reads is
 * observed in a numbered slot with its own dirty bit. User input flows back through the inverse
 * listeners and the numbered callback listeners below.
 */
class FreeDiveCreateBindingImpl private constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<out Any?>) : FreeDiveCreateBinding(bindingComponent, view, bindings[5] as AtmosMenuItem, bindings[29] as AtmosMenuItem, bindings[48] as AtmosMenuFieldEditText, bindings[12] as AtmosButton, bindings[13] as AtmosButton, bindings[14] as AtmosButton, bindings[36] as AtmosMenuItem, bindings[7] as AtmosMenuItem, bindings[17] as AtmosMenuItem, bindings[31] as AtmosMenuItem, bindings[27] as AtmosMenuItem, bindings[23] as AtmosMenuItem, bindings[38] as ConstraintLayout, bindings[6] as DatePicker, bindings[25] as AtmosMenuField, bindings[20] as AtmosMenuField, bindings[19] as AtmosMenuField, bindings[35] as AtmosField, bindings[33] as AtmosMenuField, bindings[26] as AtmosMenuField, bindings[34] as AtmosMenuField, bindings[9] as ImageView, bindings[15] as ImageView, bindings[1] as AtmosNav, bindings[30] as AtmosWhiteNumberPicker, bindings[37] as AtmosWhiteNumberPicker, bindings[18] as AtmosWhiteNumberPicker, bindings[32] as AtmosWhiteNumberPicker, bindings[28] as AtmosWhiteNumberPicker, bindings[24] as AtmosWhiteNumberPicker, bindings[45] as RecyclerView, bindings[8] as TimePicker, bindings[41] as TextView, bindings[22] as AtmosMenuField, bindings[10] as TextView, bindings[43] as TextView, bindings[11] as TextView, bindings[3] as View, bindings[2] as View, bindings[21] as View, bindings[16] as View, bindings[42] as View, bindings[4] as View), OnClickListener.Listener, OnValueChangeListener.Listener, OnInputDoneListener.Listener, OnTimeChangedListener.Listener, OnDateChangedListener.Listener {

    // The layout's views are collected into an array of 59 slots. Tagged views fill the low
    // indices, and the ids registered in viewsWithIds fill indices 38 to 58. The primary
    // constructor casts each index to its field type, so the two must agree.
    constructor(view: View, bindingComponent: DataBindingComponent?) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 59, null, viewsWithIds))

    // Two-way binding: copies the picker's date into the view model's date LiveData. It does
    // nothing while no view model is set.
    val datePickerDateAttrChanged = InverseBindingListener {
        val date = DatePickerBindingAdapter.getDate(datePicker)
        val model = viewModel
        if (model != null) {
            val liveData = model.date
            if (liveData != null) {
                liveData.l(date)
            }
        }
    }
    // Copies the field text back into waterTemperature. Parsing to a number happens separately in
    // onInputDoneCallback.
    val fieldWaterTemperatureTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldWaterTemperature)
        val model = viewModel
        if (model != null) {
            val liveData = model.waterTemperature
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    val fieldAverageDepthTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldAverageDepth)
        val model = viewModel
        if (model != null) {
            val liveData = model.averageDepth
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    val fieldMaxDepthTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldMaxDepth)
        val model = viewModel
        if (model != null) {
            val liveData = model.maxDepth
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    val fieldNotesTextAttrChanged = InverseBindingListener {
        val text = AtmosFieldBindingAdapter.getText(fieldNotes)
        val model = viewModel
        if (model != null) {
            val liveData = model.notes
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    val fieldWeightTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldWeight)
        val model = viewModel
        if (model != null) {
            val liveData = model.weight
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    val fieldAirTemperatureTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldAirTemperature)
        val model = viewModel
        if (model != null) {
            val liveData = model.airTemperature
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    val fieldSuitThicknessTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldSuitThickness)
        val model = viewModel
        if (model != null) {
            val liveData = model.suitThickness
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }
    // Stores the raw picker position. Mapping it to a CurrentStrength entry happens in
    // onValueChangeCallback, source 22.
    val pickerCurrentStrengthValueAttrChanged = InverseBindingListener {
        val value = NumberPickerBindingAdapter.getValue(pickerCurrentStrength)
        val model = viewModel
        if (model != null) {
            val liveData = model.currentStrengthIndex
            if (liveData != null) {
                liveData.l(value)
            }
        }
    }
    val pickerPrivacyValueAttrChanged = InverseBindingListener {
        val value = NumberPickerBindingAdapter.getValue(pickerPrivacy)
        val model = viewModel
        if (model != null) {
            val liveData = model.privacyIndex
            if (liveData != null) {
                liveData.l(value)
            }
        }
    }
    val pickerDiveTypeValueAttrChanged = InverseBindingListener {
        val value = NumberPickerBindingAdapter.getValue(pickerDiveType)
        val model = viewModel
        if (model != null) {
            val liveData = model.diveTypeIndex
            if (liveData != null) {
                liveData.l(value)
            }
        }
    }
    val pickerWaterVisibilityValueAttrChanged = InverseBindingListener {
        val value = NumberPickerBindingAdapter.getValue(pickerWaterVisibility)
        val model = viewModel
        if (model != null) {
            val liveData = model.waterVisibilityIndex
            if (liveData != null) {
                liveData.l(value)
            }
        }
    }
    val pickerWeatherValueAttrChanged = InverseBindingListener {
        val value = NumberPickerBindingAdapter.getValue(pickerWeather)
        val model = viewModel
        if (model != null) {
            val liveData = model.weatherIndex
            if (liveData != null) {
                liveData.l(value)
            }
        }
    }
    val pickerRatingValueAttrChanged = InverseBindingListener {
        val value = NumberPickerBindingAdapter.getValue(pickerRating)
        val model = viewModel
        if (model != null) {
            val liveData = model.ratingIndex
            if (liveData != null) {
                liveData.l(value)
            }
        }
    }
    // Two-way binding for the time picker. It does nothing while no view model is set.
    val timePickerTimeAttrChanged = InverseBindingListener {
        val time = TimePickerBindingAdapter.getTime(timePicker)
        val model = viewModel
        if (model != null) {
            val liveData = model.time
            if (liveData != null) {
                liveData.l(time)
            }
        }
    }
    val fieldSurfaceIntervalTextAttrChanged = InverseBindingListener {
        val text = AtmosMenuFieldBindingAdapter.getText(fieldSurfaceInterval)
        val model = viewModel
        if (model != null) {
            val liveData = model.surfaceInterval
            if (liveData != null) {
                liveData.l(text)
            }
        }
    }

    // One bit per observed LiveData (bits 0-47), the view model (bit 48) and a full rebind (bit 49).
    var mDirtyFlags = -1L

    // Clearing the tags removes the layout-time binding tags from the views. The root then gets a
    // tag pointing at this binding, so the binding can be found again from the view.
    init {
        itemDate.setTag(null)
        itemCurrentStrength.setTag(null)
        btnCurrentSite.setTag(null)
        btnOpenMap.setTag(null)
        btnSiteAction.setTag(null)
        itemPrivacy.setTag(null)
        itemTime.setTag(null)
        itemDiveType.setTag(null)
        itemWaterVisibility.setTag(null)
        itemWeather.setTag(null)
        itemRating.setTag(null)
        datePicker.setTag(null)
        fieldWaterTemperature.setTag(null)
        fieldAverageDepth.setTag(null)
        fieldMaxDepth.setTag(null)
        fieldNotes.setTag(null)
        fieldWeight.setTag(null)
        fieldAirTemperature.setTag(null)
        fieldSuitThickness.setTag(null)
        ivSiteIcon.setTag(null)
        ivSitePhoto.setTag(null)
        (bindings[0] as ConstraintLayout).setTag(null)
        nav.setTag(null)
        pickerCurrentStrength.setTag(null)
        pickerPrivacy.setTag(null)
        pickerDiveType.setTag(null)
        pickerWaterVisibility.setTag(null)
        pickerWeather.setTag(null)
        pickerRating.setTag(null)
        timePicker.setTag(null)
        fieldSurfaceInterval.setTag(null)
        tvSiteName.setTag(null)
        tvSiteAddress.setTag(null)
        viewHeaderDivider.setTag(null)
        viewHeaderShadow.setTag(null)
        viewInfoDivider.setTag(null)
        viewSiteDetails.setTag(null)
        viewHeaderOverlay.setTag(null)
        view.setTag(R.id.dataBinding, this)
    }

    // The second argument is the source id passed back to the callback methods below. Each id must
    // match a branch in onClickCallback, onValueChangeCallback, onInputDoneCallback or
    // onTimeChangedCallback. Ids 4 and 6, and ids without a branch, do nothing on click.
    val itemPrivacyClickCallback = OnClickListener(this, 27)
    val itemRatingClickCallback = OnClickListener(this, 15)
    val pickerPrivacyValueCallback = OnValueChangeListener(this, 28)
    val pickerRatingValueCallback = OnValueChangeListener(this, 16)
    val fieldWeightInputCallback = OnInputDoneListener(this, 25)
    val fieldSuitThicknessInputCallback = OnInputDoneListener(this, 26)
    val itemWeatherClickCallback = OnClickListener(this, 19)
    val btnCurrentSiteClickCallback = OnClickListener(this, 7)
    val pickerWeatherValueCallback = OnValueChangeListener(this, 20)
    val btnOpenMapClickCallback = OnClickListener(this, 8)
    val fieldWaterTemperatureInputCallback = OnInputDoneListener(this, 17)
    val itemTimeClickCallback = OnClickListener(this, 5)
    val timePickerTimeChangedCallback = OnTimeChangedListener(this, 6)
    val fieldAirTemperatureInputCallback = OnInputDoneListener(this, 18)
    val itemWaterVisibilityClickCallback = OnClickListener(this, 23)
    val pickerDiveTypeValueCallback = OnValueChangeListener(this, 11)
    val pickerWaterVisibilityValueCallback = OnValueChangeListener(this, 24)
    val fieldMaxDepthInputCallback = OnInputDoneListener(this, 12)
    val itemCurrentStrengthClickCallback = OnClickListener(this, 21)
    val btnSiteActionClickCallback = OnClickListener(this, 9)
    val itemDiveTypeClickCallback = OnClickListener(this, 10)
    val pickerCurrentStrengthValueCallback = OnValueChangeListener(this, 22)
    val itemDateClickCallback = OnClickListener(this, 3)
    // This listener is created without a source id, so only one date picker can route to
    // onDateChangedCallback.
    val datePickerDateChangedCallback = OnDateChangedListener(this)
    val fieldAverageDepthInputCallback = OnInputDoneListener(this, 13)
    val navBackClickCallback = OnClickListener(this, 1)
    val fieldSurfaceIntervalInputCallback = OnInputDoneListener(this, 14)
    val navSaveClickCallback = OnClickListener(this, 2)

    // Runs after the callback fields above exist, so the first rebind finds them all initialised.
    init {
        invalidateAll()
    }

    // Routes a change from observed slot N to the method that sets the bit for that slot. Only
    // fieldId 0, a whole-value change, marks the binding dirty. Any other fieldId, or an unknown
    // slot, returns false and triggers no rebind.
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            // Slot 0 is maxDepthUnit. It is handled inline but sets bit 0 like the per-slot
            // methods do.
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

    // Refreshes the displayed time text from the time value. A null time sets the text to null.
    override fun onTimeChangedCallback(sourceId: Int) {
        val model = viewModel
        if (model != null) {
            val timeText = model.timeText
            val time = model.time.value
            // The time is formatted with the shared formatter, so the menu item text follows the
            // picker.
            timeText.i(time?.format(DateTimeFormats.timeFormatter))
        }
    }

    // Dispatches clicks by the source id given when the listener was created. Every branch is
    // skipped while there is no view model.
    override fun onClickCallback(sourceId: Int) {
        when (sourceId) {
            1 -> {
                val model = viewModel
                if (model != null) {
                    model.onBackClicked()
                }
            }
            2 -> {
                val model = viewModel
                if (model != null) {
                    // Saving runs in the view model's coroutine scope, so it is cancelled with the
                    // view model and not with this view.
                    model.viewModelScope.launch { model.saveActivity() }
                }
            }
            3 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.datePickerVisible
                    // Toggles visibility. A null value counts as hidden, so the first click shows
                    // the date picker.
                    visible.i(visible.value != true)
                }
            }
            5 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.timePickerVisible
                    visible.i(visible.value != true)
                }
            }
            7 -> {
                val model = viewModel
                if (model != null) {
                    // Selects the current site as the chosen site.
                    model.selectedSite.i(model.currentSite)
                }
            }
            8 -> {
                val model = viewModel
                if (model != null) {
                    // A missing site name becomes an empty string, so MapQuery always gets a
                    // non-null name.
                    var siteName = model.siteName.value
                    if (siteName == null) {
                        siteName = ""
                    }
                    val latitude = model.selectedSite.value?.location?.latitude
                    val longitude = model.selectedSite.value?.location?.longitude
                    // Latitude and longitude are joined as "lat,lng". For 1.5 and 103.8 this gives
                    // "1.5,103.8". With no selected site or location, each part prints as "null".
                    val coordinates = "$latitude,$longitude"
                    val query = MapQuery(siteName, coordinates)
                    // Wrapping the query in an Event lets an observer act on it once.
                    model.openMapEvent.i(Event(query))
                }
            }
            9 -> {
                val model = viewModel
                if (model != null) {
                    model.onSiteActionClicked()
                }
            }
            10 -> {
                val model = viewModel
                if (model != null) {
                    model.onDiveTypeClicked()
                }
            }
            15 -> {
                val model = viewModel
                if (model != null) {
                    model.onRatingClicked()
                }
            }
            19 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.weatherPickerVisible
                    visible.i(visible.value != true)
                }
            }
            21 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.currentStrengthPickerVisible
                    visible.i(visible.value != true)
                }
            }
            23 -> {
                val model = viewModel
                if (model != null) {
                    val visible = model.waterVisibilityPickerVisible
                    visible.i(visible.value != true)
                }
            }
            27 -> {
                val model = viewModel
                if (model != null) {
                    model.onPrivacyClicked()
                }
            }
        }
    }

    // Handles number picker value changes after the two-way binding has stored the index.
    override fun onValueChangeCallback(sourceId: Int) {
        when (sourceId) {
            11 -> {
                val model = viewModel
                if (model != null) {
                    model.onDiveTypeSelected()
                }
            }
            16 -> {
                val model = viewModel
                if (model != null) {
                    model.onRatingSelected()
                }
            }
            20 -> {
                val model = viewModel
                if (model != null) {
                    val index = model.weatherIndex.value
                    // A null index falls back to entry 0. An index past the end of
                    // Weather.values() gives null, which leaves weather and weatherText unchanged.
                    val weather = Weather.values().getOrNull(index ?: 0)
                    if (weather != null) {
                        // Stores the server value and the localised label together, so the menu
                        // text matches what is saved.
                        model.weather.i(weather.serverValue)
                        val displayStringRes = weather.displayStringRes
                        model.weatherText.i(model.appContext.getString(displayStringRes))
                    }
                }
            }
            22 -> {
                val model = viewModel
                if (model != null) {
                    val index = model.currentStrengthIndex.value
                    // Same mapping as weather: a null index means entry 0, and an out-of-range
                    // index leaves both values untouched.
                    val currentStrength = CurrentStrength.values().getOrNull(index ?: 0)
                    if (currentStrength != null) {
                        model.currentStrength.i(currentStrength.serverValue)
                        val displayStringRes = currentStrength.displayStringRes
                        model.currentStrengthText.i(model.appContext.getString(displayStringRes))
                    }
                }
            }
            24 -> {
                val model = viewModel
                if (model != null) {
                    val index = model.waterVisibilityIndex.value
                    // Same mapping for water visibility: a null index means entry 0, and an
                    // out-of-range index is ignored.
                    val waterVisibility = WaterVisibility.values().getOrNull(index ?: 0)
                    if (waterVisibility != null) {
                        model.waterVisibility.i(waterVisibility.serverValue)
                        val displayStringRes = waterVisibility.displayStringRes
                        model.waterVisibilityText.i(model.appContext.getString(displayStringRes))
                    }
                }
            }
            28 -> {
                val model = viewModel
                if (model != null) {
                    model.onPrivacySelected()
                }
            }
        }
    }

    // When the user finishes input in a numeric field, its text is parsed into the matching
    // numeric LiveData. Null text stores null. Other results depend on NumberParser.parseFloat.
    override fun onInputDoneCallback(sourceId: Int) {
        when (sourceId) {
            12 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.maxDepthValue
                    val text = model.maxDepth.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
            13 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.averageDepthValue
                    val text = model.averageDepth.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
            14 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.surfaceIntervalValue
                    val text = model.surfaceInterval.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
            17 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.waterTemperatureValue
                    val text = model.waterTemperature.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
            18 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.airTemperatureValue
                    val text = model.airTemperature.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
            25 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.weightValue
                    val text = model.weight.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
            26 -> {
                val model = viewModel
                if (model != null) {
                    val value = model.suitThicknessValue
                    val text = model.suitThickness.value
                    value.i(if (text != null) NumberParser.parseFloat(text) else null)
                }
            }
        }
    }

    // Refreshes dateText from date after the picker reports a change. A null date sets the text to
    // null.
    override fun onDateChangedCallback() {
        val model = viewModel
        if (model != null) {
            val dateText = model.dateText
            val date = model.date.value
            dateText.i(date?.format(DateTimeFormats.dateFormatter))
        }
    }

    override fun executeBindings() {
        // The flags are copied and cleared under the lock before any view work. A change that
        // arrives while the views are being updated sets fresh bits and is picked up by the next
        // pass, not lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val model = viewModel

        // Each read is gated by its own bit plus bits 48 and 49, so a new view model or a full
        // rebind re-reads every LiveData. For example, 0x3000000000001 is bit 0 (maxDepthUnit)
        // plus 0x1000000000000 (bit 48) plus 0x2000000000000 (bit 49). A change to maxDepthUnit
        // alone sets only bit 0, so only this block and the matching setUnit call run.
        val maxDepthUnit = if ((dirtyFlags and 0x3000000000001L) != 0L) {
            val data = model?.maxDepthUnit
            // Registration slot 0 must match the localFieldId handled in onFieldChange. Passing a
            // null LiveData, which happens when there is no view model, drops the old observer for
            // this slot.
            updateLiveDataRegistration(0, data)
            data?.value
        } else null
        val currentStrengthText = if ((dirtyFlags and 0x3000000000002L) != 0L) {
            val data = model?.currentStrengthText
            updateLiveDataRegistration(1, data)
            data?.value
        } else null
        val date = if ((dirtyFlags and 0x3000000000004L) != 0L) {
            val data = model?.date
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
            val data = model?.time
            updateLiveDataRegistration(7, data)
            data?.value
        } else null
        // Defaults to 0 (View.VISIBLE) when this block is skipped. The value is only applied when
        // the same mask is set, so the default never reaches the view.
        var headerShadowVisibility = 0
        val headerShadowFlags = dirtyFlags and 0x3000000000100L
        if (headerShadowFlags != 0L) {
            val data = model?.headerShadowVisible
            updateLiveDataRegistration(8, data)
            // safeUnbox turns a null Boolean into false, so a missing value hides the view.
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (headerShadowFlags != 0L) {
                // Records which branch was taken in bit 51 (visible) or bit 50 (hidden), since
                // 2251799813685248 is 1 shl 51 and 1125899906842624 is 1 shl 50.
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
            val data = model?.siteDetailsVisible
            updateLiveDataRegistration(11, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (siteDetailsFlags != 0L) {
                // Branch bits 59 (visible) and 58 (hidden).
                dirtyFlags = dirtyFlags or if (visible) 576460752303423488L else 288230376151711744L
            }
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
            val data = model?.headerDividerVisible
            updateLiveDataRegistration(14, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (headerDividerFlags != 0L) {
                // Branch bits 55 (visible) and 54 (hidden).
                dirtyFlags = dirtyFlags or if (visible) 36028797018963968L else 18014398509481984L
            }
            headerDividerVisibility = if (!visible) View.GONE else View.VISIBLE
        }
        val privacyText = if ((dirtyFlags and 0x3000000008000L) != 0L) {
            val data = model?.privacyText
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
            val data = model?.waterVisibilityText
            updateLiveDataRegistration(18, data)
            data?.value
        } else null
        val siteIconRes = if ((dirtyFlags and 0x3000000080000L) != 0L) {
            val data = model?.siteIconRes
            updateLiveDataRegistration(19, data)
            data?.value
        } else null
        val surfaceInterval = if ((dirtyFlags and 0x3000000100000L) != 0L) {
            val data = model?.surfaceInterval
            updateLiveDataRegistration(20, data)
            data?.value
        } else null
        val siteNameText = if ((dirtyFlags and 0x3000000200000L) != 0L) {
            val data = model?.siteNameText
            updateLiveDataRegistration(21, data)
            data?.value
        } else null
        val airTemperature = if ((dirtyFlags and 0x3000000400000L) != 0L) {
            val data = model?.airTemperature
            updateLiveDataRegistration(22, data)
            data?.value
        } else null
        val timeText = if ((dirtyFlags and 0x3000000800000L) != 0L) {
            val data = model?.timeText
            updateLiveDataRegistration(23, data)
            data?.value
        } else null
        val averageDepth = if ((dirtyFlags and 0x3000001000000L) != 0L) {
            val data = model?.averageDepth
            updateLiveDataRegistration(24, data)
            data?.value
        } else null
        val siteAddressText = if ((dirtyFlags and 0x3000002000000L) != 0L) {
            val data = model?.siteAddressText
            updateLiveDataRegistration(25, data)
            data?.value
        } else null
        val weatherIndex = if ((dirtyFlags and 0x3000004000000L) != 0L) {
            val data = model?.weatherIndex
            updateLiveDataRegistration(26, data)
            data?.value
        } else null
        val privacyIndex = if ((dirtyFlags and 0x3000008000000L) != 0L) {
            val data = model?.privacyIndex
            updateLiveDataRegistration(27, data)
            data?.value
        } else null
        val averageDepthHint = if ((dirtyFlags and 0x3000010000000L) != 0L) {
            val data = model?.averageDepthHint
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
            val data = model?.ratingText
            updateLiveDataRegistration(31, data)
            data?.value
        } else null
        val surfaceIntervalUnit = if ((dirtyFlags and 0x3000100000000L) != 0L) {
            val data = model?.surfaceIntervalUnit
            updateLiveDataRegistration(32, data)
            data?.value
        } else null
        val airTemperatureHint = if ((dirtyFlags and 0x3000200000000L) != 0L) {
            val data = model?.airTemperatureHint
            updateLiveDataRegistration(33, data)
            data?.value
        } else null
        val dateText = if ((dirtyFlags and 0x3000400000000L) != 0L) {
            val data = model?.dateText
            updateLiveDataRegistration(34, data)
            data?.value
        } else null
        val waterVisibilityIndex = if ((dirtyFlags and 0x3000800000000L) != 0L) {
            val data = model?.waterVisibilityIndex
            updateLiveDataRegistration(35, data)
            data?.value
        } else null
        val maxDepth = if ((dirtyFlags and 0x3001000000000L) != 0L) {
            val data = model?.maxDepth
            updateLiveDataRegistration(36, data)
            data?.value
        } else null
        val ratingIndex = if ((dirtyFlags and 0x3002000000000L) != 0L) {
            val data = model?.ratingIndex
            updateLiveDataRegistration(37, data)
            data?.value
        } else null
        val waterTemperatureHint = if ((dirtyFlags and 0x3004000000000L) != 0L) {
            val data = model?.waterTemperatureHint
            updateLiveDataRegistration(38, data)
            data?.value
        } else null
        val currentStrengthIndex = if ((dirtyFlags and 0x3008000000000L) != 0L) {
            val data = model?.currentStrengthIndex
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
            val data = model?.weatherText
            updateLiveDataRegistration(42, data)
            data?.value
        } else null
        var headerOverlayVisibility = 0
        val headerOverlayFlags = dirtyFlags and 0x3080000000000L
        if (headerOverlayFlags != 0L) {
            val data = model?.headerOverlayVisible
            updateLiveDataRegistration(43, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (headerOverlayFlags != 0L) {
                // Branch bits 53 (visible) and 52 (hidden).
                dirtyFlags = dirtyFlags or if (visible) 9007199254740992L else 4503599627370496L
            }
            headerOverlayVisibility = if (!visible) View.GONE else View.VISIBLE
        }
        val siteActionActive = if ((dirtyFlags and 0x3100000000000L) != 0L) {
            val data = model?.siteActionActive
            updateLiveDataRegistration(44, data)
            data?.value
        } else null
        val notes = if ((dirtyFlags and 0x3200000000000L) != 0L) {
            val data = model?.notes
            updateLiveDataRegistration(45, data)
            data?.value
        } else null
        val averageDepthUnit = if ((dirtyFlags and 0x3400000000000L) != 0L) {
            val data = model?.averageDepthUnit
            updateLiveDataRegistration(46, data)
            data?.value
        } else null
        var infoDividerVisibility = 0
        val infoDividerFlags = dirtyFlags and 0x3800000000000L
        if (infoDividerFlags != 0L) {
            val data = model?.infoDividerVisible
            updateLiveDataRegistration(47, data)
            val visible = ViewDataBinding.safeUnbox(data?.value)
            if (infoDividerFlags != 0L) {
                // Branch bits 57 (visible) and 56 (hidden).
                dirtyFlags = dirtyFlags or if (visible) 144115188075855872L else 72057594037927936L
            }
            infoDividerVisibility = if (!visible) View.GONE else View.VISIBLE
        }

        // Listeners and fixed picker colours are set only on a full rebind (bit 49). Setting only
        // a new view model does not reinstall them. That is enough, because every listener reads
        // viewModel when it fires.
        if ((dirtyFlags and 0x2000000000000L) != 0L) {
            itemDate.setOnClickListener(itemDateClickCallback)
            itemCurrentStrength.setOnClickListener(itemCurrentStrengthClickCallback)
            btnCurrentSite.setOnClickListener(btnCurrentSiteClickCallback)
            btnOpenMap.setOnClickListener(btnOpenMapClickCallback)
            btnSiteAction.setOnClickListener(btnSiteActionClickCallback)
            itemPrivacy.setOnClickListener(itemPrivacyClickCallback)
            itemTime.setOnClickListener(itemTimeClickCallback)
            itemDiveType.setOnClickListener(itemDiveTypeClickCallback)
            itemWaterVisibility.setOnClickListener(itemWaterVisibilityClickCallback)
            itemWeather.setOnClickListener(itemWeatherClickCallback)
            itemRating.setOnClickListener(itemRatingClickCallback)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldWaterTemperature, fieldWaterTemperatureTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldWaterTemperature, fieldWaterTemperatureInputCallback)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldAverageDepth, fieldAverageDepthTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldAverageDepth, fieldAverageDepthInputCallback)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldMaxDepth, fieldMaxDepthTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldMaxDepth, fieldMaxDepthInputCallback)
            AtmosFieldBindingAdapter.setTextAttrChanged(fieldNotes, fieldNotesTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldWeight, fieldWeightTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldWeight, fieldWeightInputCallback)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldAirTemperature, fieldAirTemperatureTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldAirTemperature, fieldAirTemperatureInputCallback)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldSuitThickness, fieldSuitThicknessTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldSuitThickness, fieldSuitThicknessInputCallback)
            AtmosNavBindingAdapter.setOnBackClickListener(nav, navBackClickCallback)
            AtmosNavBindingAdapter.setOnActionClickListener(nav, navSaveClickCallback)
            // The white text colour is reapplied only on a full rebind.
            ViewColors.applyTextColor(pickerCurrentStrength, R.color.white100, pickerCurrentStrength)
            ViewColors.applyTextColor(pickerPrivacy, R.color.white100, pickerPrivacy)
            ViewColors.applyTextColor(pickerDiveType, R.color.white100, pickerDiveType)
            ViewColors.applyTextColor(pickerWaterVisibility, R.color.white100, pickerWaterVisibility)
            ViewColors.applyTextColor(pickerWeather, R.color.white100, pickerWeather)
            ViewColors.applyTextColor(pickerRating, R.color.white100, pickerRating)
            AtmosMenuFieldBindingAdapter.setTextAttrChanged(fieldSurfaceInterval, fieldSurfaceIntervalTextAttrChanged)
            AtmosMenuFieldBindingAdapter.setOnInputDoneListener(fieldSurfaceInterval, fieldSurfaceIntervalInputCallback)
        }
        // Each view update uses the same mask as the read above it. A local that was not read is
        // null, but it is also not applied.
        if ((dirtyFlags and 0x3000400000000L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemDate, dateText)
        }
        if ((dirtyFlags and 0x3000000000002L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemCurrentStrength, currentStrengthText)
        }
        if ((dirtyFlags and 0x3100000000000L) != 0L) {
            ViewBindingAdapters.setButtonActivated(btnSiteAction, siteActionActive)
        }
        if ((dirtyFlags and 0x3000000008000L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemPrivacy, privacyText)
        }
        if ((dirtyFlags and 0x3000000800000L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemTime, timeText)
        }
        if ((dirtyFlags and 0x3000000000010L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemDiveType, diveTypeText)
        }
        if ((dirtyFlags and 0x3000000040000L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemWaterVisibility, waterVisibilityText)
        }
        if ((dirtyFlags and 0x3040000000000L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemWeather, weatherText)
        }
        if ((dirtyFlags and 0x3000080000000L) != 0L) {
            ViewBindingAdapters.setMenuItemText(itemRating, ratingText)
        }
        if ((dirtyFlags and 0x3000000000004L) != 0L) {
            // The change callback and the inverse listener are passed with the value, so the
            // adapter can report user changes both to onDateChangedCallback and back into date.
            DatePickerBindingAdapter.setDate(datePicker, date, datePickerDateChangedCallback, datePickerDateAttrChanged)
        }
        if ((dirtyFlags and 0x3004000000000L) != 0L) {
            fieldWaterTemperature.setHint(waterTemperatureHint)
        }
        if ((dirtyFlags and 0x3000000010000L) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldWaterTemperature, waterTemperature)
        }
        if ((dirtyFlags and 0x3000000020000L) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldWaterTemperature, waterTemperatureUnit)
        }
        if ((dirtyFlags and 0x3000010000000L) != 0L) {
            fieldAverageDepth.setHint(averageDepthHint)
        }
        if ((0x3000001000000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldAverageDepth, averageDepth)
        }
        if ((0x3400000000000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldAverageDepth, averageDepthUnit)
        }
        if ((0x3020000000000L and dirtyFlags) != 0L) {
            fieldMaxDepth.setHint(maxDepthHint)
        }
        if ((0x3001000000000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldMaxDepth, maxDepth)
        }
        if ((dirtyFlags and 0x3000000000001L) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldMaxDepth, maxDepthUnit)
        }
        if ((0x3200000000000L and dirtyFlags) != 0L) {
            AtmosFieldBindingAdapter.setText(fieldNotes, notes)
        }
        if ((0x3010000000000L and dirtyFlags) != 0L) {
            fieldWeight.setHint(weightHint)
        }
        if ((0x3000000000400L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldWeight, weight)
        }
        if ((dirtyFlags and 0x3000000000020L) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldWeight, weightUnit)
        }
        if ((0x3000200000000L and dirtyFlags) != 0L) {
            fieldAirTemperature.setHint(airTemperatureHint)
        }
        if ((0x3000000400000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldAirTemperature, airTemperature)
        }
        if ((0x3000000002000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldAirTemperature, airTemperatureUnit)
        }
        if ((0x3000020000000L and dirtyFlags) != 0L) {
            fieldSuitThickness.setHint(suitThicknessHint)
        }
        if ((0x3000000001000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldSuitThickness, suitThickness)
        }
        if ((dirtyFlags and 0x3000000000040L) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldSuitThickness, suitThicknessUnit)
        }
        if ((0x3000000080000L and dirtyFlags) != 0L) {
            ImageBindingAdapters.setImageResource(ivSiteIcon, siteIconRes)
        }
        if ((dirtyFlags and 0x3000000000008L) != 0L) {
            // Loads the site photo. Arguments 12 and the white5 menu background are passed to the
            // loader; the background is resolved from ivSitePhoto's own context on each photo
            // change.
            ImageBindingAdapters.loadImage(ivSitePhoto, sitePhotoUrl, true, null, null, 12,
                    AppCompatResources.getDrawable(ivSitePhoto.context, R.drawable.bg_menu_item_white5))
        }
        if ((0x3008000000000L and dirtyFlags) != 0L) {
            // Passes the value callback and the inverse listener together, so a user scroll both
            // stores the index and triggers the label mapping in onValueChangeCallback.
            NumberPickerBindingAdapter.setValue(pickerCurrentStrength, currentStrengthIndex, pickerCurrentStrengthValueCallback, pickerCurrentStrengthValueAttrChanged)
        }
        if ((0x3000008000000L and dirtyFlags) != 0L) {
            NumberPickerBindingAdapter.setValue(pickerPrivacy, privacyIndex, pickerPrivacyValueCallback, pickerPrivacyValueAttrChanged)
        }
        if ((0x3000040000000L and dirtyFlags) != 0L) {
            NumberPickerBindingAdapter.setValue(pickerDiveType, diveTypeIndex, pickerDiveTypeValueCallback, pickerDiveTypeValueAttrChanged)
        }
        if ((0x3000800000000L and dirtyFlags) != 0L) {
            NumberPickerBindingAdapter.setValue(pickerWaterVisibility, waterVisibilityIndex, pickerWaterVisibilityValueCallback, pickerWaterVisibilityValueAttrChanged)
        }
        if ((0x3000004000000L and dirtyFlags) != 0L) {
            NumberPickerBindingAdapter.setValue(pickerWeather, weatherIndex, pickerWeatherValueCallback, pickerWeatherValueAttrChanged)
        }
        if ((0x3002000000000L and dirtyFlags) != 0L) {
            NumberPickerBindingAdapter.setValue(pickerRating, ratingIndex, pickerRatingValueCallback, pickerRatingValueAttrChanged)
        }
        if ((dirtyFlags and 0x3000000000080L) != 0L) {
            // Same pattern as the date picker: the time callback refreshes timeText, and the
            // inverse listener stores time.
            TimePickerBindingAdapter.setTime(timePicker, time, timePickerTimeChangedCallback, timePickerTimeAttrChanged)
        }
        if ((0x3000000000200L and dirtyFlags) != 0L) {
            fieldSurfaceInterval.setHint(surfaceIntervalHint)
        }
        if ((0x3000000100000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setText(fieldSurfaceInterval, surfaceInterval)
        }
        if ((0x3000100000000L and dirtyFlags) != 0L) {
            AtmosMenuFieldBindingAdapter.setUnit(fieldSurfaceInterval, surfaceIntervalUnit)
        }
        if ((0x3000000200000L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setText(tvSiteName, siteNameText, null)
        }
        if ((0x3000002000000L and dirtyFlags) != 0L) {
            ViewBindingAdapters.setText(tvSiteAddress, siteAddressText, null)
        }
        if ((0x3000000004000L and dirtyFlags) != 0L) {
            viewHeaderDivider.visibility = headerDividerVisibility
        }
        if ((0x3000000000100L and dirtyFlags) != 0L) {
            viewHeaderShadow.visibility = headerShadowVisibility
        }
        if ((0x3800000000000L and dirtyFlags) != 0L) {
            viewInfoDivider.visibility = infoDividerVisibility
        }
        if ((0x3000000000800L and dirtyFlags) != 0L) {
            viewSiteDetails.visibility = siteDetailsVisibility
        }
        if ((dirtyFlags and 0x3080000000000L) != 0L) {
            viewHeaderOverlay.visibility = headerOverlayVisibility
        }
    }

    // Slot 29 sets bit 29 (0x20000000). The bit value must equal the slot number used in
    // updateLiveDataRegistration.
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

    // Marks bit 48 so every LiveData is re-read and re-registered against the new model, then
    // schedules a rebind. Listeners are not reinstalled because bit 49 stays clear.
    override fun setViewModel(model: FreeDiveCreateViewModel?) {
        this.viewModel = model
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1000000000000L
        }
        // Property id 7 notifies observers of this binding that the view model changed.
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

    // Slot 24 sets bit 24 (0x1000000).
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

    // Slot 47 sets bit 47 (0x800000000000), the highest per-LiveData bit.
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

    // Any set bit, including the view-model bit 48 and the full-rebind bit 49, counts as pending
    // work.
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

    // Sets only bit 49 and clears the others. Because every mask includes bit 49, this still
    // forces every block in executeBindings to run.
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

    // Maps layout ids that have no binding expression to their slot in the 59-entry views array.
    // Indices 38 to 58 must stay in step with the casts in the primary constructor.
    companion object {
        @JvmField
        val viewsWithIds = SparseIntArray()

        init {
            // cl_content at 38 is the ConstraintLayout passed to the superclass as bindings[38].
            viewsWithIds.put(R.id.cl_content, 38)
            viewsWithIds.put(R.id.tv_date, 39)
            viewsWithIds.put(R.id.view_personal_info_background, 40)
            viewsWithIds.put(R.id.tv_dive_site_title, 41)
            viewsWithIds.put(R.id.view_point_background, 42)
            viewsWithIds.put(R.id.tv_point_name_placeholder, 43)
            viewsWithIds.put(R.id.br_point_bottom, 44)
            // rv_point at 45 is the RecyclerView cast from bindings[45].
            viewsWithIds.put(R.id.rv_point, 45)
            viewsWithIds.put(R.id.tv_dive_info_title, 46)
            viewsWithIds.put(R.id.view_info_background, 47)
            // btn_dive_duration at 48 is cast to AtmosMenuFieldEditText from bindings[48].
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
