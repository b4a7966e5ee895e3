/*
 * Keeps the add-dive-site screen's views in step with an AddAppPelsaLinViewModel and turns taps
 * into view-model events. The view model and five of its LiveData fields each own a bit in
 * mDirtyFlags. setViewModel, onFieldChange and invalidateAll set bits under the lock and request a
 * rebind. executeBindings then takes and clears the bits, re-registers the observed LiveData and
 * writes only the views whose mask matches. Text typed into the site field flows back through
 * siteNameListener into siteName, and each click handler's id is mapped by
 * _internalCallbackOnClick to an action on whichever model is bound at tap time.
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import app.ble.Event
import com.renlavik.android.logbook.generated.callback.OnClickListener
import app.model.Coordinates
import app.model.LoadOptions
import androidx.appcompat.content.res.AppCompatResources
import model.types.ActivityType
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosField
import com.renlavik.android.logbook.view.AtmosNav
import java.util.ArrayList

/**
 * Binds the add-dive-site layout to AddAppPelsaLinViewModel. Views at binding slots 9 to 17 come
 * from sViewsWithIds, and slots 0 to 8 are tagged in the layout. Slots 15 and 17 are handed to the
 * superclass even though they appear only in the id table.
 */
class AddAppPelsaLinBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : AddAppPelsaLinBinding(bindingComponent, root,
        bindings[8] as AtmosButton
,
        bindings[0] as ConstraintLayout
,
        bindings[3] as AtmosField
,
        bindings[15] as EditText
,
        bindings[17] as EditText
,
        bindings[6] as ImageView
,
        bindings[1] as AtmosNav
,
        bindings[2] as TextView
,
        bindings[4] as TextView
), OnClickListener.Listener {

    /**
     * Each handler carries the id that onClick switches on. The field number does not match that
     * id, for example clickHandler2 sends 5.
     */
    val clickHandler1: OnClickListener
    /**
     * Attached to mSaveButton with id 5, so a tap there posts pickLocationEvent with the current
     * coordinates.
     */
    val clickHandler2: OnClickListener
    /**
     * Attached to mHintText with id 3, the branch that builds the dive-type options.
     */
    val clickHandler3: OnClickListener
    /**
     * Attached to the nav bar's right1 button with id 2, the branch that launches submitPelsaLin.
     */
    val clickHandler4: OnClickListener
    /**
     * Attached to ivLocationIcon with id 4, the branch that posts the "lat,lon" text.
     */
    val clickHandler5: OnClickListener

    /**
     * Slot 5 view, not passed to the superclass; it receives clickHandler5 on the first full
     * rebind.
     */
    val ivLocationIcon: ImageView

    /**
     * Slot 7 view whose visibility executeBindings sets from imageUrl whenever the 0x68 mask
     * matches.
     */
    val ivClearLocation: ImageView

    // Writes the text typed into the site field back into the view model
    val siteNameListener = object : InverseBindingListener {
        // Takes no argument and reads the field's current text itself, so it always writes what
        // the field shows now.
        override fun onChange() {
            val callbackArg_0 = AtmosBindingAdapters.getFieldText(mSiteField)
            // The model and its siteName are read at call time, so typed text is dropped while no
            // model is bound or siteName is null.
            val model = mViewModel
            if (model != null) {
                val siteName = model.siteName
                if (siteName != null) {
                    // When the binding observes siteName, this write comes back through
                    // onChangeSiteName as bit 0x4, and the next pass finds the field already equal
                    // and skips rewriting it.
                    siteName.value = callbackArg_0
                }
            }
        }
    }

    /**
     * Starts at -1 so that every bit is set before invalidateAll runs. Bits 0x1 to 0x10 are the five LiveData
     * fields, 0x20 is the view model and 0x40 is a full rebind. 0x80 and 0x100 are set in executeBindings from
     * the save-enabled value.
     */
    var mDirtyFlags: Long = -1L

    /**
     * Maps 18 slots with no include table: tagged views fill slots 0 to 8 and the ids in
     * sViewsWithIds fill 9 to 17.
     */
    constructor(view: View, bindingComponent: DataBindingComponent?): this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, null, sViewsWithIds))

    /**
     * Clearing the tags keeps layout-time binding tags from being mistaken for data. Tagging the
     * root with R.id.dataBinding lets the view be mapped back to this binding.
     */
    init{
        // Tags are cleared only on views this binding keeps; slots 9 to 14 and 16 are mapped but
        // never touched here.
        this.mSaveButton.setTag(null)
        this.mRootLayout.setTag(null)
        this.mSiteField.setTag(null)
        this.mNameEdit.setTag(null)
        // bindings is the same array the superclass views came from, so these two views are read
        // from the one mapping pass.
        this.ivLocationIcon = (bindings[5] as ImageView)
        this.ivLocationIcon.setTag(null)
        this.ivClearLocation = (bindings[7] as ImageView)
        this.ivClearLocation.setTag(null)
        this.mNav.setTag(null)
        this.mTitleText.setTag(null)
        this.mHintText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Each handler is built with this binding as its listener and an id, and that id is what
        // _internalCallbackOnClick receives on a tap.
        this.clickHandler1 = OnClickListener(this, 1)
        this.clickHandler2 = OnClickListener(this, 5)
        this.clickHandler3 = OnClickListener(this, 3)
        this.clickHandler4 = OnClickListener(this, 2)
        this.clickHandler5 = OnClickListener(this, 4)
        // Marks only the rebind bit 0x40 and schedules the first pass, which attaches listeners
        // and reads every field.
        invalidateAll()
    }

    /**
     * Returns true while any flag bit is set, including bits that p0 has not consumed yet.
     */
    override fun hasPendingBindings(): Boolean {
        // Reads under the same lock the flag writers use, so a partly written value is never seen.
        synchronized(this) {
            // After construction this is 0x40, so the answer stays true until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    /**
     * Overwrites rather than ORs; 0x40 alone suffices because every field mask in executeBindings
     * includes it, so one pass reads all five fields.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        // The flag is set before requestRebind, so the scheduled pass sees it.
        requestRebind()
    }

    /**
     * The local field ids 0 to 4 match the G0 registrations in p0. Only fieldId 0, a plain value
     * change, marks a field dirty, and any other fieldId is ignored.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Stays false for any fieldId other than 0, which tells the caller no rebind is needed.
        var changed = false
        // Slot 0 is diveTypeLabel, 1 isSubmittable, 2 siteName, 3 mapPreview and 4 siteNameLength,
        // the slots executeBindings registers them under.
        when (localFieldId) {
            0 -> {
                // The cast result is unused; only the flag decides what executeBindings rereads.
                `object` as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 0x1L
                        changed = true
                    }
                }
                return changed
            }
            1 -> {
                `object` as MutableLiveData<*>?
                return onChangeSaveEnabled(fieldId)
            }
            2 -> {
                `object` as MutableLiveData<*>?
                return onChangeSiteName(fieldId)
            }
            3 -> {
                `object` as LiveData<*>?
                return onChangeImageUrl(fieldId)
            }
            4 -> {
                `object` as LiveData<*>?
                return onChangeTitle(fieldId)
            }
        }
        // An unknown slot returns false, so no rebind is requested.
        return false
    }

    /**
     * Bit 0x4 makes executeBindings reread siteName and rewrite the site field if its text
     * differs.
     */
    fun onChangeSiteName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x10 rereads siteNameLength and sets it on mTitleText.
     */
    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x2 rereads isSubmittable and recolours the nav bar's right1 text.
     */
    fun onChangeSaveEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x8 rereads mapPreview, reloads mIconImage and updates ivClearLocation's visibility.
     */
    fun onChangeImageUrl(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    /**
     * Set View Model.
     * @param ViewModel Variable to set. May be `null`.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            // A value of another type fails this cast instead of returning false.
            setViewModel(variable as AddAppPelsaLinViewModel?)
            return true
        }
        // Any other id returns false, telling the caller this layout has no such variable.
        return false
    }

    override fun setViewModel(ViewModel: AddAppPelsaLinViewModel?) {
        // The model is stored before the flag is set, so a rebind that runs afterward reads the
        // new model.
        this.mViewModel = ViewModel
        synchronized(this) {
            // 0x20 is part of every field mask, so a new model rereads and re-registers all five
            // LiveData fields.
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // Notifies observers of binding variable 7 and then schedules a rebind.
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun executeBindings() {
        // The flags are read and cleared under the lock so that a change arriving during the
        // rebind is kept for the next pass.
        val pendingFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // dirty flag
        var dirtyFlags = pendingFlags
        // The model is read once, so every branch below uses the same instance even if
        // setViewModel runs meanwhile.
        val model = mViewModel
        // These defaults stand when the model is absent: every text becomes null and save is off.
        var diveTypeText: String? = null
        var modelSaveEnabled = false
        var saveTextColor = 0
        var siteName: String? = null
        var imageUrl: String? = null
        var titleText: String? = null
        // 0x7f covers the field bits, the model bit and the rebind bit. Each field mask is one of
        // its own bit, the model bit 0x20 and 0x40, so for example 0x61 is 0x1, 0x20 and 0x40.
        if ((dirtyFlags and 0x7fL) != 0L) {
            if ((dirtyFlags and 0x61L) != 0L) {
                val diveTypeTextData: LiveData<*>? = model?.diveTypeLabel
                // G0 registers the LiveData under local id 0 so that its changes reach A0. Passing
                // null when the model is absent drops the old observer.
                updateLiveDataRegistration(0, diveTypeTextData)
                if (diveTypeTextData != null) {
                    // A null value passes the cast and leaves mHintText empty.
                    diveTypeText = diveTypeTextData.value as String?
                }
            }
            // Worked example: an isSubmittable change sets only 0x2, which matches 0x62 but not
            // 0x61, 0x64, 0x68 or 0x70, so only the save colour is recomputed.
            val saveEnabledFlags = dirtyFlags and 0x62L
            if (saveEnabledFlags != 0L) {
                val modelSaveEnabledData: LiveData<*>? = model?.isSubmittable
                updateLiveDataRegistration(1, modelSaveEnabledData)
                // A missing LiveData or a null value unboxes to false, which leaves save disabled.
                modelSaveEnabled = ViewDataBinding.safeUnbox(if (modelSaveEnabledData != null) modelSaveEnabledData.value as Boolean? else null)
                if (saveEnabledFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (modelSaveEnabled) 0x100L else 0x80L
                }
                // Enabled save text is blue and disabled save text is gray40.
                saveTextColor = ViewDataBinding.getColorFromResource(mNav, if (modelSaveEnabled) R.color.blue else R.color.gray40)
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val modelSiteName: LiveData<*>? = model?.siteName
                updateLiveDataRegistration(2, modelSiteName)
                if (modelSiteName != null) {
                    siteName = modelSiteName.value as String?
                }
            }
            // mapPreview is read as the image URL for mIconImage.
            if ((dirtyFlags and 0x68L) != 0L) {
                val imageUrlData: LiveData<*>? = model?.mapPreview
                updateLiveDataRegistration(3, imageUrlData)
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.value as String?
                }
            }
            // siteNameLength is read as a String and shown in mTitleText.
            if ((dirtyFlags and 0x70L) != 0L) {
                val titleData: LiveData<*>? = model?.siteNameLength
                updateLiveDataRegistration(4, titleData)
                if (titleData != null) {
                    titleText = titleData.value as String?
                }
            }
        }
        // Listeners are attached once, on the first full rebind
        if ((dirtyFlags and 0x40L) != 0L) {
            mSaveButton.setOnClickListener(clickHandler2)
            // The inverse listener is attached in the same pass that first writes the site text
            // below.
            AtmosBindingAdapters.setFieldInverseBindingListener(mSiteField, siteNameListener)
            ivLocationIcon.setOnClickListener(clickHandler5)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(mNav, clickHandler1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(mNav, clickHandler4)
            mHintText.setOnClickListener(clickHandler3)
        }
        // Runs on the first pass through 0x40, and afterwards for a siteName change or a new
        // model.
        if ((dirtyFlags and 0x64L) != 0L) {
            // Skipping an equal value leaves the field untouched when it already shows this text,
            // such as right after the user typed it.
            if (AtmosBindingAdapters.getFieldText(mSiteField) != siteName) {
                AtmosBindingAdapters.setFieldText(mSiteField, siteName)
            }
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            // Loads the image into mNameEdit with 12 passed as a size argument and the gray40
            // menu-item background passed as a drawable.
            val placeholder = AppCompatResources.getDrawable(this.mIconImage.context, R.drawable.bg_menu_item_gray40)
            // Worked example: null or "" shows the placeholder at once, while " " is not empty and
            // goes to Glide even though the blank test below still shows the clear icon.
            if (imageUrl.isNullOrEmpty()) {
                this.mIconImage.setImageDrawable(placeholder)
            } else {
                Glide.with(this.mIconImage).load(imageUrl).placeholder(placeholder).into(this.mIconImage)
            }
            // The clear-location icon shows only when imageUrl is null or blank, and it hides once
            // an image URL exists.
            this.ivClearLocation.visibility = if (imageUrl.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        // Reaching this means the 0x62 branch above ran in the same pass, so saveTextColor is
        // freshly computed.
        if ((dirtyFlags and 0x62L) != 0L) {
            mNav.right1TextColor = ColorStateList.valueOf(saveTextColor)
        }
        // titleText is null when siteNameLength or its value is missing, which clears mTitleText.
        if ((dirtyFlags and 0x70L) != 0L) {
            TextViewBindingAdapter.setText(mTitleText, titleText)
        }
        // mHintText shows diveTypeLabel and also opens the dive-type list through id 3.
        if ((dirtyFlags and 0x61L) != 0L) {
            TextViewBindingAdapter.setText(mHintText, diveTypeText)
        }
    }

    /**
     * Each branch reads mViewModel at tap time, so a tap while no model is bound does nothing.
     */
    override fun _internalCallbackOnClick(_internal_callbackModelId: Int, callbackArg_0: View?) {
        when(_internal_callbackModelId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // A new Event is built on every tap.
                    viewModel.closeEvent.value = Event(Unit)
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Launches SavePelsaLinTask in the view model's scope. If no model is bound,
                    // the click does nothing.
                    viewModel.viewModelScope.launch { viewModel.submitPelsaLin() }
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Only scuba, free dive and gauge are offered
                    val diveTypesList = ArrayList<ActivityType>()
                    // Options keep ActivityType.values() order, and matching is by serverValue, so
                    // any type sharing one of the three server values is listed too.
                    for (diveType in ActivityType.values()) {
                        if (diveType.serverValue == ActivityType.SCUBA.serverValue ||
                            diveType.serverValue == ActivityType.FREE_DIVE.serverValue ||
                            diveType.serverValue == ActivityType.GAUGE.serverValue) {
                            diveTypesList.add(diveType)
                        }
                    }
                    // Each option is marked selected when its type equals the current
                    // selectedDiveType, so at most one of the three is marked.
                    val options = diveTypesList.map { diveType ->
                        LoadOptions(
                            diveType == viewModel.selectedDiveType.value,
                            null,
                            root.context.getString(diveType.displayStringRes),
                            null,
                            diveType,
                            26
                        )
                    }
                    // The whole option list is posted inside a single Event.
                    viewModel.diveTypeEvent.value = Event(options)
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val latitudeText = viewModel.latitudeText
                    // Sharing needs both a latitudeText value and a longitude value. The shared
                    // string is "lat,lon" built from the two text values, for example
                    // "25.03,121.56".
                    if (latitudeText.value != null && viewModel.longitude.value != null) {
                        val shareLocationEvent = viewModel.copyLocationEvent
                        val sharedValue = latitudeText.value.toString() + "," + viewModel.longitudeText.value
                        shareLocationEvent.value = Event(sharedValue)
                    }
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // A missing coordinate falls back to 0.0, so with nothing set the picker opens
                    // at (0.0, 0.0).
                    val latDouble = viewModel.latitude.value ?: 0.0
                    // Coordinates receives latitude first, then longitude.
                    val lonDouble = viewModel.longitude.value ?: 0.0
                    viewModel.pickLocationEvent.value = Event(Coordinates(latDouble, lonDouble))
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        /**
         * Runs once when the class loads, before any binding is built, so mapBindings always sees
         * the full table.
         */
        init {
            // These ids get binding slots without being tagged in the layout. 18 slots are used in
            // total, matching the count passed to z0.
            sViewsWithIds.put(R.id.nsv_scroll,9)
            sViewsWithIds.put(R.id.tv_dive_site_name,10)
            sViewsWithIds.put(R.id.tv_dive_type,11)
            sViewsWithIds.put(R.id.tv_location,12)
            sViewsWithIds.put(R.id.ll_location,13)
            sViewsWithIds.put(R.id.tv_lat,14)
            sViewsWithIds.put(R.id.et_lat_content,15)
            sViewsWithIds.put(R.id.tv_lon,16)
            sViewsWithIds.put(R.id.et_lon_content,17)
        }
    }
}
