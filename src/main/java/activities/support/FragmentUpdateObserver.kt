/*
 * Turns LiveData changes into screen updates for seven screens through one Observer class,
 * choosing a branch by the integer kind fixed at construction. Each branch casts the held fragment
 * to its screen type and the value to the type that screen expects, then returns early when the
 * binding, adapter, chart or view model is not there yet. The list screens hand the value to their
 * adapters, and the user-edit screen copies it into its view model. The summary and heart screens
 * ignore the value and only schedule a layout-change listener through runWhenLaidOut. The goals
 * branch rebuilds the whole bar chart on every change.
 */
package activities.support

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DiffUtil
import app.adapter.ActivityListAdapter
import app.model.ToggleState
import com.renlavik.android.logbook.ui.main.activities.ActivitiesFragment
import app.dive.data.PoiInfo
import app.dive.entity.ActivityEntity
import app.logbook.marker.DateMarkerView
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.dive.entity.User
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.renlavik.android.logbook.ui.main.feed.brinenix.BrineNixFragment
import com.renlavik.android.logbook.ui.main.feed.feedsearch.FeedSearchFragment
import com.renlavik.android.logbook.ui.main.profile.user.useredit.UserEditFragment
import com.renlavik.android.logbook.ui.main.summary.SummaryFragment
import com.renlavik.android.logbook.ui.main.summary.goals.GoalsFragment
import com.renlavik.android.logbook.ui.main.summary.heart.HeartFragment

/**
 * Shared observer of several fragments, like FragmentObserver: kind selects the fragment (and the
 * value type) whose update runs. A kind paired with another fragment fails with
 * ClassCastException.
 */
class FragmentUpdateObserver(val kind: Int, val fragment: Fragment) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        // Kind values are not contiguous (0, 11, 12, 14, 15, 16, 17); any other value reaches the
        // else branch and throws at the first change, not at construction.
        when (kind) {
            0 -> {
                // The activity list: the diff is taken against the old rows before they are
                // replaced, then dispatched once the new rows are in place.
                fragment as ActivitiesFragment
                @Suppress("UNCHECKED_CAST")
                val items = value as List<ToggleState>?
                val adapter = fragment.activityListAdapter ?: return
                // The callback compares adapter.items, which still holds the old rows here, with
                // the new list; computing the diff after the assignment below would compare the
                // new list with itself and dispatch no changes.
                val diff = DiffUtil.calculateDiff(ActivityListAdapter.ActivityDiffCallback(adapter.items, items))
                adapter.items = items
                // Dispatching after the assignment means the bind calls that the notify events
                // cause read the new rows.
                diff.dispatchUpdatesTo(adapter)
            }
            11 -> {
                // Search results: the list is handed to the result adapter, and the list's item
                // decorations are recomputed once it is laid out (the last item's spacing moves).
                fragment as FeedSearchFragment
                @Suppress("UNCHECKED_CAST")
                fragment.searchAdapter?.submitList(value as List<PoiInfo>?)
                // post queues the runnable on the list's message queue instead of running it now;
                // when the binding or the list is absent, nothing is scheduled.
                fragment.binding?.recyclerFirst?.let { list ->
                    list.post(FeedSearchFragment.ResultsScrollRunnable(list, fragment))
                }
            }
            12 -> {
                // The screen's activity, as the one-item list the view model makes of it.
                fragment as BrineNixFragment
                @Suppress("UNCHECKED_CAST")
                fragment.adapter?.submitList(value as List<ActivityEntity>?)
            }
            15 -> {
                // Shows or hides the last-activity and heart rate rows, animated once the layout
                // is ready.
                fragment as SummaryFragment
                // The value is never read here; the change only triggers the listener, which is
                // built with the layout and the fragment.
                val layout = fragment.binding?.rootLayout ?: return
                val listener = SummaryFragment.LayoutChangeListener(layout, fragment)
                runWhenLaidOut(layout, listener)
            }
            16 -> {
                // The calories bars (yellow) on the calories chart; a second, invisible set of two
                // points on the right axis keeps that axis in range.
                fragment as GoalsFragment
                @Suppress("UNCHECKED_CAST")
                val entries = (value as List<BarEntry>?) ?: emptyList()
                // Nothing is built until the chart exists, so no data sets are created for a
                // screen without a view.
                val chart = fragment.binding?.chart1 ?: return
                val mainSet = BarDataSet(entries, "main.data.set").apply {
                    setDrawValues(false)
                    color = Color.parseColor("#FDB536")
                    isHighlightEnabled = true
                }
                // (0..1) yields the points x = 0 and x = 1, both of height 0; the set is
                // transparent and not highlightable, so taps select only calorie bars.
                val referenceSet = BarDataSet((0..1).map { BarEntry(it.toFloat(), 0f) }, "second.data.set").apply {
                    setDrawValues(false)
                    color = Color.TRANSPARENT
                    isHighlightEnabled = false
                    axisDependency = YAxis.AxisDependency.RIGHT
                }
                // One step of room on both sides, so the edge bars are not clipped.
                chart.xAxis.axisMinimum = (if (entries.isEmpty()) referenceSet else mainSet).xMin - 1
                chart.xAxis.axisMaximum = (if (entries.isEmpty()) referenceSet else mainSet).xMax + 1
                // A set whose bars are all zero takes the same branch as an empty one; && binds
                // before ||, so this reads "empty, or max and min both 0". In that branch a
                // calories value of 8 gives a left maximum of 400, and a null value gives 0.
                if (entries.isEmpty() || mainSet.yMax == 0f && mainSet.yMin == 0f) {
                    // Without data the left axis spans up to the calories goal, kept in steps of
                    // 50 kcal like its limit line.
                    chart.axisLeft.axisMaximum = (fragment.viewModel?.caloriesValue?.value ?: 0) * 50f
                } else {
                    // The chart is reused across updates, so this undoes a fixed maximum left over
                    // from an earlier empty update and lets the axis scale from the data again.
                    chart.axisLeft.resetAxisMaximum()
                }
                // The marker shows a tapped bar's value with its hour range (day period) or date.
                chart.marker = DateMarkerView(fragment.context as ViewComponentManager.FragmentContextWrapper).apply {
                    // A new marker is made on every update, so the current goal period reaches it
                    // with each data change; the context cast throws unless the fragment's context
                    // is Hilt's FragmentContextWrapper.
                    dateType = fragment.viewModel?.goalPeriod?.value
                    chartView = chart
                }
                // The new BarData replaces both previous sets at once; invalidate then redraws
                // with the axis limits set above.
                chart.data = BarData(mainSet, referenceSet)
                chart.invalidate()
            }
            17 -> {
                // Switches between the daily chart and the hourly chart, animated once the layout
                // is ready.
                fragment as HeartFragment
                // Same early return and deferred listener as the summary branch; the value is
                // again not read.
                val layout = fragment.binding?.constraintLayout1 ?: return
                runWhenLaidOut(layout, HeartFragment.LayoutChangeListener(layout, fragment))
            }
            14 -> {
                // The stored user fills the edit fields of the user-edit screen.
                fragment as UserEditFragment
                // A null user clears all four fields instead of keeping their earlier values.
                val user = value as User?
                fragment.viewModel?.run {
                    firstName.value = user?.firstName
                    lastName.value = user?.lastName
                    bio.value = user?.about
                    profileImagePath.value = user?.profileImagePath
                }
            }
            else -> throw IllegalArgumentException("No update for kind $kind")
        }
    }

    /**
     * Runs the listener at once when the layout is laid out and has no pending layout; otherwise
     * on its next layout pass (the listener removes itself).
     */
    private fun runWhenLaidOut(layout: ConstraintLayout, listener: View.OnLayoutChangeListener) {
        // isLaidOut alone is not enough: a layout that is laid out but has a pending request will
        // get new bounds soon, so the listener waits for that pass instead.
        if (layout.isLaidOut && !layout.isLayoutRequested) {
            // The direct call passes 0 for every new and old bound, so a listener used here must
            // not depend on those arguments.
            listener.onLayoutChange(layout, 0, 0, 0, 0, 0, 0, 0, 0)
        } else {
            layout.addOnLayoutChangeListener(listener)
        }
    }
}
