/*
 * Opens the All data screen of a run created through DetailJourney with the given heart-rate
 * tracks, then inspects its chart list adapter directly. openAllData returns only once the
 * adapter's first item carries every track. That way, the charts the tests bind are built from the
 * full data.
 */
package com.renlavik.android.logbook.ui.main.activities.activityalldata

import androidx.databinding.DataBindingUtil
import app.databinding.RunDetailBinding
import app.logbook.marker.ChartMarker
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The run detail's all-data button opens every chart of the run, drawn from the track the server holds. */
@RunWith(RobolectricTestRunner::class)
class ActivityAllDataTest {

    @Test
    fun allDataButtonShowsEveryChart() {
        // Three points with heart rates 120, 140 and 150, so the chart's largest y value is 150.
        val screen = openAllData("""{"time":0,"heart_rate":120},{"time":60,"heart_rate":140},{"time":120,"heart_rate":150}""", 3)
        val adapter = screen.adapter!!
        assertEquals(4, adapter.itemCount)
        // The holder is created and bound by hand at position 0 instead of being taken from
        // layout, so the check does not depend on the list being drawn.
        val holder = adapter.onCreateViewHolder(screen.binding!!.allDataList, 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals(150f, holder.chart!!.data.yMax)
    }

    /** Paging to a point whose value is longer than the first one's widens the marker to show it whole. */
    @Test
    fun markerFitsLongerValue() {
        val screen = openAllData("""{"time":0,"heart_rate":95},{"time":60,"heart_rate":150}""", 2)
        val adapter = screen.adapter!!
        val holder = adapter.onCreateViewHolder(screen.binding!!.allDataList, 0).also { adapter.onBindViewHolder(it, 0) }
        // Point 0 reads "95" and point 1 reads "150", one character longer.
        holder.indicatorPager!!.currentItem = 1
        val value = (holder.chart!!.marker as ChartMarker).mainChartValueView!!
        assertEquals("150", value.text.toString())
        // The marker's text view must be at least as wide as "150" measured in its own paint.
        assertTrue(value.width >= value.paint.measureText("150"))
    }

    /** Opens a run with these [tracks] from the log and its All data screen from the detail's button, once its [count] tracks have loaded. */
    private fun openAllData(tracks: String, count: Int): ActivityAllDataFragment {
        val main = DetailJourney.signedIn()
        val detail = DetailJourney.open(main, DetailJourney.run("""{"tracks":[$tracks]}"""))
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.allTimeButton.performClick()
        val screen = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityAllDataFragment }
        // Polls until the first item's activity holds count tracks, because the screen may appear
        // before the tracks load.
        return DetailJourney.until { screen.takeIf { it.adapter?.items?.firstOrNull()?.activity?.tracks?.size == count } }
    }
}
