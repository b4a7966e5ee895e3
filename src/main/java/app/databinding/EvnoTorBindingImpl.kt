/*
 * Binds a heart-rate zone settings screen to an EvnoTorViewModel: eleven editable fields, one
 * read-only total field, a navigation bar and a refresh layout. Each of the twenty view-model
 * LiveData values has its own bit in dirtyFlags. onFieldChange sets that bit when the LiveData
 * changes, and executeBindings takes and clears the flags under the lock, re-reads only the
 * flagged values and writes them into the views. Typing flows the other way: each field's inverse
 * listener copies its text into the matching LiveData, and its text-changed stub recomputes a
 * related bpm or percent through _internalCallbackOnTextChanged. The two navigation buttons go
 * through _internalCallbackOnClick, and nothing is shown until bindViewModel or setVariable
 * supplies a view model.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import kotlin.math.roundToInt
import app.binding.bindRefreshing
import app.ble.Event
import app.evnotor.saveContinuation
import com.renlavik.android.logbook.generated.callback.OnClickListener
import com.renlavik.android.logbook.generated.callback.TextChangedListener
import com.renlavik.android.logbook.view.AtmosField
import com.renlavik.android.logbook.ui.main.profile.settings.evnotor.EvnoTorViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import kotlinx.coroutines.launch

/**
 * The private constructor receives the array that mapBindings filled and casts slots 0 to 14 to
 * the bound views. Those slots are handed to the base class in its own parameter order, not in
 * slot order: the second argument comes from slot 9 and the third from slot 3. A wrong slot or
 * type here fails with a ClassCastException when the binding is created.
 */
class EvnoTorBindingImpl private constructor(
        _bindingComponent: DataBindingComponent?,
        _root: View,
        objects: Array<Any?>
) : EvnoTorBinding(_bindingComponent, _root,
        objects[0] as androidx.constraintlayout.widget.ConstraintLayout
, objects[9] as com.renlavik.android.logbook.view.AtmosField
, objects[3] as com.renlavik.android.logbook.view.AtmosField
, objects[10] as com.renlavik.android.logbook.view.AtmosField
, objects[4] as com.renlavik.android.logbook.view.AtmosField
, objects[11] as com.renlavik.android.logbook.view.AtmosField
, objects[5] as com.renlavik.android.logbook.view.AtmosField
, objects[12] as com.renlavik.android.logbook.view.AtmosField
, objects[6] as com.renlavik.android.logbook.view.AtmosField
, objects[13] as com.renlavik.android.logbook.view.AtmosField
, objects[7] as com.renlavik.android.logbook.view.AtmosField
, objects[14] as com.renlavik.android.logbook.view.AtmosField
, objects[8] as com.renlavik.android.logbook.view.AtmosField
, objects[1] as com.renlavik.android.logbook.view.AtmosNav
, objects[2] as androidx.swiperefreshlayout.widget.SwipeRefreshLayout
), TextChangedListener.Listener, OnClickListener.Listener {

    /**
     * mapBindings walks the view tree from root and fills 46 slots. Slots 0 to 14 hold views that
     * carry binding expressions, and sViewsWithIds places 31 further views, which only have ids,
     * in slots 15 to 45.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
            bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 46, null, sViewsWithIds)
    )

    /**
     * Writes text typed into field1 back to zone1. The value is set directly on the main thread, so
     * reading zone1.value right after this call returns the new text. Nothing is written
     * when the view model or its LiveData is null.
     */
    private val firstInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone1
            val callbackArg = AtmosBindingAdapters.getFieldText(field1)
            // The property is copied into a local so Kotlin can smart-cast it, because
            // bindViewModel may reassign the property between the null check and its use.
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone1 = viewModel.zone1
                if (viewModelZone1 != null) {
                    // Setting the value notifies this binding's own registration for zone1, which
                    // sets bit 0x80000 and schedules a pass; setFieldValue then skips field1
                    // because the text already matches.
                    viewModelZone1.value = callbackArg
                }
            }
        }
    }

    /**
     * Works like firstInputListener for field2 and zone1Percent. The following nine listeners pair
     * field3 to field11 with zone2, zone2Percent, zone3, zone3Percent, zone4, zone4Percent, zone5,
     * zone5Percent and maxHeartRate, in that order. field12 has no inverse listener, so its total
     * only flows from the view model into the view.
     */
    private val secondInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone1Percent
            val callbackArg = AtmosBindingAdapters.getFieldText(field2)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone1Percent = viewModel.zone1Percent
                if (viewModelZone1Percent != null) {
                    viewModelZone1Percent.value = callbackArg
                }
            }
        }
    }

    /**
     * Odd-numbered fields from field1 to field9 hold zone bpm values and even-numbered fields hold
     * zone percents, so this listener sends the zone 2 bpm text back.
     */
    private val thirdInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone2
            val callbackArg = AtmosBindingAdapters.getFieldText(field3)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone2 = viewModel.zone2
                if (viewModelZone2 != null) {
                    viewModelZone2.value = callbackArg
                }
            }
        }
    }

    private val fourthInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone2Percent
            val callbackArg = AtmosBindingAdapters.getFieldText(field4)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone2Percent = viewModel.zone2Percent
                if (viewModelZone2Percent != null) {
                    viewModelZone2Percent.value = callbackArg
                }
            }
        }
    }

    private val fifthInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone3
            val callbackArg = AtmosBindingAdapters.getFieldText(field5)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone3 = viewModel.zone3
                if (viewModelZone3 != null) {
                    viewModelZone3.value = callbackArg
                }
            }
        }
    }

    private val sixthInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone3Percent
            val callbackArg = AtmosBindingAdapters.getFieldText(field6)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone3Percent = viewModel.zone3Percent
                if (viewModelZone3Percent != null) {
                    viewModelZone3Percent.value = callbackArg
                }
            }
        }
    }

    private val seventhInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone4
            val callbackArg = AtmosBindingAdapters.getFieldText(field7)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone4 = viewModel.zone4
                if (viewModelZone4 != null) {
                    viewModelZone4.value = callbackArg
                }
            }
        }
    }

    private val eighthInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone4Percent
            val callbackArg = AtmosBindingAdapters.getFieldText(field8)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone4Percent = viewModel.zone4Percent
                if (viewModelZone4Percent != null) {
                    viewModelZone4Percent.value = callbackArg
                }
            }
        }
    }

    /**
     * field9 and field10 close the pattern with zone 5, and the eleventh listener feeds
     * maxHeartRate, which every bpm computation in _internalCallbackOnTextChanged reads.
     */
    private val ninthInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone5
            val callbackArg = AtmosBindingAdapters.getFieldText(field9)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone5 = viewModel.zone5
                if (viewModelZone5 != null) {
                    viewModelZone5.value = callbackArg
                }
            }
        }
    }

    private val tenthInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.zone5Percent
            val callbackArg = AtmosBindingAdapters.getFieldText(field10)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelZone5Percent = viewModel.zone5Percent
                if (viewModelZone5Percent != null) {
                    viewModelZone5Percent.value = callbackArg
                }
            }
        }
    }

    private val eleventhInputListener = object : InverseBindingListener {
        override fun onChange() {
            // Inverse of viewModel.maxHeartRate
            val callbackArg = AtmosBindingAdapters.getFieldText(field11)
            val viewModel = viewModel
            if (viewModel != null) {
                val viewModelMaxHeartRate = viewModel.maxHeartRate
                if (viewModelMaxHeartRate != null) {
                    viewModelMaxHeartRate.value = callbackArg
                }
            }
        }
    }

    /**
     * Bits 0x1 to 0x80000 each belong to one LiveData, in the localFieldId order used by
     * onFieldChange. 0x100000 marks a newly bound view model and 0x200000 marks a full
     * invalidation. The starting value of -1 sets every bit, but the invalidateAll call in init
     * replaces it before any pass runs. Every read and write of this field happens under
     * synchronized(this).
     */
    private var dirtyFlags: Long = -1

    // Listener Stubs
    private val callback8: TextChangedListener
    /**
     * Each stub calls back into this class with its id. Ids 3 to 13 go to
     * _internalCallbackOnTextChanged and ids 1 and 2 go to _internalCallbackOnClick. The ids are
     * given in init and must match the cases in those when blocks.
     */
    private val callback9: TextChangedListener
    private val callback13: TextChangedListener
    private val viewCallback2: OnClickListener
    private val callback6: TextChangedListener
    private val callback7: TextChangedListener
    private val callback12: TextChangedListener
    private val callback4: TextChangedListener
    private val viewCallback1: OnClickListener
    private val callback5: TextChangedListener
    private val callback10: TextChangedListener
    private val callback11: TextChangedListener
    private val callback3: TextChangedListener

    init {
        // Clears the tags that mapBindings used to locate each bound view, so those tags do not
        // stay behind on the views.
        this.rootLayout.setTag(null)
        this.field1.setTag(null)
        this.field2.setTag(null)
        this.field3.setTag(null)
        this.field4.setTag(null)
        this.field5.setTag(null)
        this.field6.setTag(null)
        this.field7.setTag(null)
        this.field8.setTag(null)
        this.field9.setTag(null)
        this.field10.setTag(null)
        this.field11.setTag(null)
        this.field12.setTag(null)
        this.navBar.setTag(null)
        this.refreshLayout.setTag(null)
        // Stores this binding on the root view, so the binding can be looked up from the view
        // later.
        setRootTag(_root)
        // listeners
        callback8 = TextChangedListener(this, 8)
        callback9 = TextChangedListener(this, 9)
        callback13 = TextChangedListener(this, 13)
        viewCallback2 = OnClickListener(this, 2)
        callback6 = TextChangedListener(this, 6)
        callback7 = TextChangedListener(this, 7)
        callback12 = TextChangedListener(this, 12)
        callback4 = TextChangedListener(this, 4)
        viewCallback1 = OnClickListener(this, 1)
        callback5 = TextChangedListener(this, 5)
        callback10 = TextChangedListener(this, 10)
        callback11 = TextChangedListener(this, 11)
        callback3 = TextChangedListener(this, 3)
        // Runs after every stub has been assigned, so the first pass never attaches a listener
        // that is still unset.
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces the flags instead of OR-ing into them, because 0x200000 alone already
            // matches every mask in executeBindings. For example, 0x200000 and 0x300001 gives
            // 0x200000, which is not zero, so zone3Percent is re-read and field6 is rewritten.
            dirtyFlags = 0x200000L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        // Any set bit means a pass is still owed. The read happens under the same lock that
        // executeBindings uses to clear the flags.
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun bindViewModel(ViewModel: EvnoTorViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            // 0x100000 appears in all twenty LiveData masks but not in the 0x200000-only listener
            // block. For example, 0x100000 and 0x300080 is not zero, while 0x100000 and 0x200000
            // is zero. So a new view model gets every LiveData re-read and re-registered, but the
            // listeners are not attached again.
            dirtyFlags = dirtyFlags or 0x100000L
        }
        // 7 is the binding id of the viewModel variable
        notifyPropertyChanged(7)
        // Schedules executeBindings instead of running it inline, so several changes made in a row
        // share one pass.
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, variable: Any?, fieldId: Int): Boolean {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration, from
        // 0 to 19, and each handler sets bit 1 shl id. For example, slot 7 is zone1Percent and
        // sets 0x80. Each slot is cast to MutableLiveData, so an object of another type there
        // throws a ClassCastException.
        when (localFieldId) {
            0 -> return onChangeViewModelZone3Percent(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            1 -> return onChangeViewModelMaxHeartRate(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            2 -> return onChangeViewModelZone2(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            3 -> return onChangeViewModelZone4Percent(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            4 -> return onChangeViewModelLoading(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            5 -> return onChangeViewModelZone3(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            6 -> return onChangeViewModelMaxHeartRateError(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            7 -> return onChangeViewModelZone1Percent(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            8 -> return onChangeViewModelZone4Error(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            9 -> return onChangeViewModelZone5Error(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            10 -> return onChangeViewModelZone2Error(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            11 -> return onChangeViewModelZone3Error(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            12 -> return onChangeViewModelZone1Error(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            13 -> return onChangeViewModelZone4(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            14 -> return onChangeViewModelSaving(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            15 -> return onChangeViewModelZone5Percent(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            16 -> return onChangeViewModelZone2Percent(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            17 -> return onChangeViewModelZone5(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            18 -> return onChangeViewModelTotalPercent(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
            19 -> return onChangeViewModelZone1(variable as androidx.lifecycle.MutableLiveData<*> , fieldId)
        }
        // An unknown slot returns false, so the base class does not schedule a rebind for it.
        return false
    }
    /**
     * Only a whole-value change (field id 0) marks the field dirty. Returning true tells the base
     * class to schedule a rebind, while false leaves the view as it is.
     */
    private fun onChangeViewModelZone3Percent(ViewModelZone3Percent: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelMaxHeartRate(ViewModelMaxHeartRate: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone2(ViewModelZone2: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone4Percent(ViewModelZone4Percent: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8L
            }
            return true
        }
        return false
    }
    /**
     * loading is the only LiveData behind the refresh indicator, and its bit 0x10 is matched by
     * the bindRefreshing step at the end of executeBindings.
     */
    private fun onChangeViewModelLoading(ViewModelLoading: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone3(ViewModelZone3: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelMaxHeartRateError(ViewModelMaxHeartRateError: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone1Percent(ViewModelZone1Percent: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone4Error(ViewModelZone4Error: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone5Error(ViewModelZone5Error: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x200L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone2Error(ViewModelZone2Error: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x400L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone3Error(ViewModelZone3Error: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x800L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone1Error(ViewModelZone1Error: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x1000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone4(ViewModelZone4: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x2000L
            }
            return true
        }
        return false
    }
    /**
     * saving uses bit 0x4000, which drives only the loading state of the navigation bar's right
     * button.
     */
    private fun onChangeViewModelSaving(ViewModelSaving: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x4000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone5Percent(ViewModelZone5Percent: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x8000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone2Percent(ViewModelZone2Percent: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone5(ViewModelZone5: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20000L
            }
            return true
        }
        return false
    }
    /**
     * totalPercent uses bit 0x40000 and feeds only the disabled field12.
     */
    private fun onChangeViewModelTotalPercent(ViewModelTotalPercent: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40000L
            }
            return true
        }
        return false
    }
    private fun onChangeViewModelZone1(ViewModelZone1: androidx.lifecycle.LiveData<*> , fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x80000L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Takes a snapshot of the flags and clears them under the lock. A change that arrives
        // during this pass sets a fresh bit and schedules another pass, instead of being wiped out
        // by a clear at the end.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        // One local reference keeps every read in this pass on the same view model, even if
        // bindViewModel runs at the same moment.
        val viewModel = viewModel
        // Every value starts as null. A value whose bit is clear stays null, but the matching view
        // write below checks the same mask and is skipped too, so a value that was not read never
        // overwrites a view.
        var viewModelZone3PercentValue: String? = null
        var viewModelMaxHeartRateValue: String? = null
        var viewModelZone2Value: String? = null
        var viewModelZone4PercentValue: String? = null
        var viewModelLoading: Boolean? = null
        var viewModelZone3Value: String? = null
        var viewModelMaxHeartRateErrorValue: String? = null
        var viewModelZone1PercentValue: String? = null
        var viewModelZone4ErrorValue: String? = null
        var viewModelZone5ErrorValue: String? = null
        var viewModelZone2ErrorValue: String? = null
        var viewModelZone3ErrorValue: String? = null
        var viewModelZone1ErrorValue: String? = null
        var viewModelZone4Value: String? = null
        var viewModelSaving: Boolean? = null
        var viewModelZone5PercentValue: String? = null
        var viewModelZone2PercentValue: String? = null
        var viewModelZone5Value: String? = null
        var viewModelTotalPercentValue: String? = null
        var viewModelZone1Value: String? = null

        // 0x3fffff covers bits 0 to 21, every bit this class uses. An empty snapshot skips all
        // reads.
        if ((dirtyFlags and 0x3fffffL) != 0L) {
            // Each mask is the LiveData's own bit plus 0x300000. The read therefore runs when that
            // value changes, when a view model is bound or when everything is invalidated.
            if ((dirtyFlags and 0x300001L) != 0L) {
                // read viewModel.zone3Percent
                val viewModelZone3Percent = viewModel?.zone3Percent
                // Registers an observer on this LiveData under slot 0 and drops whatever object
                // held that slot before. With no view model, null is passed and the slot is
                // unregistered, which leaves the value null. LiveData changes reach the binding
                // only while a lifecycle owner is set on it.
                updateLiveDataRegistration(0, viewModelZone3Percent)
                viewModelZone3PercentValue = viewModelZone3Percent?.value
            }
            if ((dirtyFlags and 0x300002L) != 0L) {
                // read viewModel.maxHeartRate
                val viewModelMaxHeartRate = viewModel?.maxHeartRate
                updateLiveDataRegistration(1, viewModelMaxHeartRate)
                viewModelMaxHeartRateValue = viewModelMaxHeartRate?.value
            }
            if ((dirtyFlags and 0x300004L) != 0L) {
                // read viewModel.zone2
                val viewModelZone2 = viewModel?.zone2
                updateLiveDataRegistration(2, viewModelZone2)
                viewModelZone2Value = viewModelZone2?.value
            }
            if ((dirtyFlags and 0x300008L) != 0L) {
                // read viewModel.zone4Percent
                val viewModelZone4Percent = viewModel?.zone4Percent
                updateLiveDataRegistration(3, viewModelZone4Percent)
                viewModelZone4PercentValue = viewModelZone4Percent?.value
            }
            if ((dirtyFlags and 0x300010L) != 0L) {
                // read viewModel.loading
                val viewModelLoadingData = viewModel?.loading
                updateLiveDataRegistration(4, viewModelLoadingData)
                // loading is the one Boolean read here, apart from saving further down; every
                // other value is text.
                viewModelLoading = viewModelLoadingData?.value
            }
            if ((dirtyFlags and 0x300020L) != 0L) {
                // read viewModel.zone3
                val viewModelZone3 = viewModel?.zone3
                updateLiveDataRegistration(5, viewModelZone3)
                viewModelZone3Value = viewModelZone3?.value
            }
            if ((dirtyFlags and 0x300040L) != 0L) {
                // read viewModel.maxHeartRateError
                val viewModelMaxHeartRateError = viewModel?.maxHeartRateError
                updateLiveDataRegistration(6, viewModelMaxHeartRateError)
                viewModelMaxHeartRateErrorValue = viewModelMaxHeartRateError?.value
            }
            if ((dirtyFlags and 0x300080L) != 0L) {
                // read viewModel.zone1Percent
                val viewModelZone1Percent = viewModel?.zone1Percent
                updateLiveDataRegistration(7, viewModelZone1Percent)
                viewModelZone1PercentValue = viewModelZone1Percent?.value
            }
            if ((dirtyFlags and 0x300100L) != 0L) {
                // read viewModel.zone4Error
                val viewModelZone4Error = viewModel?.zone4Error
                updateLiveDataRegistration(8, viewModelZone4Error)
                viewModelZone4ErrorValue = viewModelZone4Error?.value
            }
            if ((dirtyFlags and 0x300200L) != 0L) {
                // read viewModel.zone5Error
                val viewModelZone5Error = viewModel?.zone5Error
                updateLiveDataRegistration(9, viewModelZone5Error)
                viewModelZone5ErrorValue = viewModelZone5Error?.value
            }
            if ((dirtyFlags and 0x300400L) != 0L) {
                // read viewModel.zone2Error
                val viewModelZone2Error = viewModel?.zone2Error
                updateLiveDataRegistration(10, viewModelZone2Error)
                viewModelZone2ErrorValue = viewModelZone2Error?.value
            }
            if ((dirtyFlags and 0x300800L) != 0L) {
                // read viewModel.zone3Error
                val viewModelZone3Error = viewModel?.zone3Error
                updateLiveDataRegistration(11, viewModelZone3Error)
                viewModelZone3ErrorValue = viewModelZone3Error?.value
            }
            if ((dirtyFlags and 0x301000L) != 0L) {
                // read viewModel.zone1Error
                val viewModelZone1Error = viewModel?.zone1Error
                updateLiveDataRegistration(12, viewModelZone1Error)
                viewModelZone1ErrorValue = viewModelZone1Error?.value
            }
            if ((dirtyFlags and 0x302000L) != 0L) {
                // read viewModel.zone4
                val viewModelZone4 = viewModel?.zone4
                updateLiveDataRegistration(13, viewModelZone4)
                viewModelZone4Value = viewModelZone4?.value
            }
            if ((dirtyFlags and 0x304000L) != 0L) {
                // read viewModel.saving
                val viewModelSavingData = viewModel?.saving
                updateLiveDataRegistration(14, viewModelSavingData)
                viewModelSaving = viewModelSavingData?.value
            }
            if ((dirtyFlags and 0x308000L) != 0L) {
                // read viewModel.zone5Percent
                val viewModelZone5Percent = viewModel?.zone5Percent
                updateLiveDataRegistration(15, viewModelZone5Percent)
                viewModelZone5PercentValue = viewModelZone5Percent?.value
            }
            if ((dirtyFlags and 0x310000L) != 0L) {
                // read viewModel.zone2Percent
                val viewModelZone2Percent = viewModel?.zone2Percent
                updateLiveDataRegistration(16, viewModelZone2Percent)
                viewModelZone2PercentValue = viewModelZone2Percent?.value
            }
            if ((dirtyFlags and 0x320000L) != 0L) {
                // read viewModel.zone5
                val viewModelZone5 = viewModel?.zone5
                updateLiveDataRegistration(17, viewModelZone5)
                viewModelZone5Value = viewModelZone5?.value
            }
            if ((dirtyFlags and 0x340000L) != 0L) {
                // read viewModel.totalPercent
                val viewModelTotalPercent = viewModel?.totalPercent
                updateLiveDataRegistration(18, viewModelTotalPercent)
                viewModelTotalPercentValue = viewModelTotalPercent?.value
            }
            if ((dirtyFlags and 0x380000L) != 0L) {
                // read viewModel.zone1
                val viewModelZone1 = viewModel?.zone1
                updateLiveDataRegistration(19, viewModelZone1)
                // zone1 uses the top LiveData bit, 0x80000, which is slot 19.
                viewModelZone1Value = viewModelZone1?.value
            }
        }
        // batch finished
        if ((dirtyFlags and 0x380000L) != 0L) {
            // On the first pass field1 is filled before its listeners are attached below, while
            // fields 2 to 11 are filled after their listeners are in place.
            setFieldValue(this.field1, viewModelZone1Value)
        }
        // Runs only on a full invalidation, which happens once from init unless invalidateAll is
        // called again. It attaches each field's inverse listener and its text-changed stub, locks
        // field12 and the refresh layout, and wires the two navigation buttons.
        if ((dirtyFlags and 0x200000L) != 0L) {
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field1, firstInputListener)
            // Each bpm field gets a stub numbered 8 to 12 and each percent field gets one numbered
            // 3 to 7. field11, the maximum heart rate, gets 13.
            AtmosBindingAdapters.setFieldTextChangedListener(this.field1, callback8)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field2, secondInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field2, callback3)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field3, thirdInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field3, callback9)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field4, fourthInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field4, callback4)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field5, fifthInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field5, callback10)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field6, sixthInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field6, callback5)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field7, seventhInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field7, callback11)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field8, eighthInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field8, callback6)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field9, ninthInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field9, callback12)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field10, tenthInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field10, callback7)
            AtmosBindingAdapters.setFieldInverseBindingListener(this.field11, eleventhInputListener)
            AtmosBindingAdapters.setFieldTextChangedListener(this.field11, callback13)
            // field12 shows totalPercent only, so it is disabled and never feeds text back.
            this.field12.setEnabled(false)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(this.navBar, viewCallback1)
            AtmosBindingAdapters.setNavOnRight1ClickListener(this.navBar, viewCallback2)
            // Disabling the layout stops the user from starting a refresh by swiping. Its
            // refreshing state is still set from loading further down.
            this.refreshLayout.setEnabled(false)
        }
        if ((dirtyFlags and 0x301000L) != 0L) {
            // Errors are written only to the bpm fields and field11. None of the percent fields
            // has an error binding.
            AtmosBindingAdapters.setFieldError(this.field1, viewModelZone1ErrorValue)
        }
        if ((dirtyFlags and 0x300080L) != 0L) {
            setFieldValue(this.field2, viewModelZone1PercentValue)
        }
        if ((dirtyFlags and 0x300004L) != 0L) {
            setFieldValue(this.field3, viewModelZone2Value)
        }
        if ((dirtyFlags and 0x300400L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.field3, viewModelZone2ErrorValue)
        }
        if ((dirtyFlags and 0x310000L) != 0L) {
            setFieldValue(this.field4, viewModelZone2PercentValue)
        }
        if ((dirtyFlags and 0x300020L) != 0L) {
            setFieldValue(this.field5, viewModelZone3Value)
        }
        if ((dirtyFlags and 0x300800L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.field5, viewModelZone3ErrorValue)
        }
        if ((dirtyFlags and 0x300001L) != 0L) {
            setFieldValue(this.field6, viewModelZone3PercentValue)
        }
        if ((dirtyFlags and 0x302000L) != 0L) {
            setFieldValue(this.field7, viewModelZone4Value)
        }
        if ((dirtyFlags and 0x300100L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.field7, viewModelZone4ErrorValue)
        }
        if ((dirtyFlags and 0x300008L) != 0L) {
            setFieldValue(this.field8, viewModelZone4PercentValue)
        }
        if ((dirtyFlags and 0x320000L) != 0L) {
            setFieldValue(this.field9, viewModelZone5Value)
        }
        if ((dirtyFlags and 0x300200L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.field9, viewModelZone5ErrorValue)
        }
        if ((dirtyFlags and 0x308000L) != 0L) {
            setFieldValue(this.field10, viewModelZone5PercentValue)
        }
        if ((dirtyFlags and 0x300002L) != 0L) {
            setFieldValue(this.field11, viewModelMaxHeartRateValue)
        }
        if ((dirtyFlags and 0x300040L) != 0L) {
            AtmosBindingAdapters.setFieldError(this.field11, viewModelMaxHeartRateErrorValue)
        }
        if ((dirtyFlags and 0x340000L) != 0L) {
            // totalPercent is written only here. Nothing in this class computes it.
            setFieldValue(this.field12, viewModelTotalPercentValue)
        }
        if ((dirtyFlags and 0x304000L) != 0L) {
            // saving may be null when there is no view model, and the adapter receives that null
            // unchanged.
            AtmosBindingAdapters.setNavRight1Loading(this.navBar, viewModelSaving)
        }
        if ((dirtyFlags and 0x300010L) != 0L) {
            // loading is passed through even when it is null, for example before a view model is
            // bound.
            bindRefreshing(this.refreshLayout, viewModelLoading)
        }
    }

    // Zone fields: 3-7 turn a zone percent into bpm, 8-12 turn a zone bpm into percent
    override fun _internalCallbackOnTextChanged(callbackArg: Int, callbackText: String?) {
        // Reads the view model once, so the null check and every call in the chosen case act on
        // the same instance.
        val handler = viewModel
        val viewModelNotNull = handler != null
        when(callbackArg) {
            8 -> {
                if (viewModelNotNull) {
                    handler!!.calculateZone1Percent()
                }
            }
            9 -> {
                if (viewModelNotNull) {
                    handler!!.calculateZone2Percent()
                }
            }
            10 -> {
                if (viewModelNotNull) {
                    handler!!.calculateZone3Percent()
                }
            }
            11 -> {
                if (viewModelNotNull) {
                    handler!!.calculateZone4Percent()
                }
            }
            12 -> {
                if (viewModelNotNull) {
                    handler!!.calculateZone5Percent()
                }
            }
            // Id 13 belongs to field11, the maximum heart rate. Every zone depends on that value,
            // so its error is cleared first and then all five zones are recalculated.
            13 -> {
                if (viewModelNotNull) {
                    // LiveData.setValue must run on the main thread, which holds for callbacks
                    // fired by a view's text change.
                    handler!!.maxHeartRateError.value = null
                    handler.calculateZone1Percent()
                    handler.calculateZone2Percent()
                    handler.calculateZone3Percent()
                    handler.calculateZone4Percent()
                    handler.calculateZone5Percent()
                }
            }
            // Computes zone 1 bpm from the maximum heart rate and the zone 1 percent, both read as
            // text. Null text counts as 0. For example, max "190" and percent "60" give 190 * 60 /
            // 100 = 114.0, which is rounded and stored as text in zone1.
            3 -> {
                if (viewModelNotNull) {
                    val maxHeartRateText = handler!!.maxHeartRate.value
                    val maxHeartRate = maxHeartRateText?.toFloatOrNull() ?: 0f
                    val zonePercentText = handler.zone1Percent.value
                    val zonePercent = zonePercentText?.toFloatOrNull() ?: 0f
                    // "0" unless both the maximum heart rate and the percent are positive
                    handler.zone1.value = if (maxHeartRate > 0f && zonePercent > 0f) {
                        (maxHeartRate * zonePercent / 100f).roundToInt().toString()
                    } else {
                        "0"
                    }
                }
            }
            // Same as id 3 but for zone 2. For example, max "180" and percent "70.5" give 126.9,
            // which rounds to "127". Text such as "abc" fails toFloatOrNull, counts as 0 and
            // yields "0".
            4 -> {
                if (viewModelNotNull) {
                    val maxHeartRateText = handler!!.maxHeartRate.value
                    val maxHeartRate = maxHeartRateText?.toFloatOrNull() ?: 0f
                    val zonePercentText = handler.zone2Percent.value
                    val zonePercent = zonePercentText?.toFloatOrNull() ?: 0f
                    handler.zone2.value = if (maxHeartRate > 0f && zonePercent > 0f) {
                        (maxHeartRate * zonePercent / 100f).roundToInt().toString()
                    } else {
                        "0"
                    }
                }
            }
            // For zone 3, max "190" and percent "65" give exactly 123.5, and roundToInt rounds
            // that half up to 124.
            5 -> {
                if (viewModelNotNull) {
                    val maxHeartRateText = handler!!.maxHeartRate.value
                    val maxHeartRate = maxHeartRateText?.toFloatOrNull() ?: 0f
                    val zonePercentText = handler.zone3Percent.value
                    val zonePercent = zonePercentText?.toFloatOrNull() ?: 0f
                    handler.zone3.value = if (maxHeartRate > 0f && zonePercent > 0f) {
                        (maxHeartRate * zonePercent / 100f).roundToInt().toString()
                    } else {
                        "0"
                    }
                }
            }
            // Writing zone4 marks bit 0x2000, so the next pass rewrites field7 if its text
            // differs. Any listener attached to field7 then sees that new text.
            6 -> {
                if (viewModelNotNull) {
                    val maxHeartRateText = handler!!.maxHeartRate.value
                    val maxHeartRate = maxHeartRateText?.toFloatOrNull() ?: 0f
                    val zonePercentText = handler.zone4Percent.value
                    val zonePercent = zonePercentText?.toFloatOrNull() ?: 0f
                    handler.zone4.value = if (maxHeartRate > 0f && zonePercent > 0f) {
                        (maxHeartRate * zonePercent / 100f).roundToInt().toString()
                    } else {
                        "0"
                    }
                }
            }
            // A percent of "0", or an empty or missing value, gives the string "0" and not an
            // empty field. So clearing a percent still rewrites the zone 5 bpm.
            7 -> {
                if (viewModelNotNull) {
                    val maxHeartRateText = handler!!.maxHeartRate.value
                    val maxHeartRate = maxHeartRateText?.toFloatOrNull() ?: 0f
                    val zonePercentText = handler.zone5Percent.value
                    val zonePercent = zonePercentText?.toFloatOrNull() ?: 0f
                    handler.zone5.value = if (maxHeartRate > 0f && zonePercent > 0f) {
                        (maxHeartRate * zonePercent / 100f).roundToInt().toString()
                    } else {
                        "0"
                    }
                }
            }
        }
    }

    // Navigation bar: 1 navigates up, 2 saves the zones
    override fun _internalCallbackOnClick(callbackArg: Int, callbackView: View?) {
        // Both buttons do nothing when no view model is bound.
        val handler = viewModel
        when(callbackArg) {
            2 -> {
                if (handler != null) {
                    // Runs saveContinuation in the view model's coroutine scope, so the work is
                    // cancelled when that view model is cleared. Failures are not caught here.
                    handler.viewModelScope.launch { handler.saveContinuation() }
                }
            }
            1 -> {
                if (handler != null) {
                    // Every click posts a new Event instance, so repeated clicks each deliver a
                    // separate value to observers.
                    handler.navigateUpEvent.value = Event(Unit)
                }
            }
        }
    }

    /**
     * Writes text into a field only when it differs, so the field's change listener does not post
     * the same value back and start another pass.
     */
    private fun setFieldValue(field: AtmosField, value: String?) {
        // A null value differs from any non-null text, so a cleared LiveData still reaches
        // setFieldText. For example, "114" against a field that already shows "114" skips the
        // write.
        if (AtmosBindingAdapters.getFieldText(field) != value) {
            AtmosBindingAdapters.setFieldText(field, value)
        }
    }

    /**
     * Accepts only the viewModel id, 7. Any other id returns false, which tells the caller this
     * layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one bindViewModel notifies.
        if (variableId == 7) {
            bindViewModel(variable as EvnoTorViewModel?)
            return true
        }
        return false
    }

    companion object {

        /**
         * Maps layout ids that have no binding expression to slots 15 to 45, so mapBindings
         * records those views as well. The constructor hands on only slots 0 to 14.
         */
        @JvmStatic
        private val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray().apply {
                put(com.renlavik.android.logbook.R.id.nsv, 15)
                put(com.renlavik.android.logbook.R.id.cl_content, 16)
                put(com.renlavik.android.logbook.R.id.view_background, 17)
                put(com.renlavik.android.logbook.R.id.tv_percent_title, 18)
                put(com.renlavik.android.logbook.R.id.view_padding_bottom, 19)
                put(com.renlavik.android.logbook.R.id.tv_bpm_title, 20)
                put(com.renlavik.android.logbook.R.id.view_zone_1_upper, 21)
                put(com.renlavik.android.logbook.R.id.view_zone_1_under, 22)
                put(com.renlavik.android.logbook.R.id.view_zone_2_upper, 23)
                put(com.renlavik.android.logbook.R.id.view_zone_2_under, 24)
                put(com.renlavik.android.logbook.R.id.view_zone_3_upper, 25)
                put(com.renlavik.android.logbook.R.id.view_zone_3_under, 26)
                put(com.renlavik.android.logbook.R.id.view_zone_4_upper, 27)
                put(com.renlavik.android.logbook.R.id.view_zone_4_under, 28)
                put(com.renlavik.android.logbook.R.id.view_zone_5_upper, 29)
                put(com.renlavik.android.logbook.R.id.view_zone_5_under, 30)
                put(com.renlavik.android.logbook.R.id.view_zone_1_side, 31)
                put(com.renlavik.android.logbook.R.id.view_zone_2_side, 32)
                put(com.renlavik.android.logbook.R.id.view_zone_3_side, 33)
                put(com.renlavik.android.logbook.R.id.view_zone_4_side, 34)
                put(com.renlavik.android.logbook.R.id.view_zone_5_side, 35)
                put(com.renlavik.android.logbook.R.id.view_zone_1_color, 36)
                put(com.renlavik.android.logbook.R.id.view_zone_2_color, 37)
                put(com.renlavik.android.logbook.R.id.view_zone_3_color, 38)
                put(com.renlavik.android.logbook.R.id.view_zone_4_color, 39)
                put(com.renlavik.android.logbook.R.id.view_zone_5_color, 40)
                put(com.renlavik.android.logbook.R.id.tv_zone_1, 41)
                put(com.renlavik.android.logbook.R.id.tv_zone_2, 42)
                put(com.renlavik.android.logbook.R.id.tv_zone_3, 43)
                put(com.renlavik.android.logbook.R.id.tv_zone_4, 44)
                put(com.renlavik.android.logbook.R.id.tv_zone_5, 45)
            }
        }
    }
}
