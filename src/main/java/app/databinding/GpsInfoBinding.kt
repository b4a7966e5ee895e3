/*
 * Binds the GPS info item to an AbstractDetailViewModel. Each of five LiveData values (gpsIcon,
 * gpsPointText, gpsEntryText, gpsExpanded, gpsHasExit) owns one dirty bit, a new view model sets
 * 0x20 and invalidateAll sets 0x40. Changes reach onFieldChange, which ORs bits into mDirtyFlags
 * under the binding's lock. executeBindings then takes and clears those bits, re-reads and
 * re-registers each LiveData whose mask matches, and pushes the values into the views. Clicks on
 * the three buttons come back through _internalCallbackOnClick, which toggles gpsExpanded or posts
 * coordinate events on the view model.
 */
package app.databinding

import android.graphics.drawable.Drawable
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import app.activitydetail.AbstractDetailViewModel
import app.binding.setVisibleWhenTrue
import app.ble.Event
import com.renlavik.android.logbook.generated.callback.OnClickListener
import app.dive.data.ActivityCoordinates
import app.binding.TextBindingAdapter
import com.renlavik.android.logbook.R

/**
 * The private constructor receives the array built by mapBindings. Slots 1 to 9 and 11 to 13 go to
 * the superclass views, while slots 0, 10 and 14 are read in init.
 */
class GpsInfoBinding private constructor(
    bindingContainer: DataBindingComponent?,
    view: View,
    values: Array<Any?>
) : ItemBinding(
    bindingContainer, view,
    values[6] as ImageButton?,
    values[13] as ImageButton?,
    values[2] as ImageButton?,
    values[3] as ConstraintLayout?,
    values[4] as ImageView?,
    values[11] as ImageView?,
    values[5] as TextView?,
    values[1] as TextView?,
    values[12] as TextView?,
    values[7] as View?,
    values[8] as View?,
    values[9] as View?
), OnClickListener.Listener {

    /**
     * Starts at -1 so every bit is set, but init ends with invalidateAll, which replaces this with
     * 0x40 before the first binding pass.
     */
    var mDirtyFlags = -1L
    /**
     * separator0 is held here because the superclass takes no slot for it. executeBindings shows
     * it together with the other gpsHasExit views.
     */
    val separator0: View
    val mCallback3: OnClickListener
    val mCallback1: OnClickListener
    val mCallback2: OnClickListener

    /**
     * mapBindings walks the inflated view into a 15-slot array, using sViewsWithIds to place the
     * background view at slot 14.
     */
    constructor(view: View, bindingContainer: DataBindingComponent?) : this(
        bindingContainer, view,
        ViewDataBinding.mapBindings(bindingContainer, view, 15, null, sViewsWithIds)
    )

    init {
        val gpsInfoBackground = values[14] as View?
        this.backButton.setTag(null)
        this.closeButton.setTag(null)
        this.doneButton.setTag(null)
        this.containerLayout.setTag(null)
        this.iconPrimary.setTag(null)
        this.iconSecondary.setTag(null)
        val gpsInfoContentContainer = values[0] as ConstraintLayout
        gpsInfoContentContainer.setTag(null)
        this.separator0 = values[10] as View
        this.separator0.setTag(null)
        this.titleText.setTag(null)
        this.subtitleText.setTag(null)
        this.detailText.setTag(null)
        this.dividerTop.setTag(null)
        this.dividerMiddle.setTag(null)
        this.dividerBottom.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // The second argument is the id matched in _internalCallbackOnClick: mCallback3 carries 2
        // (backButton, exit-or-entry gpsEvent), mCallback1 carries 3 (closeButton, diveSpotEvent)
        // and mCallback2 carries 1 (doneButton, expand toggle).
        this.mCallback3 = OnClickListener(this, 2)
        this.mCallback1 = OnClickListener(this, 3)
        this.mCallback2 = OnClickListener(this, 1)
        // invalidateAll runs after the callbacks are assigned, because the pass it requests reads
        // them under bit 0x40 to attach them to the buttons.
        this.invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any bit still set, including one added after the last executeBindings took the
            // flags, means a pass is due.
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than ORing drops other pending bits. This is harmless because 0x40
            // is in every mask executeBindings tests, so all values are re-read.
            mDirtyFlags = 64L
        }
        this.requestRebind()
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration, so slots 0 to 4 are gpsIcon,
     * gpsPointText, gpsEntryText, gpsExpanded and gpsHasExit. Any fieldId other than 0 leaves the
     * flags untouched and returns false.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        var flag = false
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        this.mDirtyFlags = this.mDirtyFlags or 1L
                        flag = true
                    }
                }
                flag
            }
            1 -> onChangeLiveDataA(fieldId)
            2 -> onChangeLiveDataB(fieldId)
            // Slot 3 (gpsExpanded) sets 0x8 through onChangeLiveDataD, while slot 4 (gpsHasExit)
            // sets 0x10 through onChangeLiveDataC, so the helper letters do not follow slot order.
            3 -> onChangeLiveDataD(fieldId)
            4 -> onChangeLiveDataC(fieldId)
            else -> false
        }
    }

    /**
     * Each helper ORs its one bit under the same lock executeBindings uses to clear the flags, so
     * a bit set during a pass survives for the next one.
     */
    fun onChangeLiveDataA(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 2L
                return true
            }
        }
        return false
    }

    fun onChangeLiveDataB(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 4L
                return true
            }
        }
        return false
    }

    fun onChangeLiveDataC(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    fun onChangeLiveDataD(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    // 7 is the view model's variable id, as setViewModel announces it.
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId == 7) {
            setViewModel(variable as AbstractDetailViewModel?)
            return true
        }
        return false
    }

    override fun setViewModel(viewModel: AbstractDetailViewModel?) {
        // The 0x20 bit is part of all five LiveData masks in executeBindings, so every LiveData is
        // re-read and re-registered from the new model.
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x20L
        }
        this.notifyPropertyChanged(7)
        this.requestRebind()
    }

    public override fun executeBindings() {
        // Flags are copied and cleared in one locked step, so a change arriving while views update
        // sets a fresh bit that is kept for a later pass.
        var mDirtyFlags = synchronized(this) {
            val flags = this.mDirtyFlags
            this.mDirtyFlags = 0L
            flags
        }
        // With a null view model every LiveData lookup below yields null, so each slot is
        // registered with null and every value stays null.
        val viewModel = this.viewModel
        var iconResourceValue: Int? = null
        var titleValue: String? = null
        var detailValue: String? = null
        var expandedValue: Boolean? = null
        var backgroundDrawable: Drawable? = null
        var itemColor = 0
        var showDetailsValue: Boolean? = null
        // 0x7f covers all seven bits, so this block runs on any change. Each inner test then reads
        // only the LiveData that its own bit, 0x20 or 0x40 selects.
        if ((mDirtyFlags and 0x7fL) != 0L) {
            if ((mDirtyFlags and 0x61L) != 0L) {
                val iconResource = viewModel?.gpsIcon
                // Registering on every read keeps the slot observing the LiveData of the current
                // view model rather than one from a replaced model.
                this.updateLiveDataRegistration(0, iconResource)
                iconResourceValue = iconResource?.value
            }
            if ((mDirtyFlags and 0x62L) != 0L) {
                val title = viewModel?.gpsPointText
                this.updateLiveDataRegistration(1, title)
                titleValue = title?.value
            }
            if ((mDirtyFlags and 0x64L) != 0L) {
                val secondaryText = viewModel?.gpsEntryText
                this.updateLiveDataRegistration(2, secondaryText)
                detailValue = secondaryText?.value
            }
            val expandedFlags = mDirtyFlags and 0x68L
            if (expandedFlags != 0L) {
                val expanded = viewModel?.gpsExpanded
                this.updateLiveDataRegistration(3, expanded)
                expandedValue = expanded?.value
                // safeUnbox turns a null gpsExpanded into false, so an unset value draws the
                // collapsed state.
                val internal8Flag = ViewDataBinding.safeUnbox(expandedValue)
                if (expandedFlags != 0L) {
                    mDirtyFlags = if (internal8Flag) {
                        mDirtyFlags or 0x100L or 0x400L
                    } else {
                        mDirtyFlags or 0x80L or 0x200L
                    }
                }
                // Example: expanded true gives gray80 text and the up arrow, while false or null
                // gives white100 and the down arrow. The color is resolved against subtitleText
                // and the drawable against doneButton's context.
                itemColor = ViewDataBinding.getColorFromResource(
                    subtitleText,
                    if (internal8Flag) R.color.gray80 else R.color.white100
                )
                backgroundDrawable = AppCompatResources.getDrawable(
                    this.doneButton.context,
                    if (internal8Flag) R.drawable.ic_arrow_up_gray else R.drawable.ic_arrow_down_gray
                )
            }
            if ((mDirtyFlags and 0x70L) != 0L) {
                val showDetails = viewModel?.gpsHasExit
                this.updateLiveDataRegistration(4, showDetails)
                showDetailsValue = showDetails?.value
            }
        }
        // 0x40 is only set by invalidateAll, so listeners are attached once per full rebind
        if ((mDirtyFlags and 0x40L) != 0L) {
            this.backButton.setOnClickListener(this.mCallback3)
            this.closeButton.setOnClickListener(this.mCallback1)
            this.doneButton.setOnClickListener(this.mCallback2)
        }
        if ((mDirtyFlags and 0x70L) != 0L) {
            // One gpsHasExit value shows or hides the close button, second icon, separator0,
            // detail text and all three dividers together.
            setVisibleWhenTrue(this.closeButton, showDetailsValue)
            setVisibleWhenTrue(this.iconSecondary, showDetailsValue)
            setVisibleWhenTrue(this.separator0, showDetailsValue)
            setVisibleWhenTrue(this.detailText, showDetailsValue)
            setVisibleWhenTrue(this.dividerTop, showDetailsValue)
            setVisibleWhenTrue(this.dividerMiddle, showDetailsValue)
            setVisibleWhenTrue(this.dividerBottom, showDetailsValue)
        }
        if ((mDirtyFlags and 0x68L) != 0L) {
            // The arrow goes onto doneButton, the button whose click toggles gpsExpanded, and
            // containerLayout follows the same flag.
            this.doneButton.setImageDrawable(backgroundDrawable)
            setVisibleWhenTrue(this.containerLayout, expandedValue)
            this.subtitleText.setTextColor(itemColor)
        }
        if ((mDirtyFlags and 0x61L) != 0L) {
            // A null icon resource skips the call, so the previous image stays in place.
            iconResourceValue?.let { this.iconPrimary.setImageResource(it) }
        }
        if ((mDirtyFlags and 0x62L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.titleText, titleValue, null)
        }
        if ((mDirtyFlags and 0x64L) != 0L) {
            TextBindingAdapter.bindNumberAndUnitText(this.detailText, detailValue, null)
        }
    }

    /**
     * Nested checks dispatch on the listener id. Id 1 toggles gpsExpanded, id 2 posts gpsEvent
     * with exit-or-entry coordinates and id 3 posts diveSpotEvent with entry coordinates. Each
     * does nothing without a view model, and other ids are ignored.
     */
    override fun _internalCallbackOnClick(id: Int, callbackArg_0: View?) {
        if (id != 1) {
            if (id != 2) {
                if (id == 3) {
                    val viewModel = this.viewModel
                    if (viewModel != null) {
                        val eventLiveData1 = viewModel.diveSpotEvent
                        val activityLiveData = viewModel.activityLiveData
                        // Either coordinate may be null when there is no activity or no
                        // entry position. The event still fires with those nulls.
                        val startPressureLatitude = activityLiveData.value?.entryPosition?.latitude
                        val startPressureLongitude = activityLiveData.value?.entryPosition?.longitude
                        val init = ActivityCoordinates(startPressureLatitude, startPressureLongitude)
                        eventLiveData1.value = Event(init)
                    }
                }
            } else {
                val viewModel = this.viewModel
                if (viewModel != null) {
                    val activityLiveData2 = viewModel.activityLiveData
                    // Each coordinate comes from the exit position when nonzero, otherwise from the entry position
                    val latitudeCheck = activityLiveData2.value?.exitPosition?.latitude ?: 0.0
                    // A missing coordinate counts as 0.0, so it falls back to the entry position. Only
                    // nonzero values are taken from the exit position, so a value of exactly 0
                    // also uses the entry position. Latitude and longitude are chosen separately,
                    // so the two can come from different sources.
                    val startPressureLatitude2 = if (latitudeCheck != 0.0) {
                        activityLiveData2.value?.exitPosition?.latitude
                    } else {
                        activityLiveData2.value?.entryPosition?.latitude
                    }
                    // Example: exit (0.0, 10.7) with entry (59.9, 10.5) yields latitude 59.9 from
                    // the entry and longitude 10.7 from the exit.
                    val longitudeCheck = activityLiveData2.value?.exitPosition?.longitude ?: 0.0
                    val activity2 = activityLiveData2.value
                    val startPressureLongitude2 = if (longitudeCheck != 0.0) {
                        activity2?.exitPosition?.longitude
                    } else {
                        activity2?.entryPosition?.longitude
                    }
                    val gpsEvent = viewModel.gpsEvent
                    val coords = ActivityCoordinates(startPressureLatitude2, startPressureLongitude2)
                    // A new Event is created on each click, so repeated clicks with equal
                    // coordinates still assign a new value.
                    gpsEvent.value = Event(coords)
                }
            }
        } else {
            val viewModel = this.viewModel
            if (viewModel != null) {
                val expanded = viewModel.gpsExpanded
                // Null counts as false here, so null or false becomes true and true becomes false.
                // The change is observed through slot 3 and bit 0x8, which redraws the arrow, the
                // text color and the container.
                expanded.value = expanded.value != true
            }
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // Slot 14 is the one slot this table fills by view id. init reads it as the background
            // view.
            sViewsWithIds.put(R.id.view_gps_background, 14)
        }
    }
}
