/*
 * Binds a filter panel to a GarteVioViewModel. Three menu items get click actions that rebuild the
 * dive-type options, rebuild the time-frame options or call requestNearbyDiveSites. A fourth item
 * shows depthText, and the label shows diveTimeText. Changes to those two LiveData values reach
 * onFieldChange, which sets a dirty bit and asks for a rebind; setViewModel and invalidateAll set
 * bits in the same way. executeBindings takes and clears the bits, then refreshes only the views
 * whose mask matches.
 */
package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.adapters.TextViewBindingAdapter
import app.ble.Event
import app.binding.bindOnClick
import app.model.LoadOptions
import app.model.StatusMessage
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.DoubleSeekBar
import model.types.ActivityType
import model.types.TimeFrame

/**
 * The root views array holds 13 slots, filled by mapBindings from the layout. Slots 6 to 12 come from
 * sViewIdToIndex, so each index cast here must match the slot that id was put in.
 */
class GarteVioBindingImpl private constructor(
    bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>
) : GarteVioBinding(
    bindingComponent, root, os[5] as AtmosMenuItem,
    os[1] as AtmosMenuItem,
    os[2] as AtmosMenuItem,
    os[0] as ConstraintLayout,
    os[4] as AtmosMenuItem,
    os[6] as RecyclerView,
    os[12] as RecyclerView,
    os[10] as DoubleSeekBar,
    os[3] as TextView
) {
    /**
     * These three action objects are kept across passes. Each is created the first time a pass
     * runs with a non-null view model, and only its viewModel field is replaced after that.
     */
    var clearAction: FilterClearer? = null
    var timeFrameAction: TimeFrameUpdater? = null
    var diveTypeAction: DiveTypeUpdater? = null
    /**
     * Bit 1 is scubaDiveCount, bit 2 is selection, bit 4 is the view model and bit 8 is the full
     * rebind. Starting at -1 marks every bit dirty until the first x0 or p0.
     */
    var mDirtyFlags = -1L

    /**
     * mapBindings fills 13 slots from root. Views with binding expressions land in slots 0 to 5,
     * and the views listed in sViewIdToIndex land in slots 6 to 12.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewIdToIndex)
    )

    /**
     * mapBindings has already placed the six bound views in their slots by now, so their layout
     * tags are set to null.
     */
    init {
        item1Menu.tag = null
        item2Menu.tag = null
        item3Menu.tag = null
        contentLayout.tag = null
        item4Menu.tag = null
        label.tag = null
        // Tagging the root lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this)
        // invalidateAll sets the full-rebind bit and schedules the first executeBindings.
        invalidateAll()
    }

    /**
     * Returns true only when a helper set a bit. Any other slot id returns false and leaves the
     * flags unchanged.
     */
    override fun onFieldChange(
        localFieldId: Int, `object`: Any?, fieldId: Int
    ): Boolean {
        // Slot 0 tracks scubaDiveCount and slot 1 tracks selection. These indices must match the
        // updateLiveDataRegistration calls in executeBindings.
        when (localFieldId) {
            0 -> return onChangeModelScubaDiveCount(fieldId)
            1 -> return onChangeModelSelection(fieldId)
        }
        return false
    }

    /**
     * Example: flags of 2, a new selection value, pass the 0xf test but fail 0xc and 0xd, so only
     * the label is updated. Flags of 4 or 8 pass every mask, so all views are refreshed.
     */
    override fun executeBindings() {
        var scubaDiveCountGetValue: String? = null
        var selectionGetValue: String? = null
        var viewAction: FilterClearer? = null
        var viewAction2: TimeFrameUpdater? = null
        var viewAction3: DiveTypeUpdater? = null

        val dirtyFlags: Long
        // The flags are taken and cleared under the lock. A change that arrives while this runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // The view model is read once, outside the lock. A setViewModel that runs during the pass
        // sets bit 4 and causes another pass, which picks up the new instance.
        val viewModel = mViewModel
        if (dirtyFlags and 0xfL != 0L) {
            // Mask 0xc is the view model or a full rebind. The three click actions are reused and
            // only repointed at the current view model, so the listeners keep the same objects.
            if (dirtyFlags and 0xcL != 0L && viewModel != null) {
                viewAction = clearAction
                if (viewAction == null) {
                    viewAction = FilterClearer()
                    clearAction = viewAction
                }
                viewAction.viewModel = viewModel
                viewAction2 = timeFrameAction
                if (viewAction2 == null) {
                    viewAction2 = TimeFrameUpdater()
                    timeFrameAction = viewAction2
                }
                viewAction2.viewModel = viewModel
                viewAction3 = diveTypeAction
                if (viewAction3 == null) {
                    viewAction3 = DiveTypeUpdater()
                    diveTypeAction = viewAction3
                }
                viewAction3.viewModel = viewModel
            }
            // Mask 0xd is scubaDiveCount, view model or full rebind. updateLiveDataRegistration moves the observer to the
            // new LiveData, or drops it when the view model is null.
            if (dirtyFlags and 0xdL != 0L) {
                // The value that appears as item4's right text comes from depthText.
                val viewModelScubaDiveCount = viewModel?.depthText
                updateLiveDataRegistration(0, viewModelScubaDiveCount)
                // Before the LiveData holds a value, or when the view model is null, this stays
                // null and item4 receives null text.
                scubaDiveCountGetValue = viewModelScubaDiveCount?.value
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelSelection = viewModel?.diveTimeText
                updateLiveDataRegistration(1, viewModelSelection)
                selectionGetValue = viewModelSelection?.value
            }
        }
        // This runs even with a null view model. The actions are then null and the items get a
        // click that does nothing.
        if (dirtyFlags and 0xcL != 0L) {
            // item1 gets the clear action, item2 the dive-type action and item3 the time-frame
            // action.
            bindOnClick(item1Menu, viewAction ?: {})
            bindOnClick(item2Menu, viewAction3 ?: {})
            bindOnClick(item3Menu, viewAction2 ?: {})
        }
        if (dirtyFlags and 0xdL != 0L) {
            // Example: flags of 1, a new scubaDiveCount value, match 0xd but not 0xc or 0xe, so
            // only item4's text changes.
            item4Menu.setRightText(scubaDiveCountGetValue)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextViewBindingAdapter.setText(label, selectionGetValue)
        }
    }

    /**
     * The starting value of -1 counts as pending, so a binding that has never run reports pending
     * work.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit. Any pending bits are covered because 8
            // falls in every mask p0 tests.
            mDirtyFlags = 8L
        }
        requestRebind()
    }


    /**
     * Any other variable id returns false and leaves the binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (variableId == 7) {
            setViewModel(variable as GarteVioViewModel?)
            return true
        }
        return false
    }

    /**
     * mViewModel is assigned before the bit is raised, so the next pass reads the new instance.
     */
    override fun setViewModel(viewModel: GarteVioViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 4 rebinds the actions and both texts. notifyPropertyChanged(7) then notifies listeners of field id
            // 7.
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Bit 2 limits the next pass to the label. The click actions and item4's text are left alone.
     */
    fun onChangeModelSelection(fieldId: Int): Boolean {
        // Only field id 0, a change of the whole LiveData value, marks the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2L
            }
            return true
        }
        return false
    }

    /**
     * Bit 1 limits the next pass to item4's right text.
     */
    private fun onChangeModelScubaDiveCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }


    /**
     * Its viewModel is lateinit and must be assigned before invoke; executeBindings assigns it
     * before the object is handed to a view. Invoking it earlier throws
     * UninitializedPropertyAccessException.
     */
    class DiveTypeUpdater : Function0<Unit> {
        lateinit var viewModel: GarteVioViewModel

        override fun invoke() {
            // An entry is selected when a selected item's label equals this type's localized
            // display string. The match is therefore on text, not on the type itself.
            val items = ActivityType.diveTypes().map { activityType ->
                val selectedItems = viewModel.diveTypeOptionList.value
                val resourceProvider = viewModel.languageRepository
                var selected = false
                if (selectedItems != null) {
                    for (item in selectedItems) {
                        if (item.message == resourceProvider.getString(activityType.displayStringRes)) {
                            selected = true
                        }
                    }
                }
                StatusMessage(
                    selected, activityType.blueDrawableRes, resourceProvider.getString(activityType.displayStringRes),
                    activityType
                )
            }
            // The whole list is replaced at once and wrapped in a new Event.
            viewModel.diveTypeOptions.value = Event(items)
        }
    }

    /**
     * Like DiveTypeUpdater, it needs viewModel to be assigned before invoke.
     */
    class TimeFrameUpdater : Function0<Unit> {
        lateinit var viewModel: GarteVioViewModel

        override fun invoke() {
            // One option is built per TimeFrame in declaration order. An entry is selected when
            // its localized string equals the selected frame's label.
            val timeFrames = TimeFrame.values()
            val items = ArrayList<LoadOptions>(timeFrames.size)
            for (timeFrame in timeFrames) {
                // When no frame is selected, selectedLabel is null and the comparison below is
                // false for every entry.
                val selectedLabel = viewModel.selectedDiveTimeOption.value?.title
                val displayStringRes = timeFrame.displayStringRes
                val resourceProvider = viewModel.languageRepository
                val selected = selectedLabel == resourceProvider.getString(displayStringRes)
                val string = resourceProvider.getString(timeFrame.displayStringRes)
                items.add(LoadOptions(selected, null, string, null, timeFrame, 24))
            }
            viewModel.diveTimeOptions.value = Event(items)
        }
    }

    /**
     * A tap on item1 only forwards to requestNearbyDiveSites.
     */
    class FilterClearer : Function0<Unit> {
        lateinit var viewModel: GarteVioViewModel

        override fun invoke() {
            viewModel.requestNearbyDiveSites()
        }
    }

    companion object {

        /**
         * These are views without their own binding expressions. The stored values are their slots
         * in the root views array.
         */
        val sViewIdToIndex = SparseIntArray()

        init {
            // The constructor casts slots 6 and 12 to RecyclerView and slot 10 to DoubleSeekBar.
            // Slots 7, 8, 9 and 11 are mapped but not passed on.
            sViewIdToIndex.put(R.id.rv_dive_type, 6)
            sViewIdToIndex.put(R.id.dive_type_divider, 7)
            sViewIdToIndex.put(R.id.cv_time_frame_background, 8)
            sViewIdToIndex.put(R.id.time_frame_divider, 9)
            sViewIdToIndex.put(R.id.seekbar, 10)
            sViewIdToIndex.put(R.id.seekbar_divider, 11)
            sViewIdToIndex.put(R.id.rv_point, 12)
        }
    }
}
