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
import app.adapter.TextBindingAdapter
import app.ble.Event
import app.callback.ClickListener
import app.collections.CollectionUtils
import app.pelsalin.SavePelsaLinTask
import app.image.ImageBindingAdapter
import app.model.Coordinates
import app.model.LoadOptions
import app.res.ResourceHelper
import model.types.ActivityType
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.mydivesite.addappdivesite.AddAppPelsaLinViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosBindingAdapters2
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosField
import com.renlavik.android.logbook.view.AtmosNav
import java.util.ArrayList

/**
 * Binds the add-dive-site layout to AddAppPelsaLinViewModel. Views at binding slots 9 to 17 come
 * from sViewsWithIds, and slots 0 to 8 are tagged in the layout. Slots 15 and 17 are handed to the
 * superclass even though they appear only in the id table.
 */
class AddAppPelsaLinBinding2 private constructor(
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
), ClickListener.Listener {

    /**
     * Each handler carries the id that onClick switches on. The field number does not match that
     * id, for example clickHandler2 sends 5.
     */
    val clickHandler1: ClickListener
    val clickHandler2: ClickListener
    val clickHandler3: ClickListener
    val clickHandler4: ClickListener
    val clickHandler5: ClickListener

    val ivLocationIcon: ImageView

    val ivClearLocation: ImageView

    // Writes the text typed into the site field back into the view model
    val siteNameListener = object : InverseBindingListener {
        override fun d() {
            val callbackArg_0 = AtmosBindingAdapters.getText(mSiteField)
            val model = mViewModel
            if (model != null) {
                val siteName = model.siteName
                if (siteName != null) {
                    siteName.l(callbackArg_0)
                }
            }
        }
    }

    /**
     * Starts at -1 so that every bit is set before x0 runs. Bits 0x1 to 0x10 are the five LiveData
     * fields, 0x20 is the view model and 0x40 is a full rebind. 0x80 and 0x100 are set in p0 from
     * the save-enabled value.
     */
    var mDirtyFlags: Long = -1L

    constructor(view: View, bindingComponent: DataBindingComponent?): this(bindingComponent, view,
        ViewDataBinding.z0(bindingComponent, view, 18, null, sViewsWithIds))

    /**
     * Clearing the tags keeps layout-time binding tags from being mistaken for data. Tagging the
     * root with R.id.dataBinding lets the view be mapped back to this binding.
     */
    init{
        this.mCancelButtonTag.setTag(null)
        this.mRootLayout.setTag(null)
        this.mSiteField.setTag(null)
        this.mNameEdit.setTag(null)
        this.ivLocationIcon = (bindings[5] as ImageView)
        this.ivLocationIcon.setTag(null)
        this.ivClearLocation = (bindings[7] as ImageView)
        this.ivClearLocation.setTag(null)
        this.mNav.setTag(null)
        this.mTitleText.setTag(null)
        this.mHintText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.clickHandler1 = ClickListener(this, 1)
        this.clickHandler2 = ClickListener(this, 5)
        this.clickHandler3 = ClickListener(this, 3)
        this.clickHandler4 = ClickListener(this, 2)
        this.clickHandler5 = ClickListener(this, 4)
        // Marks only the rebind bit 0x40 and schedules the first pass, which attaches listeners
        // and reads every field.
        x0()
    }

    /**
     * Returns true while any flag bit is set, including bits that p0 has not consumed yet.
     */
    override fun v0(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun x0() {
        synchronized(this) {
            mDirtyFlags = 0x40L
        }
        C0()
    }

    /**
     * The local field ids 0 to 4 match the G0 registrations in p0. Only fieldId 0, a plain value
     * change, marks a field dirty, and any other fieldId is ignored.
     */
    override fun A0(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean {
        var changed = false
        when (localFieldId) {
            0 -> {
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
        return false
    }

    fun onChangeSiteName(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    fun onChangeTitle(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeSaveEnabled(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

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
    override fun setViewModel(ViewModel: AddAppPelsaLinViewModel?) {
        // The model is stored before the flag is set, so a rebind that runs afterward reads the
        // new model.
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        // Notifies observers of binding variable 7 and then schedules a rebind.
        W(7)
        C0()
    }

    override fun p0() {
        // The flags are read and cleared under the lock so that a change arriving during the
        // rebind is kept for the next pass.
        val pendingFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // dirty flag
        var dirtyFlags = pendingFlags
        val model = mViewModel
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
                val diveTypeTextData: LiveData<*>? = model?.diveTypeText
                // G0 registers the LiveData under local id 0 so that its changes reach A0. Passing
                // null when the model is absent drops the old observer.
                G0(0, diveTypeTextData)
                if (diveTypeTextData != null) {
                    diveTypeText = diveTypeTextData.d() as String?
                }
            }
            val saveEnabledFlags = dirtyFlags and 0x62L
            if (saveEnabledFlags != 0L) {
                val modelSaveEnabledData: LiveData<*>? = model?.saveEnabled
                G0(1, modelSaveEnabledData)
                // A missing LiveData or a null value unboxes to false, which leaves save disabled.
                modelSaveEnabled = ViewDataBinding.E0(if (modelSaveEnabledData != null) modelSaveEnabledData.d() as Boolean? else null)
                if (saveEnabledFlags != 0L) {
                    dirtyFlags = dirtyFlags or if (modelSaveEnabled) 0x100L else 0x80L
                }
                // Enabled save text is blue and disabled save text is gray40.
                saveTextColor = ViewDataBinding.t0(mNav, if (modelSaveEnabled) R.color.blue else R.color.gray40)
            }
            if ((dirtyFlags and 0x64L) != 0L) {
                val modelSiteName: LiveData<*>? = model?.siteName
                G0(2, modelSiteName)
                if (modelSiteName != null) {
                    siteName = modelSiteName.d() as String?
                }
            }
            if ((dirtyFlags and 0x68L) != 0L) {
                val imageUrlData: LiveData<*>? = model?.imageUrl
                G0(3, imageUrlData)
                if (imageUrlData != null) {
                    imageUrl = imageUrlData.d() as String?
                }
            }
            if ((dirtyFlags and 0x70L) != 0L) {
                val titleData: LiveData<*>? = model?.title
                G0(4, titleData)
                if (titleData != null) {
                    titleText = titleData.d() as String?
                }
            }
        }
        // Listeners are attached once, on the first full rebind
        if ((dirtyFlags and 0x40L) != 0L) {
            mCancelButtonTag.setOnClickListener(clickHandler2)
            AtmosBindingAdapters.setTextChangedListener(mSiteField, siteNameListener)
            ivLocationIcon.setOnClickListener(clickHandler5)
            AtmosBindingAdapters2.setOnLeftClick(mNav, clickHandler1)
            AtmosBindingAdapters2.setOnRightClick(mNav, clickHandler4)
            mHintText.setOnClickListener(clickHandler3)
        }
        if ((dirtyFlags and 0x64L) != 0L) {
            AtmosBindingAdapters.setText(mSiteField, siteName)
        }
        if ((dirtyFlags and 0x68L) != 0L) {
            // Loads the image into mNameEdit with 12 passed as a size argument and the gray40
            // menu-item background passed as a drawable.
            ImageBindingAdapter.loadImage(
                this.mNameEdit,
                imageUrl,
                true,
                null,
                null,
                12,
                ResourceHelper.getDrawable(this.mNameEdit.context, R.drawable.bg_menu_item_gray40)
            )
            // The clear-location icon shows only when imageUrl is null or blank, and it hides once
            // an image URL exists.
            this.ivClearLocation.visibility = if (imageUrl.isNullOrBlank()) View.VISIBLE else View.GONE
        }
        if ((dirtyFlags and 0x62L) != 0L) {
            mNav.setSaveEnabled(modelSaveEnabled)
            mNav.setRight1TextColor(ColorStateList.valueOf(saveTextColor))
        }
        if ((dirtyFlags and 0x70L) != 0L) {
            TextBindingAdapter.setText(mTitleText, titleText, null)
        }
        if ((dirtyFlags and 0x61L) != 0L) {
            TextBindingAdapter.setText(mHintText, diveTypeText, null)
        }
    }

    override fun onClick(_internal_callbackModelId: Int) {
        when(_internal_callbackModelId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    viewModel.backEvent.i(Event(Unit))
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Launches SavePelsaLinTask in the view model's scope. If no model is bound,
                    // the click does nothing.
                    TextBindingAdapter.launch(ImageBindingAdapter.getViewModelScope(viewModel), null, SavePelsaLinTask(viewModel, null), 3)
                }
            }
            3 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // Only scuba, free dive and gauge are offered
                    val diveTypesList = ArrayList<ActivityType>()
                    for (diveType in ActivityType.values()) {
                        if (diveType.serverValue == ActivityType.SCUBA.serverValue ||
                            diveType.serverValue == ActivityType.FREE_DIVE.serverValue ||
                            diveType.serverValue == ActivityType.GAUGE.serverValue) {
                            diveTypesList.add(diveType)
                        }
                    }
                    // Each option is marked selected when its type equals the current
                    // selectedDiveType, so at most one of the three is marked.
                    val options = CollectionUtils.toIterable(diveTypesList).map { diveType ->
                        LoadOptions(
                            diveType == viewModel.selectedDiveType.d(),
                            title = viewModel.context.getString(diveType.displayStringRes),
                            type = diveType
                        )
                    }
                    com.mapbox.common.a_2.e(options, viewModel.diveTypeOptions)
                }
            }
            4 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val latitudeText = viewModel.latitudeText
                    // Sharing needs both a latitudeText value and a longitude value. The shared
                    // string is "lat,lon" built from the two text values, for example
                    // "25.03,121.56".
                    if (latitudeText.d() != null && viewModel.longitude.d() != null) {
                        val shareLocationEvent = viewModel.shareLocationEvent
                        val sharedValue = latitudeText.d().toString() + "," + viewModel.longitudeText.d()
                        shareLocationEvent.i(Event(sharedValue))
                    }
                }
            }
            5 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    // A missing coordinate falls back to 0.0, so with nothing set the picker opens
                    // at (0.0, 0.0).
                    val latDouble = (viewModel.latitude.d() as Double? ?: 0.0).toDouble()
                    val lonDouble = (viewModel.longitude.d() as Double? ?: 0.0).toDouble()
                    viewModel.pickLocationEvent.i(Event(Coordinates(latDouble, lonDouble)))
                }
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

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
