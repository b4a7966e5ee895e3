/*
 * Binds the heart-rate summary screen to a HeartViewModel and turns its taps into date and period
 * changes. Each observed LiveData change sets one bit in mDirtyFlags, and executeBindings later
 * pushes only the views whose bits are set. Tab selection writes the position back to
 * selectedPeriod, then onPeriodChanged adjusts selectedDate and isLoading. The four click
 * listeners reach _internalCallbackOnClick, which steps the date by day, week or month and
 * relaunches loadHeartRate in viewModelScope. Every dirty-flag read and write happens under
 * synchronized(this).
 */
package app.databinding

import android.content.res.ColorStateList
import android.util.SparseIntArray
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import app.ble.Event
import androidx.databinding.adapters.TextViewBindingAdapter
import app.binding.hideIfEmpty
import app.binding.showIfNotEmpty
import com.renlavik.android.logbook.generated.callback.OnClickListener
import org.joda.time.DateTime
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel
import com.renlavik.android.logbook.view.AtmosBindingAdapters
import com.renlavik.android.logbook.view.AtmosButton
import com.renlavik.android.logbook.view.AtmosNav
import com.github.mikephil.charting.charts.BarChart
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch

class HeartSummaryBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : HeartBinding(
    bindingComponent,
    root,
    bindings[12] as AppBarLayout,
    bindings[6] as AtmosButton,
    bindings[3] as AtmosButton,
    bindings[16] as BarChart,
    bindings[19] as BarChart,
    bindings[17] as HorizontalScrollView,
    bindings[13] as ConstraintLayout,
    bindings[0] as ConstraintLayout,
    bindings[7] as ConstraintLayout,
    bindings[8] as TextView,
    bindings[1] as AtmosNav,
    bindings[10] as NestedScrollView,
    bindings[9] as RecyclerView,
    bindings[2] as TabLayout,
    bindings[4] as TextView,
    bindings[5] as TextView
),
    OnClickListener.Listener {

    // Writes the tab chosen by the user back into the view model
    val tabSelectedListener: InverseBindingListener = InverseBindingListener {
        // With no tab selected or no tabLayout, position 0 is written, so selectedPeriod never
        // receives a negative index here.
        val tabLayoutSelectedTabPosition = tabLayout?.selectedTabPosition ?: 0
        val vm = viewModel
        if (vm != null) {
            vm.selectedPeriod.value = tabLayoutSelectedTabPosition
        }
    }
    /**
     * Bit map: 0x1 to 0x20 are the six LiveData slots registered in executeBindings, 0x40 is a new
     * view model and 0x80 is a full rebind; starting at all ones makes hasPendingBindings true
     * before init runs.
     */
    var mDirtyFlags = -0x1L
    val dayClickListener: TabLayout.OnTabSelectedListener
    /**
     * The four OnClickListener fields route clicks to _internalCallbackOnClick, tagged with the
     * source id given in init.
     */
    val prevClickListener: OnClickListener
    val nextClickListener: OnClickListener
    val leftClickListener: OnClickListener
    val rightClickListener: OnClickListener

    /**
     * mapBindings fills a 28-slot array, placing views listed in sViewsWithIds at slots 11 to 27;
     * the primary constructor then casts chosen slots into the base class.
     */
    constructor(root: View, bindingComponent: DataBindingComponent?) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 28, null, sViewsWithIds)
    )

    init {
        // These views are cleared of the tags mapBindings used to find them, so the tags do not
        // stay on the inflated views.
        button1.tag = null
        button2.tag = null
        constraintLayout2.tag = null
        constraintLayout3.tag = null
        textView1.tag = null
        navigation.tag = null
        nestedScroll.tag = null
        recyclerView.tag = null
        tabLayout.tag = null
        textView2.tag = null
        textView3.tag = null
        // Storing the binding under R.id.dataBinding lets it be looked up again from the root
        // view.
        root.setTag(R.id.dataBinding, this)
        // A selected tab first writes its position back (tabSelectedListener), then reloads.
        dayClickListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                tabSelectedListener.onChange()
                onPeriodChanged()
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        }
        // Source ids: 4 steps back, 5 steps forward, 1 is the nav's left action, 2 the nav's right
        // action; button1 gets 5 and button2 gets 4.
        prevClickListener = OnClickListener(this, 4)
        nextClickListener = OnClickListener(this, 5)
        leftClickListener = OnClickListener(this, 1)
        rightClickListener = OnClickListener(this, 2)
        // Sets the flags to 0x80, so the first executeBindings attaches listeners and reads every
        // LiveData.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L
        }
        requestRebind()
    }

    /**
     * Returns true only when the change should trigger a rebind; each local slot sets its own bit,
     * e.g. slot 1 (registered for selectedPeriod) sets 0x2 through onChangeHeartRate.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return when (localFieldId) {
            0 -> {
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                    }
                    true
                } else {
                    false
                }
            }
            1 -> onChangeHeartRate(fieldId)
            2 -> onChangeDateRange(fieldId)
            3 -> onChangeChartData(fieldId)
            4 -> onChangeSummaryText(fieldId)
            5 -> onChangeDateLabel(fieldId)
            else -> false
        }
    }

    /**
     * Slot 2, registered in executeBindings for heartRateValue, maps to bit 0x4.
     */
    fun onChangeDateRange(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
                return true
            }
        }
        return false
    }

    /**
     * Slot 1, registered for selectedPeriod, maps to bit 0x2.
     */
    fun onChangeHeartRate(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
                return true
            }
        }
        return false
    }

    /**
     * Slot 4, registered for isLoading, maps to bit 0x10.
     */
    fun onChangeSummaryText(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Slot 5, registered for bpmRangeText, maps to bit 0x20.
     */
    fun onChangeDateLabel(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Slot 3, registered for heartChartEntries, maps to bit 0x8.
     */
    fun onChangeChartData(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
                return true
            }
        }
        return false
    }

    protected override fun executeBindings() {
        var dirtyFlags: Long
        // Flags are copied and cleared under the lock, so changes arriving during this pass set
        // fresh bits for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val vm = this.viewModel
        var dateLabel: String? = null
        var selectedPeriod: Int? = null
        var heartRateValue: String? = null
        var chartEntries: List<*>? = null
        var right1TextColor = 0
        var dateRangeLabel: String? = null
        // Each mask adds 0x40 and 0x80 to one slot bit, so a new view model or a full rebind
        // re-reads every value; e.g. flags 0x1 alone re-read only dateLabel and update only
        // textView2.
        if (dirtyFlags and 0xffL != 0L) {
            if (dirtyFlags and 0xc1L != 0L) {
                val dateLabelData = vm?.dateLabel
                // Re-registering lets the binding observe the current view model's LiveData, so
                // changes to it reach onFieldChange under this slot id.
                updateLiveDataRegistration(0, dateLabelData)
                dateLabel = dateLabelData?.value
            }
            if (dirtyFlags and 0xc2L != 0L) {
                val selectedPeriodData = vm?.selectedPeriod
                updateLiveDataRegistration(1, selectedPeriodData)
                selectedPeriod = selectedPeriodData?.value
            }
            if (dirtyFlags and 0xc4L != 0L) {
                val heartRateValueData = vm?.heartRateValue
                updateLiveDataRegistration(2, heartRateValueData)
                heartRateValue = heartRateValueData?.value
            }
            if (dirtyFlags and 0xc8L != 0L) {
                val chartEntriesData = vm?.heartChartEntries
                updateLiveDataRegistration(3, chartEntriesData)
                chartEntries = chartEntriesData?.value
            }
            val isLoadingDirty = dirtyFlags and 0xd0L
            if (isLoadingDirty != 0L) {
                val isLoadingData = vm?.isLoading
                updateLiveDataRegistration(4, isLoadingData)
                // safeUnbox turns a null value into false, so a missing isLoading gives the gray60
                // colour.
                val isLoading = ViewDataBinding.safeUnbox(isLoadingData?.value)
                if (isLoadingDirty != 0L) {
                    dirtyFlags = dirtyFlags or if (isLoading) 0x200L else 0x100L
                }
                right1TextColor = ViewDataBinding.getColorFromResource(
                    navigation,
                    if (isLoading) R.color.blue else R.color.gray60
                )
            }
            if (dirtyFlags and 0xe0L != 0L) {
                val dateRangeLabelData = vm?.bpmRangeText
                updateLiveDataRegistration(5, dateRangeLabelData)
                dateRangeLabel = dateRangeLabelData?.value
            }
        }
        // Listeners are attached only on a full rebind (0x80), not when only the view model
        // changes.
        if (dirtyFlags and 0x80L != 0L) {
            button1.setOnClickListener(nextClickListener)
            button2.setOnClickListener(prevClickListener)
            AtmosBindingAdapters.setNavOnLeft1ClickListener(navigation, leftClickListener)
            AtmosBindingAdapters.setNavOnRight1ClickListener(navigation, rightClickListener)
            tabLayout.addOnTabSelectedListener(dayClickListener)
        }
        if (dirtyFlags and 0xc8L != 0L) {
            // Chart entries choose visibility: constraintLayout3 and nestedScroll are handled by
            // showIfNotEmpty, recyclerView by hideIfEmpty.
            showIfNotEmpty(constraintLayout3, chartEntries)
            showIfNotEmpty(nestedScroll, chartEntries)
            hideIfEmpty(recyclerView, chartEntries)
        }
        if (dirtyFlags and 0xc4L != 0L) {
            TextViewBindingAdapter.setText(textView1, heartRateValue)
        }
        if (dirtyFlags and 0xd0L != 0L) {
            val nav = navigation
            // The single resolved colour is wrapped into a ColorStateList, so every state of the
            // nav's right text uses it.
            val right1TextColors = ColorStateList.valueOf(right1TextColor)
            if (nav != null) {
                nav.right1TextColor = right1TextColors
            }
        }
        // A null period selects tab 0; selecting only when the position differs avoids firing
        // onTabSelected, which would write back and reload again; an index without a tab selects
        // nothing.
        if (dirtyFlags and 0xc2L != 0L) {
            (selectedPeriod ?: 0).let { index -> if (tabLayout.selectedTabPosition != index) tabLayout.getTabAt(index)?.select() }
        }
        if (dirtyFlags and 0xc1L != 0L) {
            TextViewBindingAdapter.setText(textView2, dateLabel)
        }
        if (dirtyFlags and 0xe0L != 0L) {
            TextViewBindingAdapter.setText(textView3, dateRangeLabel)
        }
    }

    /**
     * Bit 0x40 makes the next executeBindings re-read and re-register all six LiveData values from
     * the new model.
     */
    override fun setViewModel(vm: HeartViewModel?) {
        this.viewModel = vm
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x40L
        }
        notifyPropertyChanged(7)
        requestRebind()
    }

    /**
     * Sets isLoading for the new period, and resets selectedDate to DateTime() when the bound check
     * fails. The list is then reloaded without the flag.
     */
    fun onPeriodChanged() {
        val vm = this.viewModel
        if (vm != null) {
            // Each branch checks whether the whole next period already lies in the past; if so
            // isLoading becomes true, otherwise it becomes false and selectedDate jumps to now. A
            // period outside 0 to 3 changes nothing but still reloads.
            val period = vm.selectedPeriod.value
            val isLoading = vm.isLoading
            val date = vm.selectedDate
            when (period) {
                // For periods 0 and 1 a null selectedDate throws here; e.g. a date two days ago
                // plus one day is before now, so isLoading is posted true.
                0, 1 -> if (date.value!!.plusDays(1)
                        .compareTo(DateTime()) <= 0
                ) {
                    isLoading.postValue(true)
                } else {
                    isLoading.postValue(false)
                    // The date is set synchronously while isLoading is only posted, so
                    // loadHeartRate may start before isLoading changes.
                    date.value = DateTime()
                }
                2 -> {
                    val monthDate = date.value
                    if (monthDate != null) {
                        // Joda dayOfWeek runs 1 (Monday) to 7 (Sunday), so % 7 steps back to the
                        // Sunday on or before the date and +6 lands on the following Saturday;
                        // e.g. a Wednesday goes back 3 days then forward 6.
                        val monthBound = monthDate.minusDays(monthDate.dayOfWeek % 7).plusDays(6)
                        if (DateTime().compareTo(monthBound) >= 0) {
                            isLoading.postValue(true)
                        } else {
                            isLoading.postValue(false)
                            date.value = DateTime()
                        }
                    }
                }
                // For period 3 the check adds one month; a null date throws here as in the day
                // branch.
                3 -> if (date.value!!.plusMonths(1)
                        .compareTo(DateTime()) <= 0
                ) {
                    isLoading.postValue(true)
                } else {
                    isLoading.postValue(false)
                    date.value = DateTime()
                }
            }
            vm.viewModelScope.launch {
                vm.loadHeartRate()
            }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            // Left action posts a new Event so observers of refreshEvent see it even if an earlier
            // one was handled.
            1 -> {
                val vm = viewModel
                if (vm != null) {
                    vm.refreshEvent.postValue(Event(Unit))
                }
            }
            2 -> {
                val vm = viewModel
                if (vm != null) {
                    val isLoading = vm.isLoading
                    // Right action acts only while isLoading is true: it returns the date to now,
                    // clears the flag and reloads.
                    if (isLoading.value == true) {
                        vm.selectedDate.value = DateTime()
                        isLoading.postValue(false)
                        vm.viewModelScope.launch {
                            vm.loadHeartRate()
                        }
                    }
                }
            }
            4 -> {
                val vm = viewModel
                if (vm != null) {
                    val period = vm.selectedPeriod.value
                    val date = vm.selectedDate
                    // A null date stays null; isLoading is posted true after any backward step,
                    // whatever the period.
                    when (period) {
                        0, 1 -> date.value = date.value?.minusDays(1)
                        2 -> date.value = date.value?.minusWeeks(1)
                        3 -> date.value = date.value?.minusMonths(1)
                    }
                    vm.isLoading.postValue(true)
                    vm.viewModelScope.launch {
                        vm.loadHeartRate()
                    }
                }
            }
            5 -> {
                val vm = viewModel
                if (vm != null) {
                    val period = vm.selectedPeriod.value
                    val isLoading = vm.isLoading
                    val date = vm.selectedDate
                    when (period) {
                        // Moving forward clears isLoading once the next step would pass now; it is
                        // never set true here, so it keeps its earlier value otherwise.
                        0, 1 -> {
                            date.value = date.value?.plusDays(1)
                            if (date.value!!.plusDays(1).compareTo(DateTime()) > 0) {
                                isLoading.postValue(false)
                            }
                        }
                        2 -> {
                            // Advances the date by one month through its chronology
                            date.value = date.value?.plusWeeks(1)
                            // Same Sunday-to-Saturday bound as onPeriodChanged; if that Saturday
                            // is after now, isLoading is posted false.
                            val monthDate = date.value
                            if (monthDate != null &&
                                monthDate.minusDays(monthDate.dayOfWeek % 7).plusDays(6).compareTo(DateTime()) > 0
                            ) {
                                isLoading.postValue(false)
                            }
                        }
                        3 -> {
                            date.value = date.value?.plusMonths(1)
                            // e.g. selectedDate Jan 15 moves to Feb 15; if Mar 15 is after now,
                            // isLoading is posted false.
                            if (date.value!!.plusMonths(1)
                                    .compareTo(DateTime()) > 0
                            ) {
                                isLoading.postValue(false)
                            }
                        }
                    }
                    vm.viewModelScope.launch {
                        vm.loadHeartRate()
                    }
                }
            }
        }
    }

    /**
     * Any other variable id is rejected with false, leaving the view model unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 7 is the viewModel variable's id, the one setViewModel notifies.
        if (7 == variableId) {
            setViewModel(variable as HeartViewModel?)
            return true
        }
        return false
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.coordinator, 11)
            sViewsWithIds.put(R.id.appBar, 12)
            sViewsWithIds.put(R.id.cl_collapsing, 13)
            sViewsWithIds.put(R.id.view_chart_background, 14)
            sViewsWithIds.put(R.id.view_background, 15)
            sViewsWithIds.put(R.id.chart_heart, 16)
            sViewsWithIds.put(R.id.chart_heart_hour_scroll, 17)
            sViewsWithIds.put(R.id.chart_ll, 18)
            sViewsWithIds.put(R.id.chart_heart_hour, 19)
            sViewsWithIds.put(R.id.tv_no_record_title, 20)
            sViewsWithIds.put(R.id.tv_no_record_subtitle, 21)
            sViewsWithIds.put(R.id.atmosButton, 22)
            sViewsWithIds.put(R.id.heart_avg_unit, 23)
            sViewsWithIds.put(R.id.heart_bpm_unit, 24)
            sViewsWithIds.put(R.id.br_category_bottom, 25)
            sViewsWithIds.put(R.id.tv_all_record, 26)
            sViewsWithIds.put(R.id.cl_content, 27)
        }
    }
}
