/*
 * Builds a bottom sheet holding two filter pages, diving at index 0 and sports at index 1, in a
 * ViewPager2 with a tab for each page. Both pages start from the filtersData and type list passed
 * in, and each page gets a binder that holds this sheet. The reset label is enabled only while the
 * data checked differs from the default selection, and it is checked again on each tab change.
 * Cancel dismisses without reporting, while Done reports `filters` to filtersListener and then
 * dismisses. The views are found in init, and their click listeners are attached in onStart.
 */
package app.ui.listeners2

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import app.adapter.FiltersPagerAdapter
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.view.AtmosButton
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import filters.FiltersData
import gartevio.GarteVioFragment
import gartevio.SportsFiltersFragment
import model.types.ActivityType

class FiltersSheet(
    fragment: ActivitiesFragment,
    list: List<ActivityType>,
    filtersData: FiltersData
) : BottomSheetDialog(fragment.requireContext(), R.style.AtmosBottomSheetDialog) {
    /**
     * Set once in init; switchResetButton uses its active index to pick the page to reset.
     */
    private var pagerAdapter: FiltersPagerAdapter? = null
    /**
     * Kept so a reset rebinds the page with the same type list the sheet was built with.
     */
    private val types: List<ActivityType> = list
    private var divingFilters: GarteVioFragment? = null
    private var sportsFilters: SportsFiltersFragment? = null

    private var resetText: TextView? = null
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager2? = null
    private var cancelButton: AtmosButton? = null
    private var doneButton: AtmosButton? = null

    /**
     * Receives `filters` when Done is pressed; if it is null, Done only closes the sheet.
     */
    var filtersListener: ((FiltersData) -> Unit)? = null
    /**
     * Starts as a fresh FiltersData, not the filtersData given to the constructor; this is the
     * value Done reports.
     */
    var filters = FiltersData()

    companion object {
        const val DEFAULT_TAB = 0
    }

    init {
        // The layout must be set before the findViewById calls below, or they return null and the
        // nullable view fields stay null.
        setContentView(R.layout.view_filters_dialog)
        resetText = findViewById(R.id.tv_reset)
        tabLayout = findViewById(R.id.tab_layout)
        viewPager = findViewById(R.id.filters_view_pager)
        cancelButton = findViewById(R.id.btn_left)
        doneButton = findViewById(R.id.btn_right)

        cancelButton?.text = context.getString(R.string.btn_common_cancel)
        doneButton?.text = context.getString(R.string.btn_common_done)
        // Both pages get the constructor's filtersData and list, not `filters`.
        divingFilters = GarteVioFragment(
            filtersData,
            list,
            SportsFilterBinder(this@FiltersSheet)
        )
        sportsFilters = SportsFiltersFragment(
            filtersData,
            list,
            DivingFilterBinder(this@FiltersSheet)
        )

        // Pages are owned by the ActivitiesFragment's child fragment manager and lifecycle, not by
        // the dialog. The order of addFragment fixes the indices that switchResetButton relies on.
        pagerAdapter = FiltersPagerAdapter(fragment.childFragmentManager, fragment.lifecycle).apply {
            addFragment(
                divingFilters!!,
                context.getString(R.string.lbl_activity_filter_type_diving)
            )
            addFragment(
                sportsFilters!!,
                context.getString(R.string.lbl_activity_filter_type_sports)
            )
        }

        viewPager?.apply {
            adapter = pagerAdapter
            // With swiping off, pages change only through the tabs; a limit of 2 keeps both pages
            // alive while the other one is shown.
            isUserInputEnabled = false
            offscreenPageLimit = 2
        }

        // The `!!` throws if the layout lacks either view. Tab titles are read from the adapter by
        // position, in the order the pages were added.
        TabLayoutMediator(tabLayout!!, viewPager!!) { tab, position ->
            tab.text = pagerAdapter?.titles?.get(position)
        }.attach()

        // A tab change shows whether the filters can be reset.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            // Checks the sheet's own `filters`, not the data of the selected page.
            override fun onTabSelected(tab: TabLayout.Tab?) = updateResetButton(filters)
            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit
        })
    }

    /**
     * Enabled if any field differs from the default: diveTypes "scuba,free", sportTypes
     * "run,bike,swim,ski", and every range bound and pelsaLinIds null. Example: default types with
     * depthMax = 30 enable it in blue; all defaults disable it in gray60.
     */
    fun updateResetButton(data: FiltersData) {
        if (
            data.diveTypes != "scuba,free"
            || data.diveTimeMin != null
            || data.diveTimeMax != null
            || data.depthMin != null
            || data.depthMax != null
            || data.pelsaLinIds != null
            || data.sportTypes != "run,bike,swim,ski"
            || data.sportTimeMin != null
            || data.sportTimeMax != null
            || data.distanceMin != null
            || data.distanceMax != null
        ) {
            resetText?.isEnabled = true
            resetText?.setTextColor(context.getColor(R.color.blue))
        } else {
            resetText?.isEnabled = false
            resetText?.setTextColor(context.getColor(R.color.gray60))
        }
    }

    override fun onStart() {
        super.onStart()

        // Listeners are attached on each start, and setting them again replaces the earlier ones.
        resetText?.setOnClickListener { switchResetButton() }

        cancelButton?.setOnClickListener { this.dismiss() }

        doneButton?.setOnClickListener { applyChanges() }

        // The cast assumes the Material sheet container is a FrameLayout. The sheet is forced
        // fully expanded on every start.
        val bottomSheet = findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        val behavior = BottomSheetBehavior.from(bottomSheet)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    /**
     * Only the visible page is rebound, to the unfiltered state with the sheet's type list; the
     * other page keeps its values. The page reports its new filters through its binder.
     */
    private fun switchResetButton() {
        // A null adapter or any index other than 0 or 1 leaves both pages unchanged.
        when (pagerAdapter?.let { it.getActiveIndex(viewPager) }) {
            0 -> divingFilters?.bindData(FiltersData(), types)
            1 -> sportsFilters?.bindData(FiltersData(), types)
        }
    }

    /**
     * Hands the combined filters of both pages (kept in filters by the binders) to filtersListener,
     * then closes the sheet, on every Done press.
     */
    private fun applyChanges() {
        filtersListener?.invoke(filters)
        this.dismiss()
    }
}
