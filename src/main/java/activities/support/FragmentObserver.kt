/*
 * Routes each observed value to the fragment this observer was built for, and the integer kind
 * picks one branch of a single when. Each branch casts the fragment and the value to the types it
 * expects, then pushes the value into that fragment's adapter, chart or layout. List branches
 * follow one order: compute a DiffUtil result against the adapter's current list, swap the new
 * list in, then dispatch the updates. Branches that need measured views defer their work with
 * OneShotPreDrawListener or a layout change listener.
 */
package activities.support

import android.graphics.Color
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlavik.android.logbook.R
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import com.renlavik.android.logbook.ui.main.activities.activitybulkedit.BulkEditFragment
import com.renlavik.android.logbook.ui.main.activities.activitydetail.freedive.FreeDiveDetailFragment
import com.renlavik.android.logbook.ui.main.activities.activityedit.fenvetix.FenvetixEditFragment
import com.renlavik.android.logbook.ui.main.activities.activityshare.ActivityShareFragment
import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchFragment
import com.renlavik.android.logbook.ui.main.profile.ProfileFragment
import com.renlavik.android.logbook.ui.main.profile.device.pairdevice.PairDeviceFragment
import com.renlavik.android.logbook.ui.main.profile.settings.notificationsetting.NotificationSettingFragment
import com.renlavik.android.logbook.ui.main.summary.SummaryFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment
import app.adapter.ApplicationAdapter
import app.adapter.CalendarAdapter
import app.adapter.DeviceListAdapter
import app.adapter.ShareItemAdapter
import app.pelsalin.filter.FilterPelsaLinDialogFragment
import app.gallery.picker.AbstractGalleryFragment
import app.model.PelsaLinItem
import app.dive.data.PoiInfo
import app.dive.entity.PackageState
import filters.FiltersData
import gartevio.GarteVioFragment
import gartevio.onPoiChangedCoroutine
import androidx.core.view.OneShotPreDrawListener
import app.model.ListState

// Shared observer for several fragments; kind selects which fragment's update runs.
class FragmentObserver (val kind: Int, val fragment: Fragment):
    Observer<Any?> {
    /**
     * Nothing checks the casts against kind, so pairing a kind with the wrong fragment or value
     * type throws ClassCastException at the cast. Generic list casts only check for List, so a
     * wrong element type fails later, when an element is read.
     */
    override fun onChanged(it: Any?) {
        when (kind) {
            // Cases 3, 5, 6 and 10 of the first version are left out: nothing here constructs them,
            // and they use classes or members this version doesn't have.
            0 -> {
                fragment as ActivitiesFragment
                it as List<ListState>?

                val adapter = fragment.activitiesAdapter ?: return
                // The callback must see the adapter's old items, so it is built before the items
                // are replaced. Assigning first would make old and new the same list and give an
                // empty diff.
                val diffUtil = CalendarAdapter.CalendarDiffCallback(adapter.items, it)
                val diffResult = DiffUtil.calculateDiff(diffUtil)

                adapter.items = it
                // Dispatch comes after the assignment so the adapter binds from the new items when
                // notified.
                diffResult.dispatchUpdatesTo(adapter)
            }
            1 -> {
                fragment as GarteVioFragment
                it as PoiInfo?
                val viewModel = fragment.viewModel ?: return
                // A null selection or the default POI goes to onPoiChangedCoroutine in the view
                // model's scope, so that work is cancelled along with the view model.
                if (viewModel.selectedPelsaLin.value == null || viewModel.selectedPelsaLin.value == viewModel.defaultPoi) {
                    viewModel.viewModelScope.launch { onPoiChangedCoroutine(viewModel) }
                } else {
                    // poiType picks the marker icon, and an unknown or null type falls back to
                    // ic_dive_spot.
                    var iconId = when(viewModel.selectedPelsaLin.value?.poiType){
                        "scuba" -> R.drawable.ic_divespot_scuba
                        "gauge" -> R.drawable.ic_divespot_gauge
                        "free" ->  R.drawable.ic_divespot_free
                        "activity" -> R.drawable.ic_dive_spot_normal
                        else -> R.drawable.ic_dive_spot
                    }

                    val name = viewModel.selectedPelsaLin.value?.poiName?: ""
                    val list = ArrayList<PelsaLinItem>()
                    // Each existing site's id gets a trailing comma, and the selected id is added
                    // last without one. For example, sites a and b with selected c give "a,b,c",
                    // and an empty site list gives just "c".
                    var pelsaLinIds = ""
                    viewModel.diveSitesList.value?.let {
                        list.addAll(it)
                        it.forEach { item ->
                            pelsaLinIds += "${item.id},"
                        }
                    }
                    // The selected POI is appended after the existing sites, with an empty id or
                    // name when missing.
                    list.add(PelsaLinItem(viewModel.selectedPelsaLin.value?.poiId?: "", iconId, name))
                    pelsaLinIds += "${viewModel.selectedPelsaLin.value?.poiId}"
                    // The filter and diveSitesList receive the same list instance built above.
                    viewModel.pelsaLinFilter.value = FiltersData(pelsaLinIds = pelsaLinIds, pelsaLinItem = list)
                    viewModel.diveSitesList.value = list
                }
            }
            2 -> {
                fragment as FilterPelsaLinDialogFragment
                it as List<PelsaLinItem>
                // This does nothing while tagAdapter is null, and the non-null cast throws on a
                // null value.
                fragment.tagAdapter?.submitList(it)
            }
            4 -> {
                fragment as FreeDiveDetailFragment
                it as Boolean
                // True shows the container, and false sets it GONE so it takes no space in the
                // layout.
                fragment.binding?.includedLayout?.containerLayout?.setVisibility(if (!it) View.GONE else View.VISIBLE)
            }
            7 -> {
                fragment as ActivityShareFragment
                it as List<String>
                fragment.adapter?.let {adapter->
                    val diffUtil = ShareItemAdapter.DiffCallback(adapter.paths, it)
                    // The diff order is the same as for the calendar: diff old paths, assign, then
                    // dispatch.
                    val diffResult = DiffUtil.calculateDiff(diffUtil)

                    adapter.paths = it
                    diffResult.dispatchUpdatesTo(adapter)
                }

                // The runnable runs once just before the next draw of photosList, after layout
                // with the new paths, and then the listener removes itself.
                fragment.binding?.photosList?.let { recyclerView ->
                    OneShotPreDrawListener.add(recyclerView, ActivityShareFragment.ActivityShareRecyclerRunnable(recyclerView, fragment))
                }

            }
            8 -> {
                fragment as FeedSearchFragment
                it as List<PoiInfo>?
                // The recent searches go to their list, which is scrolled back to the top.
                fragment.recentAdapter?.submitList(it)
                // This jumps to the first item with zero offset, and it is a no-op if the layout
                // manager is not a LinearLayoutManager.
                fragment.binding?.recyclerSecond?.let { recyclerView ->
                    (recyclerView.getLayoutManager() as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
                }
                // RecentScrollRunnable runs once before the next draw, after the scroll above has
                // been laid out.
                fragment.binding?.recyclerSecond?.let { recyclerView ->
                    OneShotPreDrawListener.add(recyclerView, FeedSearchFragment.RecentScrollRunnable(recyclerView, fragment))
                }
            }
            9 -> {
                fragment as ProfileFragment
                // Constraints are changed only when the root is laid out with no pending layout.
                // Otherwise ProfileFragment's RootLayoutChangeListener is added, and nothing else
                // happens in this call.
                fragment.binding?.rootLayout?.let { constraintLayout->
                    if (constraintLayout.isLaidOut && !constraintLayout.isLayoutRequested) {
                        // The transition must be started before applyTo so that bound changes
                        // animate over 400 ms with deceleration instead of jumping.
                        val transition = androidx.transition.TransitionSet()
                        transition.addTransition(androidx.transition.ChangeBounds())
                        transition.setDuration(400)
                        transition.setInterpolator(DecelerateInterpolator())
                        androidx.transition.TransitionManager.beginDelayedTransition(constraintLayout, transition)

                        val constraintSet = ConstraintSet()
                        // Cloning copies the current constraints, so only the visibilities and
                        // links set below change.
                        constraintSet.clone(constraintLayout)

                        // Null or blank certifications hide the label, and any other text shows
                        // it.
                        if (fragment.viewModel?.userCertifications?.value.isNullOrBlank()) {
                            constraintSet.setVisibility(R.id.tv_user_certification, View.GONE)
                        } else {
                            constraintSet.setVisibility(R.id.tv_user_certification, View.VISIBLE)
                        }

                        // With no current device, the device row is hidden and the connect row
                        // shown. The label reads add-device when no devices are registered, and
                        // all-devices otherwise.
                        if (fragment.viewModel?.currentDevice?.value == null) {
                            constraintSet.setVisibility(R.id.btn_device, View.GONE)
                            constraintSet.setVisibility(R.id.iv_device_icon, View.GONE)
                            constraintSet.setVisibility(R.id.tv_device_name, View.GONE)
                            constraintSet.setVisibility(R.id.tv_device_type, View.GONE)
                            constraintSet.setVisibility(R.id.iv_device_arrow, View.GONE)

                            constraintSet.setVisibility(R.id.btn_connect, View.VISIBLE)
                            constraintSet.setVisibility(R.id.iv_connect_icon, View.VISIBLE)
                            constraintSet.setVisibility(R.id.tv_connect_name, View.VISIBLE)
                            constraintSet.setVisibility(R.id.iv_connect_arrow, View.VISIBLE)

                            fragment.binding?.textView1?.let {textView->
                                textView.text = if (fragment.viewModel?.registeredDevices?.value.isNullOrEmpty()) {
                                    fragment.getString(R.string.btn_device_add_device)
                                } else {
                                    fragment.getString(R.string.lbl_all_devices)
                                }
                            }

                            // The connect block's top barrier references the user block's bottom
                            // barrier, and the notification button is attached below the connect
                            // block.
                            constraintSet.getConstraint(R.id.br_connect_top).layout.mReferenceIds = intArrayOf(R.id.br_user_bottom)
                            constraintSet.connect(R.id.btn_notification, ConstraintSet.TOP, R.id.br_connect_bottom, ConstraintSet.BOTTOM)
                        } else {
                            constraintSet.setVisibility(R.id.btn_device, View.VISIBLE)
                            constraintSet.setVisibility(R.id.iv_device_icon, View.VISIBLE)
                            constraintSet.setVisibility(R.id.tv_device_name, View.VISIBLE)
                            constraintSet.setVisibility(R.id.tv_device_type, View.VISIBLE)
                            constraintSet.setVisibility(R.id.iv_device_arrow, View.VISIBLE)

                            // This mirrors the no-device case: the device block sits under the
                            // user block, and the notification button sits under the device block.
                            constraintSet.getConstraint(R.id.br_device_top).layout.mReferenceIds = intArrayOf(R.id.br_user_bottom)
                            constraintSet.setVisibility(R.id.btn_connect, View.GONE)
                            constraintSet.setVisibility(R.id.iv_connect_icon, View.GONE)
                            constraintSet.setVisibility(R.id.tv_connect_name, View.GONE)
                            constraintSet.setVisibility(R.id.iv_connect_arrow, View.GONE)
                            constraintSet.connect(R.id.btn_notification, ConstraintSet.TOP, R.id.br_device_bottom, ConstraintSet.BOTTOM)
                        }

                        constraintSet.applyTo(constraintLayout)
                    } else {
                        constraintLayout.addOnLayoutChangeListener(
                            ProfileFragment.RootLayoutChangeListener(constraintLayout, fragment)
                        )
                    }
                }

            }
            11 -> {
                fragment as NotificationSettingFragment
                it as List<PackageState>?
                fragment.adapter?.let {adapter->
                    val diffUtil = ApplicationAdapter.ApplicationDiffCallback(adapter.applications, it?: emptyList())
                    // A null list counts as empty, both for the diff and for the stored
                    // applications.
                    val diffResult = DiffUtil.calculateDiff(diffUtil)

                    adapter.applications = it?: emptyList()
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
            12 -> {
                fragment as SummaryFragment
                it as List<app.dive.data.DailyActivity>?
                fragment.adapter?.let {adapter->
                    val diffUtil = app.adapter.DaySummaryAdapter.DaySummaryDiff(adapter.days, it)
                    val diffResult = DiffUtil.calculateDiff(diffUtil)

                    adapter.days = it
                    diffResult.dispatchUpdatesTo(adapter)
                }
            }
            13 -> {
                fragment as GoalsFragment
                // Old limit lines are removed on every update, so at most one remains.
                fragment.binding?.chart2?.axisLeft?.removeAllLimitLines()

                val period = (fragment.viewModel?.goalPeriod?.value) ?: 0
                val max = (fragment.viewModel?.bedHour?.value) ?: 0
                // A zero period or a bedHour of zero or less leaves no line. For example, bedHour
                // 8 draws a line at 480 labelled "8h".
                if(period != 0 && max > 0){
                    val textColor = Color.parseColor("#BE95FF")
                    val limitLine = com.github.mikephil.charting.components.LimitLine(max.toFloat() * 60, max.toString()+"h")
                    limitLine.lineColor = textColor
                    limitLine.textColor = textColor
                    fragment.binding?.chart2?.axisLeft?.addLimitLine(limitLine)
                }
                // Redrawing is needed in both cases, because a line may have been removed even
                // when none was added.
                fragment.binding?.chart2?.invalidate()
            }
            else -> {
                // Any kind not matched above lands here, including values above 13 and below 0.
                fragment as HeartFragment
                it as String?
                val period = fragment.viewModel?.selectedPeriod?.value
                // Period 0 reads barChart2, and any other value, null included, reads barChart1.
                // Only the first data set is searched.
                val data = if (period == 0) {
                    fragment.binding?.barChart2?.data?.dataSets
                } else {
                    fragment.binding?.barChart1?.data?.dataSets
                }?.getOrNull(0)
                // Position of the selected entry, or of the nearest earlier entry with a positive depth
                val at = run findPosition@{
                    if (data != null) {
                        for (i in 0 until data.entryCount) {
                            val entry = data.getEntryForIndex(i)
                            val value = entry.data as com.renlavik.android.logbook.model.internal.HeartChartEntryData
                            // Labels are matched by equality, so a null value matches only a null
                            // label.
                            if (it == value.label) {
                                // The !! throws on a null depth.
                                if (value.depth!! > 0) {
                                    // The position is the entry index plus one, as a Float.
                                    return@findPosition i + 1f
                                }
                                // This scans back from the matching entry itself. For example,
                                // with depths 5, 0, 0 and the label on index 2, it checks 2 and 1,
                                // finds 5 at 0 and returns 1f. If nothing earlier qualifies, the
                                // outer loop keeps looking for later entries with the same label.
                                for(j in i downTo 0){
                                    val earlierEntry = data.getEntryForIndex(j)
                                    val earlierValue = earlierEntry.data as com.renlavik.android.logbook.model.internal.HeartChartEntryData
                                    if (earlierValue.depth!! > 0) {
                                        return@findPosition j + 1f
                                    }
                                }
                            }
                        }
                    }

                    -1f
                }

                // A result of -1 leaves the chart's highlight untouched.
                if (at != -1f) {
                    val selectedPeriod = fragment.viewModel?.selectedPeriod?.value
                    val chart = when (selectedPeriod) {
                        // This picks the same chart as the search and returns from onChanged if
                        // that chart's binding is missing.
                        0 -> fragment.binding?.barChart2 ?: return
                        else -> fragment.binding?.barChart1 ?: return
                    }
                    // This highlights x = at, y = 1 in data set 0, and true makes the chart call
                    // its selection listener. A chart with no entries gets null, which clears the
                    // highlight.
                    chart.highlightValue(
                        if ((chart.data?.entryCount ?: 0) <= 0) null
                        else com.github.mikephil.charting.highlight.Highlight(at, 1F, 0), true
                    )
                }
            }
        }
    }
}
