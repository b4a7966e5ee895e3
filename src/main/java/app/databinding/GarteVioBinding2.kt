package app.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.adapters.TextBindingAdapter
import app.binding.bindOnClick
import app.model.FilterOption
import app.model.StatusMessage
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.activityFilters.GarteVioViewModel
import com.renlavik.android.logbook.view.AtmosMenuItem
import com.renlavik.android.logbook.view.DoubleSeekBar
import model.types.ActivityType
import model.types.TimeFrame

/**
 * The root views array holds 13 slots, filled by z0 from the layout. Slots 6 to 12 come from
 * sViewIdToIndex, so each index cast here must match the slot that id was put in.
 */
class GarteVioBinding2 private constructor(
    bindingComponent: DataBindingComponent, root: View, os: Array<Any?>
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
    var clearAction: FilterClearer? = null
    var timeFrameAction: TimeFrameUpdater? = null
    var diveTypeAction: DiveTypeUpdater? = null
    /**
     * Bit 1 is scubaDiveCount, bit 2 is selection, bit 4 is the view model and bit 8 is the full
     * rebind. Starting at -1 marks every bit dirty until the first x0 or p0.
     */
    var mDirtyFlags = -1L

    constructor(root: View, bindingComponent: DataBindingComponent) : this(
        bindingComponent, root, ViewDataBinding.z0(bindingComponent, root, 13, null, sViewIdToIndex)
    )

    init {
        item1Menu.tag = null
        item2Menu.tag = null
        item3Menu.tag = null
        container.tag = null
        item4Menu.tag = null
        selectionText.tag = null
        // Tagging the root lets the binding be found again from the view.
        root.setTag(R.id.dataBinding, this)
        // x0 sets the full-rebind bit and schedules the first p0.
        x0()
    }

    override fun A0(
        localFieldId: Int, fieldId: Int, `object`: Any?
    ): Boolean {
        // Slot 0 tracks scubaDiveCount and slot 1 tracks selection. These indices must match the
        // G0 calls in p0.
        when (localFieldId) {
            0 -> return onChangeModelScubaDiveCount(fieldId)
            1 -> return onChangeModelSelection(fieldId)
        }
        return false
    }

    override fun p0() {
        var scubaDiveCountGetValue: String? = null
        var selectionGetValue: String? = null
        var viewAction: FilterClearer? = null
        var viewAction2: TimeFrameUpdater? = null
        var viewAction3: DiveTypeUpdater? = null

        val dirtyFlags: Long
        // The flags are taken and cleared under the lock. A change that arrives while p0 runs sets
        // fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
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
            // Mask 0xd is scubaDiveCount, view model or full rebind. G0 moves the observer to the
            // new LiveData, or drops it when the view model is null.
            if (dirtyFlags and 0xdL != 0L) {
                val viewModelScubaDiveCount = viewModel?.scubaDiveCount
                G0(0, viewModelScubaDiveCount)
                scubaDiveCountGetValue = viewModelScubaDiveCount?.d()
            }
            if (dirtyFlags and 0xeL != 0L) {
                val viewModelSelection = viewModel?.selection
                G0(1, viewModelSelection)
                selectionGetValue = viewModelSelection?.d()
            }
        }
        // This runs even with a null view model. The actions are then null, or stay pointed at the
        // last view model, depending on what bindOnClick does with null.
        if (dirtyFlags and 0xcL != 0L) {
            item1Menu.bindOnClick(viewAction)
            item2Menu.bindOnClick(viewAction3)
            item3Menu.bindOnClick(viewAction2)
        }
        if (dirtyFlags and 0xdL != 0L) {
            TextBindingAdapter.bindDiveCount(item4Menu, scubaDiveCountGetValue)
        }
        if (dirtyFlags and 0xeL != 0L) {
            TextBindingAdapter.setText(selectionText, selectionGetValue, null)
        }
    }

    override fun v0(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun x0() {
        synchronized(this) {
            // Replaces all flags with the full-rebind bit. Any pending bits are covered because 8
            // falls in every mask p0 tests.
            mDirtyFlags = 8L
        }
        C0()
    }


    override fun setViewModel(viewModel: GarteVioViewModel?) {
        mViewModel = viewModel
        synchronized(this) {
            // Bit 4 rebinds the actions and both texts. W(7) then notifies listeners of field id
            // 7.
            mDirtyFlags = mDirtyFlags or 4L
        }
        W(7)
        C0()
    }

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

    private fun onChangeModelScubaDiveCount(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            return true
        }
        return false
    }


    class DiveTypeUpdater : Function0<Unit> {
        lateinit var viewModel: GarteVioViewModel

        override fun invoke() {
            // An entry is selected when a selected item's label equals this type's localized
            // display string. The match is therefore on text, not on the type itself.
            val items = ActivityType.diveTypes().map { activityType ->
                val selectedItems = viewModel.selectedDiveTypes.d()
                val resourceProvider = viewModel.resourceProvider
                var selected = false
                if (selectedItems != null) {
                    for (item in selectedItems) {
                        if (item.label == resourceProvider.getString(activityType.displayStringRes)) {
                            selected = true
                        }
                    }
                }
                StatusMessage(
                    selected, activityType.blueDrawableRes, resourceProvider.getString(activityType.displayStringRes),
                    activityType
                )
            }
            com.mapbox.common.a_2.e(items, viewModel.diveTypeItems)
        }
    }

    class TimeFrameUpdater : Function0<Unit> {
        lateinit var viewModel: GarteVioViewModel

        override fun invoke() {
            // One option is built per TimeFrame in declaration order. An entry is selected when
            // its localized string equals the selected frame's label.
            val timeFrames = TimeFrame.values()
            val items = ArrayList<FilterOption>(timeFrames.size)
            for (timeFrame in timeFrames) {
                val selectedLabel = viewModel.selectedTimeFrame.d()?.label
                val displayStringRes = timeFrame.displayStringRes
                val resourceProvider = viewModel.resourceProvider
                val selected = selectedLabel == resourceProvider.getString(displayStringRes)
                val string = resourceProvider.getString(timeFrame.displayStringRes)
                items.add(FilterOption(selected, null, string, null, timeFrame, 24))
            }
            com.mapbox.common.a_2.e(items, viewModel.timeFrameItems)
        }
    }

    class FilterClearer : Function0<Unit> {
        lateinit var viewModel: GarteVioViewModel

        override fun invoke() {
            viewModel.clearFilters()
        }
    }

    companion object {

        /**
         * These are views without their own binding expressions. The stored values are their slots
         * in the root views array.
         */
        val sViewIdToIndex = SparseIntArray()

        init {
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
