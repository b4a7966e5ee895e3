/*
 * Binds a personal-settings screen's views to a PersonalViewModel in both directions. When a
 * LiveData changes, onFieldChange sets one bit per registered slot in mDirtyFlags. requestRebind
 * then leads to executeBindings, which takes and clears those bits, re-reads only the matching
 * LiveData, and pushes the values into menu items, text fields, number pickers and a date picker.
 * User edits come back through the InverseBindingListener fields, which write field and picker
 * values into the view model, while click and value-change listeners are routed by numeric id into
 * _internalCallbackOnClick and onValueChanged. setViewModel and invalidateAll set their bits
 * before requestRebind so that the next pass re-reads the LiveData.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.DatePicker
import android.widget.NumberPicker
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import app.ble.Event
import app.binding.bindPickerValue
import app.binding.getPickerValue
import app.binding.setPickerColor
import android.content.res.ColorStateList
import com.renlavik.android.logbook.generated.callback.OnClickListener
import dateformats.DateFormats
import org.joda.time.DateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.settings.personal.PersonalViewModel
import com.renlavik.android.logbook.view.AtmosMenuField
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import kotlinx.coroutines.launch

/**
 * Takes the view array filled by mapBindings and passes the bound views to the base class by
 * index. Indices 0 to 19 and 21 are passed on; index 20 and indices 22 to 35 are located but kept
 * only in the array. Each cast must match the view type in the layout, or construction throws a
 * ClassCastException.
 */
class PersonalSettingsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PersonalSettingsBinding(
    bindingComponent,
    root,
    bindings[2] as AtmosMenuItem,
    bindings[6] as AtmosMenuItem,
    bindings[4] as AtmosMenuItem,
    bindings[7] as AtmosMenuItem,
    bindings[5] as AtmosMenuItem,
    bindings[12] as AtmosMenuItem,
    bindings[0] as ConstraintLayout,
    bindings[21] as ConstraintLayout,
    bindings[3] as DatePicker,
    bindings[17] as AtmosMenuItem,
    bindings[18] as AtmosMenuField,
    bindings[19] as AtmosMenuField,
    bindings[1] as AtmosNav,
    bindings[10] as NumberPicker,
    bindings[11] as NumberPicker,
    bindings[9] as NumberPicker,
    bindings[8] as NumberPicker,
    bindings[16] as NumberPicker,
    bindings[15] as NumberPicker,
    bindings[14] as NumberPicker,
    bindings[13] as NumberPicker
), OnClickListener.Listener {

    /**
     * This is the public entry point. mapBindings walks root and fills a 36-slot array, using
     * sViewsWithIds to place views that have ids but no bound expressions.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 36, null, sViewsWithIds)
    )

    /**
     * Inverse binding for the date picker, run when the user picks a date. It stores the picked
     * day in birthdate as a DateTime at midnight. Nothing is written while no view model is set.
     */
    val birthDateCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val date: DateTime? = getDate(datePicker)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.birthdate

                if (liveData != null) {
                    liveData.value = date
                }
            }
        }
    }

    /**
     * Copies menuField1's text into firstName, the same LiveData that executeBindings reads back
     * into menuField1, so typed text makes a round trip through the view model.
     */
    val titleSelectedCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text: String? = menuField1.getText()
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.firstName

                if (liveData != null) {
                    liveData.value = text
                }
            }
        }
    }

    /**
     * Copies menuField2's text into nickname, which executeBindings shows again in menuField2
     * under the 0x60020 mask.
     */
    val surnameTextCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val text: String? = menuField2.getText()
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.nickname

                if (liveData != null) {
                    liveData.value = text
                }
            }
        }
    }

    /**
     * Writes numberPicker1's current value into heightFeet. bindPickerValue in executeBindings
     * hands this listener to numberPicker1, along with heightValueListener. The picker callbacks
     * below follow the same pattern, one picker each, and all of them skip the write while no view
     * model is set.
     */
    val heightMetricCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker1)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.heightFeet

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker2 feeds heightInches.
     */
    val heightImperialCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker2)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.heightInches

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker3 feeds heightCmTenths, the value that executeBindings reads from slot 16.
     */
    val weightMetricCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker3)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.heightCmTenths

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker4 feeds heightCmWhole.
     */
    val weightImperialCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker4)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.heightCmWhole

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker5 feeds weightLbsTenths.
     */
    val genderCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker5)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.weightLbsTenths

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker6 feeds weightLbsWhole.
     */
    val countryCallback: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker6)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.weightLbsWhole

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker7 feeds weightKgTenths.
     */
    val numberPickerCallbackN: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker7)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.weightKgTenths

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    /**
     * numberPicker8 feeds weightKgWhole.
     */
    val numberPickerCallbackM: InverseBindingListener = object : InverseBindingListener {
        override fun onChange() {
            val value: Int? = getPickerValue(numberPicker8)
            val viewModel: PersonalViewModel? = this@PersonalSettingsBindingImpl.viewModel

            if (viewModel != null) {
                val liveData = viewModel.weightKgWhole

                if (liveData != null) {
                    liveData.value = value
                }
            }
        }
    }

    // One bit per observed LiveData; 0x20000 marks the view model, 0x40000 a full rebind
    var mDirtyFlags: Long = -1L

    /**
     * Each click listener is built in init with this binding and a numeric id, and
     * _internalCallbackOnClick branches on that same id. So the id, not the field name, decides
     * the action: for example, id 2 launches saveProfile and id 7 sets genderId to 2.
     */
    val radioFemaleListener: OnClickListener
    val radioMaleListener: OnClickListener
    val radioOtherListener: OnClickListener
    val backListener: OnClickListener
    /**
     * The value-change listeners call onValueChanged with a fixed id. Ids 9 to 12 go with the
     * listeners given to numberPicker1 to numberPicker4 and refresh the height text. Ids 14 to 17
     * go with numberPicker5 to numberPicker8 and refresh the weight text.
     */
    val heightMetricPickerListener: NumberPicker.OnValueChangeListener
    val weightMetricPickerListener: NumberPicker.OnValueChangeListener
    /**
     * Runs after birthDateCallback when the date changes, and refreshes birthdateText from the
     * date just stored.
     */
    val birthDateListener: DatePicker.OnDateChangedListener
    val genderListener: OnClickListener
    val unitListener: OnClickListener
    val heightImperialPickerListener: NumberPicker.OnValueChangeListener
    val saveListener: OnClickListener
    val heightMetricUnitListener: NumberPicker.OnValueChangeListener
    val weightImperialUnitListener: NumberPicker.OnValueChangeListener
    val heightValueListener: NumberPicker.OnValueChangeListener
    val weightValueListener: NumberPicker.OnValueChangeListener
    val deleteListener: OnClickListener
    val weightMetricPickerListener_1: NumberPicker.OnValueChangeListener

    /**
     * Clears the view tags now that mapBindings has found the views, ties this binding to the root
     * view, builds every listener, and marks the binding for its first rebind. invalidateAll
     * replaces the all-ones starting value of mDirtyFlags with the single full-rebind bit.
     */
    init {
        menuItem1.setTag(null)
        menuItem2.setTag(null)
        menuItem3.setTag(null)
        menuItem4.setTag(null)
        menuItem5.setTag(null)
        menuItem6.setTag(null)
        constraintLayout1.setTag(null)
        datePicker.setTag(null)
        menuItem7.setTag(null)
        menuField1.setTag(null)
        menuField2.setTag(null)
        navigation.setTag(null)
        numberPicker1.setTag(null)
        numberPicker2.setTag(null)
        numberPicker3.setTag(null)
        numberPicker4.setTag(null)
        numberPicker5.setTag(null)
        numberPicker6.setTag(null)
        numberPicker7.setTag(null)
        numberPicker8.setTag(null)
        // Stores this binding on the root view under R.id.dataBinding so it can be looked up from
        // that view.
        root.setTag(R.id.dataBinding, this)
        radioFemaleListener = OnClickListener(this, 2)
        radioMaleListener = OnClickListener(this, 6)
        radioOtherListener = OnClickListener(this, 7)
        backListener = OnClickListener(this, 3)
        heightMetricPickerListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(12) }
        weightMetricPickerListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(16) }
        birthDateListener = DatePicker.OnDateChangedListener { _, _, _, _ -> onCheckedCallback() }
        genderListener = OnClickListener(this, 13)
        unitListener = OnClickListener(this, 1)
        heightImperialPickerListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(17) }
        saveListener = OnClickListener(this, 5)
        heightMetricUnitListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(10) }
        weightImperialUnitListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(14) }
        heightValueListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(11) }
        weightValueListener = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(15) }
        deleteListener = OnClickListener(this, 8)
        weightMetricPickerListener_1 = NumberPicker.OnValueChangeListener { _, _, _ -> onValueChanged(9) }
        invalidateAll()
    }

    /**
     * Maps a LiveData slot number, as registered by updateLiveDataRegistration in executeBindings,
     * to its dirty bit. Slot n sets bit 1 shl n; for example, slot 15 (birthdateText) sets 32768 =
     * 0x8000. Only fieldId 0 marks anything. Any other fieldId, or a slot outside 0 to 16, returns
     * false, so no rebind is requested for it.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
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
            1 -> {
                return onChangeGenderSelectionFlag(fieldId)
            }
            2 -> {
                return onChangeBirthDateFlag(fieldId)
            }
            3 -> {
                return onChangeTitleSelectedFlag(fieldId)
            }
            4 -> {
                return onChangeGenderFlag(fieldId)
            }
            5 -> {
                return onChangeIsFemaleSelectedFlag(fieldId)
            }
            6 -> {
                return onChangeFormattedBirthDateFlag(fieldId)
            }
            7 -> {
                return onChangeMenuItem7TextFlag(fieldId)
            }
            8 -> {
                return onChangeIsHeightUnitOpenFlag(fieldId)
            }
            9 -> {
                return onChangeWeightUnitFlag(fieldId)
            }
            10 -> {
                return onChangeWeightMetricFlag(fieldId)
            }
            11 -> {
                return onChangeWeightImperialFlag(fieldId)
            }
            12 -> {
                return onChangeHeightImperialFlag(fieldId)
            }
            13 -> {
                return onChangeIsOtherSelectedFlag(fieldId)
            }
            14 -> {
                return onChangeHeightUnitFlag(fieldId)
            }
            15 -> {
                return onChangeWeightFlag(fieldId)
            }
            16 -> {
                return onChangeCountryFlag(fieldId)
            }
            else -> return false
        }
    }

    /**
     * Slot 1, which holds genderId. Sets bit 2 under the lock and returns true so that a rebind
     * follows.
     */
    fun onChangeGenderSelectionFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
                return true
            }
        }

        return false
    }

    /**
     * Slot 2, which holds birthdate, sets bit 4.
     */
    fun onChangeBirthDateFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4L
                return true
            }
        }

        return false
    }

    /**
     * Slot 3, which holds userEmail, sets bit 8.
     */
    fun onChangeTitleSelectedFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8L
                return true
            }
        }

        return false
    }

    /**
     * Slot 4, which holds heightFeet, sets bit 16 (0x10).
     */
    fun onChangeGenderFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16L
                return true
            }
        }

        return false
    }

    /**
     * Slot 5, which holds nickname, sets bit 32.
     */
    fun onChangeIsFemaleSelectedFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32L
                return true
            }
        }

        return false
    }

    /**
     * Slot 6, which holds firstName, sets bit 64.
     */
    fun onChangeFormattedBirthDateFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64L
                return true
            }
        }

        return false
    }

    /**
     * Slot 7, which holds weightLbsWhole, sets bit 128.
     */
    fun onChangeMenuItem7TextFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128L
                return true
            }
        }

        return false
    }

    /**
     * Slot 8, which holds weightText, sets bit 256.
     */
    fun onChangeIsHeightUnitOpenFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256L
                return true
            }
        }

        return false
    }

    /**
     * Slot 9, which holds heightInches, sets bit 512.
     */
    fun onChangeWeightUnitFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512L
                return true
            }
        }

        return false
    }

    /**
     * Slot 10, which holds weightKgTenths, sets bit 1024.
     */
    fun onChangeWeightMetricFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1024L
                return true
            }
        }

        return false
    }

    /**
     * Slot 11, which holds weightKgWhole, sets bit 2048.
     */
    fun onChangeWeightImperialFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2048L
                return true
            }
        }

        return false
    }

    /**
     * Slot 12, which holds weightLbsTenths, sets bit 4096.
     */
    fun onChangeHeightImperialFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4096L
                return true
            }
        }

        return false
    }

    /**
     * Slot 13, which holds heightText, sets bit 8192.
     */
    fun onChangeIsOtherSelectedFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8192L
                return true
            }
        }

        return false
    }

    /**
     * Slot 14, which holds heightCmWhole, sets bit 16384.
     */
    fun onChangeHeightUnitFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16384L
                return true
            }
        }

        return false
    }

    /**
     * Slot 15, which holds birthdateText, sets bit 32768.
     */
    fun onChangeWeightFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32768L
                return true
            }
        }

        return false
    }

    /**
     * Slot 16, which holds heightCmTenths, sets bit 65536.
     */
    fun onChangeCountryFlag(fieldId: Int): Boolean {

        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 65536L
                return true
            }
        }

        return false
    }

    /**
     * Stores the model, then sets 0x20000. That bit is part of every read mask in executeBindings,
     * so the next pass re-reads all 17 LiveData slots and re-registers them against the new model.
     * notifyPropertyChanged(7) uses the same id that setVariable accepts.
     */
    override fun setViewModel(viewModel: PersonalViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 131072L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Dispatches a click by the id its OnClickListener was built with. Ids 3, 5, 8 and 13 flip a
     * Boolean LiveData, where null counts as false, so the first click on an unset value makes it
     * true. Without a view model every click is ignored, and any id not listed here, such as 4,
     * does nothing.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    // Id 1 is the navigation bar's left button. It posts a one-shot Event for an
                    // observer to act on.
                    viewModel.navigateBack.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    // Id 2 is the navigation bar's right button, whose loading state follows
                    // isSaving. saveProfile runs in viewModelScope, so it is tied to the view
                    // model's lifetime rather than this binding's.
                    viewModel.viewModelScope.launch { viewModel.saveProfile() }
                }
            }
            3 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    val toggle = viewModel.isBirthdayVisible
                    // Id 3 comes from menuItem1 and flips isBirthdayVisible.
                    toggle.value = toggle.value != true
                }
            }
            5 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    val toggle = viewModel.isGenderVisible
                    // Id 5 comes from menuItem3 and flips isGenderVisible.
                    toggle.value = toggle.value != true
                }
            }
            6 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    // Id 6 comes from menuItem5. The value 1 makes executeBindings show the
                    // selected icon on menuItem5 and the male label on menuItem3.
                    viewModel.genderId.value = 1
                }
            }
            7 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    // Id 7 comes from menuItem2. The value 2 gives menuItem2 the selected icon and
                    // menuItem3 the female label.
                    viewModel.genderId.value = 2
                }
            }
            8 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    val toggle = viewModel.isHeightEnabled
                    // Id 8 comes from menuItem4 and flips isHeightEnabled.
                    toggle.value = toggle.value != true
                }
            }
            13 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    val toggle = viewModel.isWeightEnabled
                    // Id 13 comes from menuItem6 and flips isWeightEnabled.
                    toggle.value = toggle.value != true
                }
            }
        }
    }

    /**
     * Picks the text to refresh from the listener's id. A change on any of numberPicker1 to
     * numberPicker4 recomputes the height text, and a change on numberPicker5 to numberPicker8
     * recomputes the weight text. Any other id, or a missing view model, does nothing.
     */
    fun onValueChanged(sourceId: Int) {
        when (sourceId) {
            9, 10, 11, 12 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    viewModel.updateHeightText()
                }
            }
            14, 15, 16, 17 -> {
                val viewModel: PersonalViewModel? = this.viewModel

                if (viewModel != null) {
                    viewModel.updateWeightText()
                }
            }
        }
    }

    /**
     * Reads birthdate after birthDateCallback has already stored the new date, because setDate
     * calls the inverse listener before this one. A null birthdate produces a null text.
     */
    fun onCheckedCallback() {
        val viewModel: PersonalViewModel? = this.viewModel

        if (viewModel != null) {
            val formattedBirthDate = viewModel.birthdateText
            val birthDate: DateTime? = viewModel.birthdate.value
            // This writes birthdateText, whose slot 15 dirties 0x8000. That then rewrites
            // menuItem1's text in the next pass.
            formattedBirthDate.value = birthDate?.toString(DateFormats.monthDayYear)
        }
    }

    /**
     * Takes the dirty bits and clears them under the lock, so bits set while this pass runs
     * schedule another pass instead of being lost. Each LiveData is read only when its own bit,
     * 0x20000 or 0x40000 is set, which is why every mask has the form 0x60000 OR its own bit. For
     * example, a birthdate change sets 0x4, and only the 0x60004 blocks run.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }

        val viewModel: PersonalViewModel? = this.viewModel
        var maleText: String? = null
        var formattedBirthDate: String? = null
        var nameText: String? = null
        var femaleIcon: Drawable? = null
        var countryName: String? = null
        var isMale = false
        var country: Int? = null
        var birthDate: DateTime? = null
        var menuItem6Text: String? = null
        var numberPickerMValue: Int? = null
        var weightImperial: Int? = null
        var menuItem7Text: String? = null
        var surnameText: String? = null
        var maleIcon: Drawable? = null
        var isFemale = false
        var numberPickerNValue: Int? = null
        var gender: Int? = null
        var weightMetric: Int? = null
        var heightImperial: Int? = null
        var heightMetric: Int? = null
        var navigationSelected: Boolean? = null

        // 0x7ffff covers bits 0 to 18, which are all the bits that onFieldChange, setViewModel and
        // invalidateAll can set. Higher bits are only added inside this pass.
        if ((dirtyFlags and 0x7ffffL) != 0L) {
            // isSaving, slot 0, drives the loading state of the navigation bar's right button.
            if ((dirtyFlags and 0x60001L) != 0L) {
                val data = viewModel?.isSaving
                updateLiveDataRegistration(0, data)
                navigationSelected = data?.value
            }

            val genderFlags = dirtyFlags and 0x60002L
            if (genderFlags != 0L) {
                val data = viewModel?.genderId
                updateLiveDataRegistration(1, data)
                // safeUnbox turns a null genderId into 0, so having no selection leaves both
                // isMale and isFemale false.
                val selection = ViewDataBinding.safeUnbox(data?.value)
                isMale = selection == 1
                isFemale = selection == 2

                // Records which branch holds in bits above 0x7ffff. Only 0x200000 (not male) is
                // tested later, where it chooses between the female label and an empty one.
                if (genderFlags != 0L) {
                    if (isMale) {
                        dirtyFlags = dirtyFlags or 0x100000L or 0x400000L
                    } else {
                        dirtyFlags = dirtyFlags or 0x80000L or 0x200000L
                    }
                }

                if ((dirtyFlags and 0x200000L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isFemale) 16777216L else 8388608L
                }

                if ((dirtyFlags and 0x60002L) != 0L) {
                    dirtyFlags = dirtyFlags or if (isFemale) 67108864L else 33554432L
                }

                // Each radio item shows the selected drawable only when its own case holds.
                // genderId 1 gives menuItem5 the selected icon and menuItem2 the unselected one;
                // genderId 2 does the reverse.
                maleIcon = AppCompatResources.getDrawable(
                    menuItem5.context,
                    if (isMale) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect
                )
                femaleIcon = AppCompatResources.getDrawable(
                    menuItem2.context,
                    if (isFemale) R.drawable.ic_radio_selected else R.drawable.ic_radio_unselect
                )
            }

            if ((dirtyFlags and 0x60004L) != 0L) {
                val data = viewModel?.birthdate
                updateLiveDataRegistration(2, data)
                birthDate = data?.value
            }

            // userEmail becomes menuItem7's right text.
            if ((dirtyFlags and 0x60008L) != 0L) {
                val data = viewModel?.userEmail
                updateLiveDataRegistration(3, data)
                menuItem7Text = data?.value
            }

            // Slot numbers here must match onFieldChange. Slot 4 is heightFeet, so its bit is 16 =
            // 0x10 and its mask is 0x60010, and the value goes to numberPicker1.
            if ((dirtyFlags and 0x60010L) != 0L) {
                val data = viewModel?.heightFeet
                updateLiveDataRegistration(4, data)
                heightMetric = data?.value
            }

            if ((dirtyFlags and 0x60020L) != 0L) {
                val data = viewModel?.nickname
                updateLiveDataRegistration(5, data)
                surnameText = data?.value
            }

            if ((dirtyFlags and 0x60040L) != 0L) {
                val data = viewModel?.firstName
                updateLiveDataRegistration(6, data)
                nameText = data?.value
            }

            if ((dirtyFlags and 0x60080L) != 0L) {
                val data = viewModel?.weightLbsWhole
                updateLiveDataRegistration(7, data)
                country = data?.value
            }

            // weightText becomes menuItem6's right text.
            if ((dirtyFlags and 0x60100L) != 0L) {
                val data = viewModel?.weightText
                updateLiveDataRegistration(8, data)
                menuItem6Text = data?.value
            }

            if ((dirtyFlags and 0x60200L) != 0L) {
                val data = viewModel?.heightInches
                updateLiveDataRegistration(9, data)
                heightImperial = data?.value
            }

            if ((dirtyFlags and 0x60400L) != 0L) {
                val data = viewModel?.weightKgTenths
                updateLiveDataRegistration(10, data)
                numberPickerNValue = data?.value
            }

            if ((dirtyFlags and 0x60800L) != 0L) {
                val data = viewModel?.weightKgWhole
                updateLiveDataRegistration(11, data)
                numberPickerMValue = data?.value
            }

            if ((dirtyFlags and 0x61000L) != 0L) {
                val data = viewModel?.weightLbsTenths
                updateLiveDataRegistration(12, data)
                gender = data?.value
            }

            // heightText becomes menuItem4's right text.
            if ((dirtyFlags and 0x62000L) != 0L) {
                val data = viewModel?.heightText
                updateLiveDataRegistration(13, data)
                countryName = data?.value
            }

            if ((dirtyFlags and 0x64000L) != 0L) {
                val data = viewModel?.heightCmWhole
                updateLiveDataRegistration(14, data)
                weightImperial = data?.value
            }

            // birthdateText becomes menuItem1's right text.
            if ((dirtyFlags and 0x68000L) != 0L) {
                val data = viewModel?.birthdateText
                updateLiveDataRegistration(15, data)
                formattedBirthDate = data?.value
            }

            if ((dirtyFlags and 0x70000L) != 0L) {
                val data = viewModel?.heightCmTenths
                updateLiveDataRegistration(16, data)
                weightMetric = data?.value
            }
        }

        // Female label (or empty) first; a male selection overrides it below
        var genderText: String?
        if ((dirtyFlags and 0x200000L) != 0L) {
            if (isFemale) {
                genderText = menuItem3.resources.getString(R.string.lbl_common_gender_female)
            } else {
                genderText = ""
            }
        } else {
            genderText = null
        }

        // Trace: genderId 1 leaves 0x200000 clear, so genderText starts null and becomes the male
        // label. genderId 2 sets 0x200000 and gives the female label. Null or any other value
        // gives an empty string. When genderId did not change, genderText ends up null, but it is
        // not applied, because menuItem3 is only updated under this same mask.
        val genderChanged = dirtyFlags and 0x60002L
        if (genderChanged != 0L) {
            if (isMale) {
                maleText = menuItem3.resources.getString(R.string.lbl_common_gender_male)
                genderText = maleText
            }
        } else {
            genderText = maleText
        }

        // Runs only on a pass after invalidateAll. It wires each menu item, text field and
        // navigation button to its listener and sets every picker's colour once.
        if ((dirtyFlags and 0x40000L) != 0L) {
            menuItem1.setOnClickListener(backListener)
            menuItem2.setOnClickListener(radioOtherListener)
            menuItem3.setOnClickListener(saveListener)
            menuItem4.setOnClickListener(deleteListener)
            menuItem5.setOnClickListener(radioMaleListener)
            menuItem6.setOnClickListener(genderListener)
            // The text fields report user edits through these inverse listeners, which write
            // firstName and nickname.
            menuField1.textInverseBindingListener = titleSelectedCallback
            menuField2.textInverseBindingListener = surnameTextCallback
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, unitListener)
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, radioFemaleListener)
            setPickerColor(numberPicker1, ViewDataBinding.getColorFromResource(numberPicker1, R.color.black100))
            setPickerColor(numberPicker2, ViewDataBinding.getColorFromResource(numberPicker2, R.color.black100))
            setPickerColor(numberPicker3, ViewDataBinding.getColorFromResource(numberPicker3, R.color.black100))
            setPickerColor(numberPicker4, ViewDataBinding.getColorFromResource(numberPicker4, R.color.black100))
            setPickerColor(numberPicker5, ViewDataBinding.getColorFromResource(numberPicker5, R.color.black100))
            setPickerColor(numberPicker6, ViewDataBinding.getColorFromResource(numberPicker6, R.color.black100))
            setPickerColor(numberPicker7, ViewDataBinding.getColorFromResource(numberPicker7, R.color.black100))
            setPickerColor(numberPicker8, ViewDataBinding.getColorFromResource(numberPicker8, R.color.black100))
        }

        // birthdateText is formatted with DateFormats.monthDayYear in onCheckedCallback.
        if ((dirtyFlags and 0x68000L) != 0L) {
            menuItem1.setRightText(formattedBirthDate)
        }

        // The icons and the label are applied together under the gender mask, so all three come
        // from the same read of genderId.
        if (genderChanged != 0L) {
            menuItem2.setDrawableEnd(femaleIcon)
            menuItem3.setRightText(genderText)
            menuItem5.setDrawableEnd(maleIcon)
        }

        if ((dirtyFlags and 0x62000L) != 0L) {
            menuItem4.setRightText(countryName)
        }

        if ((dirtyFlags and 0x60100L) != 0L) {
            menuItem6.setRightText(menuItem6Text)
        }

        if ((dirtyFlags and 0x60004L) != 0L) {
            // setDate installs a new change handler each time it runs, keeping the order of
            // inverse listener first, then listener.
            setDate(datePicker, birthDate, birthDateListener, birthDateCallback)
        }

        if ((dirtyFlags and 0x60008L) != 0L) {
            menuItem7.setRightText(menuItem7Text)
        }

        if ((dirtyFlags and 0x60040L) != 0L) {
            // Skips setText when the field already holds the value, so text that came from the
            // field through titleSelectedCallback is not written back into it.
            if (menuField1.getText() != nameText) menuField1.setText(nameText)
        }

        if ((dirtyFlags and 0x60020L) != 0L) {
            if (menuField2.getText() != surnameText) menuField2.setText(surnameText)
        }

        if ((dirtyFlags and 0x60001L) != 0L) {
            AtmosBindingAdapters.setNavRight1Loading(navigation, navigationSelected)
        }

        // Each picker receives its value and two handlers: the inverse listener that writes the
        // value to the model, and the listener whose onValueChanged id chooses between a height
        // and a weight text refresh.
        if ((dirtyFlags and 0x60010L) != 0L) {
            bindPickerValue(numberPicker1, heightMetric, heightValueListener, heightMetricCallback)
        }

        if ((dirtyFlags and 0x60200L) != 0L) {
            bindPickerValue(numberPicker2, heightImperial, heightMetricPickerListener, heightImperialCallback)
        }

        if ((dirtyFlags and 0x70000L) != 0L) {
            // numberPicker3 follows heightCmTenths, which is slot 16 with mask 0x70000.
            bindPickerValue(numberPicker3, weightMetric, heightMetricUnitListener, weightMetricCallback)
        }

        if ((dirtyFlags and 0x64000L) != 0L) {
            bindPickerValue(numberPicker4, weightImperial, weightMetricPickerListener_1, weightImperialCallback)
        }

        if ((dirtyFlags and 0x61000L) != 0L) {
            bindPickerValue(numberPicker5, gender, heightImperialPickerListener, genderCallback)
        }

        if ((dirtyFlags and 0x60080L) != 0L) {
            bindPickerValue(numberPicker6, country, weightMetricPickerListener, countryCallback)
        }

        if ((dirtyFlags and 0x60400L) != 0L) {
            bindPickerValue(numberPicker7, numberPickerNValue, weightValueListener, numberPickerCallbackN)
        }

        if ((dirtyFlags and 0x60800L) != 0L) {
            bindPickerValue(numberPicker8, numberPickerMValue, weightImperialUnitListener, numberPickerCallbackM)
        }
    }

    /**
     * True while any dirty bit is set, including the 0x40000 that invalidateAll leaves before the
     * first pass.
     */
    override fun hasPendingBindings(): Boolean {

        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    /**
     * Overwrites the flags rather than OR-ing into them, so pending change bits are dropped. That
     * loses nothing: 0x40000 is in every read mask, so the next pass re-reads all LiveData and
     * rewires the listeners anyway.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 262144L
        }

        requestRebind()
    }


    /** The picker's date, at the start of that day. */
    private fun getDate(picker: DatePicker): DateTime =
        DateTime(picker.year, picker.month + 1, picker.dayOfMonth, 0, 0)

    /**
     * Shows the date in the picker (today when unset); changes go to the inverse listener, then to
     * the listener.
     */
    private fun setDate(
        picker: DatePicker,
        date: DateTime?,
        listener: DatePicker.OnDateChangedListener?,
        dateAttrChanged: InverseBindingListener?
    ) {
        // An unset birthdate shows the current date in the picker.
        val value = date ?: DateTime()
        // Joda months run from 1 to 12 and DatePicker months from 0 to 11, so March (3) is passed
        // as 2. getDate adds the 1 back.
        picker.init(value.year, value.monthOfYear - 1, value.dayOfMonth) { view, year, month, day ->
            dateAttrChanged?.onChange()
            listener?.onDateChanged(view, year, month, day)
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            // A value with id 7 that is not a PersonalViewModel or null makes this cast throw. Any
            // other id returns false, meaning this binding did not take the variable.
            setViewModel(variable as PersonalViewModel?)
            return true
        }
        return false
    }

    companion object {
        /**
         * Views that have ids but no bound expression get slots 20 to 35, filling out the 36-slot
         * array. Of these, only slot 21 is handed to the base class.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray().apply {
            put(R.id.nsv, 20)
            put(R.id.cl_content, 21)
            put(R.id.tv_personal_info, 22)
            put(R.id.tv_personal_info_reminder, 23)
            put(R.id.view_personal_info_background, 24)
            put(R.id.tv_height_metric_left_padding, 25)
            put(R.id.tv_height_metric_cm, 26)
            put(R.id.tv_height_imperial_left_padding, 27)
            put(R.id.tv_height_imperial_feet_unit, 28)
            put(R.id.tv_height_imperial_inch_unit, 29)
            put(R.id.tv_weight_metric_left_padding, 30)
            put(R.id.tv_weight_metric_kg_unit, 31)
            put(R.id.tv_weight_imperial_left_padding, 32)
            put(R.id.tv_weight_imperial_lbs_unit, 33)
            put(R.id.tv_account_info, 34)
            put(R.id.view_account_info_background, 35)
        }
    }

}
