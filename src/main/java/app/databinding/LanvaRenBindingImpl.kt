/*
 * Binds a dive site detail view model to eight views and turns three clicks into LiveData events
 * on that model. A Long dirty mask ties the parts together: LiveData change callbacks, setVm and
 * invalidateAll set bits, and hasPendingBindings reports any set bit. executeBindings takes and
 * clears the mask, re-reads only the LiveData whose masks match, re-registers their observers,
 * then pushes the values into the views. Each view's mask joins its own LiveData bit with the view
 * model bit and the initial-bind bit. A single LiveData change therefore touches one view, while a
 * new view model or a full invalidate rebinds all of them.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.adapters.TextViewBindingAdapter
import com.bumptech.glide.Glide
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.profile.mydivesite.lanvaren.LanvaRenViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.AtmosNav
import app.ble.Event
import app.model.Coordinates

/**
 * Data binding for the dive site detail screen; also receives the three click callbacks through
 * onCallbackClick, keyed by source id 1-3.
 */
class LanvaRenBindingImpl : LanvaRenBinding, OnClickListener.Listener {
    // Bits 0-3: observed LiveData, bit 4: view model, bit 5: initial bind
    var mDirtyFlags = -1L

    /**
     * Created once in the constructor and reused, so the same instance stays attached to its view
     * across rebinds.
     */
    val callback3: OnClickListener

    val callback1: OnClickListener

    val callback2: OnClickListener

    /**
     * Asks mapBindings for 12 slots: the eight views the superclass keeps plus the four listed in
     * sViewsWithIds. The filled array then goes to the private constructor.
     */
    constructor(view: View, component: DataBindingComponent?) :
            this(view, component, ViewDataBinding.mapBindings(component, view, 12, null, sViewsWithIds))

    /**
     * The os indices follow the order mapBindings fills for this layout; views 8-11 come from
     * sViewsWithIds and are only cast here, never kept as fields.
     */
    private constructor(view: View, component: DataBindingComponent?, os: Array<Any?>) :
            super(component, view, os[5] as AtmosMenuItem, os[2] as AtmosMenuItem,
            os[7] as AtmosButton, os[3] as AtmosMenuItem, os[0] as ConstraintLayout,
            os[6] as ImageView, os[1] as AtmosNav, os[4] as TextView) {
        os[9] as ConstraintLayout
        os[8] as NestedScrollView
        os[10] as TextView
        os[11] as TextView
        // Clearing each view's tag happens before the root is tagged with this binding.
        this.coordinatesItem.setTag(null)
        this.nameItem.setTag(null)
        this.locationButton.setTag(null)
        this.typeItem.setTag(null)
        this.rootLayout.setTag(null)
        this.mapSnapshotImage.setTag(null)
        this.navigation.setTag(null)
        this.locationLabelText.setTag(null)
        // Storing the binding under R.id.dataBinding on the root lets a later lookup from that
        // view find this instance.
        view.setTag(R.id.dataBinding, this)
        // The id passed to each ClickListener is the sourceId that onCallbackClick switches on: 1
        // navigation, 2 coordinates item, 3 location button.
        callback3 = OnClickListener(this, 3)
        callback1 = OnClickListener(this, 1)
        callback2 = OnClickListener(this, 2)
        // Schedules the first bind; this must come after the callbacks exist, because the initial
        // bind attaches them to views.
        invalidateAll()
    }

    /**
     * Any set bit counts, including the all-ones starting value of mDirtyFlags, so pending work is
     * reported from construction until executeBindings first clears the mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces rather than ORs the flags: only the initial-bind bit is set, and every mask
            // in executeBindings includes 0x20, so all fields are rebound.
            mDirtyFlags = 0x20L
        }
        // The rebind request is made after the lock is released, so only the flag write is
        // synchronized.
        requestRebind()
    }

    /**
     * Maps a LiveData slot to its dirty bit: 0 type (0x1), 1 name (0x2), 2 map snapshot (0x4), 3
     * coordinates text (0x8). Only fieldId 0, a whole-value change, marks anything dirty.
     */
    override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        // Each branch returns true only when it set a bit, which is what makes the framework
        // schedule a rebind; unknown slots return false and change nothing.
        when (localFieldId) {
            0 -> {
                observable as MutableLiveData<*>?
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    return true
                }
                return false
            }
            1 -> {
                observable as MutableLiveData<*>?
                return onChangeViewModelLiveData3(fieldId)
            }
            2 -> {
                observable as LiveData<*>?
                return onChangeViewModelLiveData2(fieldId)
            }
            3 -> {
                observable as LiveData<*>?
                return onChangeViewModelCoordinatesText(fieldId)
            }
        }
        return false
    }

    /**
     * Any other variable id returns false and leaves the binding untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the view model variable's id, the one setVm notifies.
        if (variableId == 7) {
            setVm(variable as LanvaRenViewModel?)
            return true
        }
        return false
    }

    /**
     * mVm is assigned before the flag is raised, so the executeBindings that the flag triggers
     * already reads the new model.
     */
    override fun setVm(viewModel: LanvaRenViewModel?) {
        this.mVm = viewModel
        synchronized(this) {
            // Bit 0x10 is part of every field mask, so a new view model re-reads all its LiveData
            // and re-registers the observers.
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(7)
        super.requestRebind()
    }

    /**
     * Handles slot 1, the name LiveData. Its bit 0x2 is tested only by the 0x32 masks, so just the
     * name item is re-read and rebound.
     */
    fun onChangeViewModelLiveData3(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Handles slot 3, the coordinates text. Bit 0x8 matches only the 0x38 masks, so a new value
     * rebinds the coordinates row alone.
     */
    fun onChangeViewModelCoordinatesText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
            return true
        }
        return false
    }

    /**
     * Handles slot 2, the map snapshot URL. Bit 0x4 matches only the 0x34 masks, so the image is
     * reloaded without touching the text rows.
     */
    fun onChangeViewModelLiveData2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Runs in two phases: read values for every matching mask, then write to views under the same
     * masks. For example, a type change leaves dirtyFlags at 0x1; only 0x31 matches, so the type
     * label alone is re-read and set, and the listeners (0x20) are left alone.
     */
    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are taken and cleared under the lock, so a change arriving during the bind sets
        // fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        // Every value starts null, so with no view model each matching view receives null or the
        // placeholder, and each matching LiveData slot is registered with null.
        var viewModelLocationLabelJavaLangStringViewModelLiveDataValue: String? = null
        val viewModel = this.mVm
        var viewModelPelsaLinTypeViewModelPelsaLinTypeGetValue: String? = null
        var viewModelMapUrVMapSnapshotValue: String? = null
        var viewModelPelsaLinName: LiveData<*>? = null
        var viewModelMapUrVMapSnapshot: LiveData<*>? = null
        var viewModelPelsaLinType: LiveData<*>? = null
        var viewModelCoordinatesText: LiveData<*>? = null
        var viewModelCoordinatesTextValue: String? = null
        var viewModelPelsaLinNameViewModelPelsaLinNameGetValue: String? = null
        var viewModelPelsaLinTypeJavaLangObject: String? = null
        // 0x3f is the union of all bits; with none set, only the listener block below could run,
        // and it also needs 0x20.
        if (dirtyFlags and 0x3fL != 0L) {
            // Mask 0x31 is the type bit plus the view model and initial-bind bits. Any of those
            // three re-reads the type LiveData and rebuilds its label.
            if (dirtyFlags and 0x31L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getPelsaLinType()
                    viewModelPelsaLinType = viewModel.pelsaLinType
                }
                // Called even with a null LiveData so a previous observer in slot 0 is replaced or
                // dropped.
                updateLiveDataRegistration(0, viewModelPelsaLinType)

                if (viewModelPelsaLinType != null) {
                    //read viewModel.getPelsaLinType().getValue()
                    viewModelPelsaLinTypeViewModelPelsaLinTypeGetValue = viewModelPelsaLinType.value as String?
                }
                // The label is built only when a view model exists; with none it stays null rather
                // than becoming the empty string.
                if (viewModel != null) {
                    // The root view's context resolves the localized label strings.
                    val context = root.context
                    // A missing type LiveData or a null value shows an empty label, as do codes
                    // other than the three listed.
                    viewModelPelsaLinTypeJavaLangObject = when (viewModelPelsaLinTypeViewModelPelsaLinTypeGetValue) {
                        "scuba" -> context.getString(R.string.lbl_common_activity_type_scuba)
                        "gauge" -> context.getString(R.string.lbl_common_activity_type_gauge)
                        "free" -> context.getString(R.string.lbl_common_activity_type_free_dive)
                        else -> ""
                    }
                }
            }
            // locationLabel is a plain value, not observed, so it refreshes only on a new view
            // model or full rebind (mask 0x30).
            if (dirtyFlags and 0x30L != 0L && viewModel != null) {
                //read viewModel.getLocationLabel()
                viewModelLocationLabelJavaLangStringViewModelLiveDataValue = viewModel.locationLabel
            }
            if (dirtyFlags and 0x32L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getPelsaLinName()
                    viewModelPelsaLinName = viewModel.pelsaLinName
                }
                // Slot 1 must match the slot onFieldChange sends to onChangeViewModelLiveData3, or
                // name changes would set the wrong bit.
                updateLiveDataRegistration(1, viewModelPelsaLinName)

                if (viewModelPelsaLinName != null) {
                    //read viewModel.getPelsaLinName().getValue()
                    viewModelPelsaLinNameViewModelPelsaLinNameGetValue = viewModelPelsaLinName.value as String?
                }
            }
            if (dirtyFlags and 0x34L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getMapSnapshot()
                    viewModelMapUrVMapSnapshot = viewModel.mapSnapshot
                }
                // Slot 2 pairs with onChangeViewModelLiveData2 and bit 0x4.
                updateLiveDataRegistration(2, viewModelMapUrVMapSnapshot)

                if (viewModelMapUrVMapSnapshot != null) {
                    //read viewModel.getMapSnapshot().getValue()
                    viewModelMapUrVMapSnapshotValue = viewModelMapUrVMapSnapshot.value as String?
                }
            }
            // This value is what the coordinates row shows; the click handler for source 2 reads
            // coordinatesText again on its own.
            if (dirtyFlags and 0x38L != 0L) {
                if (viewModel != null) {
                    //read viewModel.getCoordinatesText()
                    viewModelCoordinatesText = viewModel.coordinatesText
                }
                updateLiveDataRegistration(3, viewModelCoordinatesText)

                if (viewModelCoordinatesText != null) {
                    //read viewModel.getCoordinatesText().getValue()
                    viewModelCoordinatesTextValue = viewModelCoordinatesText.value as String?
                }
            }
        }
        // Listeners are attached only on the initial bind; callbacks read this.mVm at click
        // time, so a later view model swap needs no reattach.
        if (dirtyFlags and 0x20L != 0L) {
            this.coordinatesItem.setOnClickListener(this.callback2)
            this.locationButton.setOnClickListener(this.callback3)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navigation, this.callback1)
        }
        if (dirtyFlags and 0x38L != 0L) {
            // The value goes to setRightText as read, null included.
            this.coordinatesItem.setRightText(viewModelCoordinatesTextValue)
        }
        if (dirtyFlags and 0x32L != 0L) {
            this.nameItem.setRightText(viewModelPelsaLinNameViewModelPelsaLinNameGetValue)
        }
        if (dirtyFlags and 0x31L != 0L) {
            this.typeItem.setRightText(viewModelPelsaLinTypeJavaLangObject)
        }
        if (dirtyFlags and 0x34L != 0L) {
            // A null snapshot URL still goes to loadImage, with the black menu-item drawable
            // passed as the fallback.
            val placeholder = AppCompatResources.getDrawable(this.mapSnapshotImage.getContext(), R.drawable.bg_menu_item_black5)
            // A null and an empty URL are treated alike: the placeholder is set directly and Glide
            // is not called.
            if (viewModelMapUrVMapSnapshotValue.isNullOrEmpty()) {
                this.mapSnapshotImage.setImageDrawable(placeholder)
            } else {
                // Glide.with(view) ties the load to the view's host lifecycle. The same drawable
                // shows while the URL loads.
                Glide.with(this.mapSnapshotImage).load(viewModelMapUrVMapSnapshotValue).placeholder(placeholder).into(this.mapSnapshotImage)
            }
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current one.
        if (dirtyFlags and 0x30L != 0L) {
            TextViewBindingAdapter.setText(this.locationLabelText, viewModelLocationLabelJavaLangStringViewModelLiveDataValue)
        }
    }

    /**
     * Source ids come from the three callback fields; any other id falls through and nothing
     * happens.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val viewModel = this.mVm
                // With no view model, a click does nothing.
                viewModel?.navigateUpEvent?.setValue(Event(Unit))
            }
            2 -> {
                val viewModel2 = this.mVm
                viewModel2?.apply {
                    // The text is taken from the LiveData at click time, so it can differ from the
                    // row's text while a rebind is still pending.
                    val eVMDiveSpotCopyLocationEventInput = copyLocationEvent
                    //read viewModel.getCoordinatesText().getValue()
                    val viewModelCoordinatesTextValue = coordinatesText.value
                    // A null coordinates text is sent as an empty string, so the copy event always
                    // carries a String.
                    eVMDiveSpotCopyLocationEventInput.setValue(Event(viewModelCoordinatesTextValue ?: ""))
                }
            }
            3 -> {
                val viewModel3 = this.mVm
                // Latitude and longitude each fall back to 0.0 on their own. For example, a null
                // latitude and a longitude of 12.5 send Coordinates(0.0, 12.5).
                viewModel3?.apply {
                    //read viewModel.getLatitude().getValue()
                    var latitudeJavaLangDoubleDoubleValue = 0.0
                    //read viewModel.getLongitude().getValue()
                    val locationSelectedEventInput = Coordinates(latitude.value ?: latitudeJavaLangDoubleDoubleValue, longitude.value ?: latitudeJavaLangDoubleDoubleValue)
                    // Each click wraps the coordinates in a fresh Event.
                    locationSelectedEvent.setValue(Event(locationSelectedEventInput))
                }
            }
        }
    }

    companion object {

        /**
         * Shared by every instance of this binding; its four entries are added once, when the
         * companion object is initialized.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        /**
         * Views with ids but no bound expressions, mapped to os slots 8-11 used by the
         * constructor.
         */
        init {
            sViewsWithIds.put(R.id.nsv, 8)
            sViewsWithIds.put(R.id.cl_content, 9)
            sViewsWithIds.put(R.id.tv_name_title, 10)
            sViewsWithIds.put(R.id.tv_type_title, 11)
        }
    }
}
