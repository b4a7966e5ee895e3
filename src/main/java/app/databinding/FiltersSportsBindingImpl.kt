/*
 * Binds the sports filter layout to a FiltersSportsViewModel. Slots 0 and 1 observe two LiveData
 * strings, shown on resetItem and titleText. Two cached Function0 providers serve as click
 * handlers for sportsItem and allItem. When a provider runs, it builds one option per time frame
 * or per outdoor activity type, marks the ones whose display string matches the current selection,
 * and posts the list, wrapped in an Event, to the view model. setViewModel and invalidateAll set
 * dirty bits, onFieldChange sets the text bits, and executeBindings consumes them under the lock.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingComponent
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ble.Event
import app.binding.bindOnClick
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.FiltersSportsViewModel
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.DoubleSeekBar
import app.model.LoadOptions
import app.model.StatusMessage
import model.types.ActivityType
import model.types.TimeFrame

/**
 * Seven of the ten mapped views are passed to the superclass; slots 6, 7 and 8 are looked up but
 * not handed on.
 */
class FiltersSportsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, view: View,
    outdoorItem: com.renlavik.android.logbook.view.AtmosMenuItem,
    indoorItem: com.renlavik.android.logbook.view.AtmosMenuItem,
    layout: androidx.constraintlayout.widget.ConstraintLayout,
    sportsTypeList: androidx.recyclerview.widget.RecyclerView,
    seekbar: com.renlavik.android.logbook.view.DoubleSeekBar,
    showAllItem: com.renlavik.android.logbook.view.AtmosMenuItem,
    resetItem: android.widget.TextView
) : FiltersSportsBinding(
    bindingComponent,
    view,
    outdoorItem,
    indoorItem,
    layout,
    sportsTypeList,
    seekbar,
    showAllItem,
    resetItem
) {
    // Bits 0x1-0x2 mark the view model's LiveData fields as changed, 0x4 the view model, 0x8 a full rebind.
    var mDirtyFlags = -1L

    /**
     * Takes the pending dirty bits under the lock and clears them, so changes made during the pass
     * are handled on the next one.
     */
    override fun executeBindings() {
        var dirtyFlags = 0.toLong()
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The names are crossed here too: sportsTypeCallback holds a TimeFrameItemsProvider and
        // timeFrameCallback holds a SportsTypeItemsProvider.
        var sportsTypeCallback: FiltersSportsBindingImpl.TimeFrameItemsProvider? = null
        var allData: String? = null
        var timeFrameCallback: FiltersSportsBindingImpl.SportsTypeItemsProvider? = null
        var timeFrameText: String? = null
        val viewModel = mViewModel
        if (dirtyFlags and 0xfL != 0L) {
            // Only a new view model (0x4) or a full rebind (0x8) reaches this block; the two
            // providers are created once and then reused, with only their view model swapped.
            if (dirtyFlags and 0xcL != 0L) {
                // With a null view model both callbacks stay null, and the click lambdas below do
                // nothing.
                if (viewModel != null) {
                    sportsTypeCallback = mViewModelProvider
                    if (sportsTypeCallback == null) {
                        sportsTypeCallback =
                            FiltersSportsBindingImpl.TimeFrameItemsProvider()
                        mViewModelProvider = sportsTypeCallback
                    }
                    // Assigning the view model here, before any click can happen, keeps the
                    // provider's lateinit property initialized when invoke runs.
                    sportsTypeCallback.viewModel = viewModel
                }
                if (viewModel != null) {
                    timeFrameCallback = mViewModelProvider1
                    if (timeFrameCallback == null) {
                        timeFrameCallback =
                            FiltersSportsBindingImpl.SportsTypeItemsProvider()
                        mViewModelProvider1 = timeFrameCallback
                    }
                    timeFrameCallback.viewModel = viewModel
                }
            }
            // 0xd is the text bit 0x1 plus the view model and rebind bits; 0xe does the same for
            // timeFrameText with bit 0x2.
            if (dirtyFlags and 0xdL != 0L) {
                // Slot 0 links distanceText to bit 0x1. A null view model clears the registration
                // and leaves allData null.
                val data = viewModel?.distanceText
                updateLiveDataRegistration(0, data)
                if (data != null) {
                    allData = data.value
                }
            }
            if (dirtyFlags and 0xeL != 0L) {
                // Slot 1 links sportTimeText to bit 0x2 through onChangeViewModelTimeFrameText.
                val data = viewModel?.sportTimeText
                updateLiveDataRegistration(1, data)
                if (data != null) {
                    timeFrameText = data.value
                }
            }
        }
        if (dirtyFlags and 0xcL != 0L) {
            // Names are crossed: outdoorItem receives the SportsTypeItemsProvider and indoorItem
            // the TimeFrameItemsProvider. With a null view model both stay null.
            bindOnClick(sportsItem, { timeFrameCallback?.invoke() })
            bindOnClick(allItem, { sportsTypeCallback?.invoke() })
        }
        if (dirtyFlags and 0xdL != 0L) {
            // A null allData, from a null view model or LiveData, clears the right text.
            resetItem.setRightText(allData)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(titleText, timeFrameText)
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including the initial -1 before invalidateAll
            // replaces it.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Local id 0 is text and id 1 is timeFrameText; only fieldId 0 marks a field dirty.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Worked case: a slot 0 change sets 0x1. Since 0x1 & 0xd is non-zero and 0x1 & 0xe is
        // zero, only resetItem's text is redrawn. Slots other than 0 and 1 return false.
        when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 1
                    }
                    return true
                }
                return false
            }
            1 -> return onChangeViewModelTimeFrameText(fieldId)
        }
        return false
    }

    /**
     * Setting only 0x8 makes every mask in p0 match, so the next pass binds everything.
     */
    override fun invalidateAll() {
        // Assigning drops pending bits, and nothing is lost, because 0x8 falls inside 0xc, 0xd and
        // 0xe.
        synchronized(this) {
            mDirtyFlags = 0x8
        }
        requestRebind()
    }

    fun onChangeViewModelTimeFrameText(fieldId: Int): Boolean {
        // Only fieldId 0 sets 0x2, which matches mask 0xe alone and redraws titleText.
        when (fieldId) {
            0 -> {
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 2
                }
                return true
            }
        }
        return false
    }

    /**
     * Bit 0x4 rebinds the providers and both text fields against the new view model.
     */
    override fun setViewModel(viewModel: FiltersSportsViewModel?) {
        // Assigned outside the lock; executeBindings copies it into a local once per pass.
        this.mViewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4
        }
        // 7 is the variable id that setVariable also matches.
        notifyPropertyChanged(7)
        requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            // The nullable cast accepts null and fails for any other type.
            setViewModel(variable as FiltersSportsViewModel?)
            return true
        }
        return false
    }

    /**
     * Cached TimeFrameItemsProvider, created on the first pass that has a view model and reused
     * afterwards.
     */
    var mViewModelProvider: FiltersSportsBindingImpl.TimeFrameItemsProvider? = null

    /**
     * Cached SportsTypeItemsProvider, reused in the same way.
     */
    var mViewModelProvider1: FiltersSportsBindingImpl.SportsTypeItemsProvider? = null

    /**
     * Runs after the property initializers declared above it, so mDirtyFlags starts at -1 and
     * invalidateAll then replaces it with 0x8.
     */
    init {
        sportsItem.setTag(null)
        allItem.setTag(null)
        layout.setTag(null)
        resetItem.setTag(null)
        titleText.setTag(null)
        root.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * The bindings array holds 10 slots, one more than the highest index in sViewsWithIds (9).
     */
    constructor(
        view: View, bindingComponent: DataBindingComponent?
    ) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(
            bindingComponent, view, 10, null,
            sViewsWithIds
        )
    )

    /**
     * Slots 0 to 4 come from binding tags, and 5 and 9 from ids; a cast fails if a slot holds
     * another view type.
     */
    private constructor(
        bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>
    ) : this(
        bindingComponent, view,
        bindings[1] as AtmosMenuItem,
        bindings[2] as AtmosMenuItem,
        bindings[0] as ConstraintLayout,
        bindings[5] as RecyclerView,
        bindings[9] as DoubleSeekBar,
        bindings[4] as AtmosMenuItem,
        bindings[3] as TextView
    )

    /**
     * Invoked on item click. viewModel is lateinit, so invoking before p0 has assigned it throws.
     */
    class TimeFrameItemsProvider : Function0<Any?> {

        // Set by executeBindings whenever a new view model or a full rebind arrives.
        lateinit var viewModel: FiltersSportsViewModel

        // A time frame counts as selected when the current selection's title equals its display
        // string, so the match depends on the string resources.
        override fun invoke(): Any? {
            // Worked case: if the selection's title equals one frame's display string, that
            // frame's LoadOptions gets true and the others get false. A null selection compares
            // null with a string, so every frame gets false.
            val options = TimeFrame.values()
                .map { type ->
                    LoadOptions(
                        viewModel.selectedSportTimeOption.value?.title == viewModel.languageRepository.getString(type.displayStringRes),
                        null,
                        viewModel.languageRepository.getString(type.displayStringRes),
                        null,
                        type,
                        24
                    )
                }
            // Each click posts a new Event holding the whole option list. invoke returns null
            // because Function0 requires a result.
            viewModel.sportTimeOptions.value = Event(options)
            return null
        }
    }

    /**
     * Attached to sportsItem; its lateinit viewModel is set in the same way as
     * TimeFrameItemsProvider's.
     */
    class SportsTypeItemsProvider : Function0<Any?> {

        lateinit var viewModel: FiltersSportsViewModel

        /**
         * Selection is matched by display string against each selected item's message; a null
         * selection marks no type as selected.
         */
        override fun invoke(): Any? {
            // Only outdoor types are offered. Each entry carries its blue drawable, its display
            // string and the type itself.
            val options = ActivityType.outdoorTypes()
                .map { type ->
                    StatusMessage(
                        viewModel.sportTypeOptionList.value?.any { it.message == viewModel.languageRepository.getString(type.displayStringRes) }
                            ?: false,
                        type.blueDrawableRes,
                        viewModel.languageRepository.getString(type.displayStringRes),
                        type
                    )
                }
            // Replaces the whole option list with a new Event on every click.
            viewModel.sportTypeOptions.value = Event(options)
            return null
        }
    }

    companion object {
        /**
         * JvmField exposes the array as a plain static field for Java callers.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Slots 5 to 9 are found by id. Of these, only 5 and 9 reach the superclass.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.rv_sports_type, 5)
            sViewsWithIds.put(R.id.sports_type_divider, 6)
            sViewsWithIds.put(R.id.cv_time_frame_background, 7)
            sViewsWithIds.put(R.id.time_frame_divider, 8)
            sViewsWithIds.put(R.id.seekbar, 9)
        }
    }
}
