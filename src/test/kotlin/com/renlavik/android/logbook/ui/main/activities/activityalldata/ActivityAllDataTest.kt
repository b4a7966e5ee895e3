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

/** Issue 9, J20: the run detail's all-data button opens every chart of the run, drawn from the track the server holds. */
@RunWith(RobolectricTestRunner::class)
class ActivityAllDataTest {

    @Test
    fun allDataButtonShowsEveryChart() {
        val main = DetailJourney.signedIn()
        val run = DetailJourney.run("""{"tracks":[{"time":0,"heart_rate":120},{"time":60,"heart_rate":140},{"time":120,"heart_rate":150}]}""")
        val detail = DetailJourney.open(main, run)
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.allTimeButton.performClick()
        val screen = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityAllDataFragment }
        val adapter = DetailJourney.until { screen.adapter?.takeIf { it.items?.firstOrNull()?.activity?.tracks?.size == 3 } }
        assertEquals(4, adapter.itemCount)
        val holder = adapter.onCreateViewHolder(screen.binding!!.allDataList, 0).also { adapter.onBindViewHolder(it, 0) }
        assertEquals(150f, holder.chart!!.data.yMax)
    }

    /** Paging to a point whose value is longer than the first one's widens the marker to show it whole. */
    @Test
    fun markerFitsLongerValue() {
        val main = DetailJourney.signedIn()
        val run = DetailJourney.run("""{"tracks":[{"time":0,"heart_rate":95},{"time":60,"heart_rate":150}]}""")
        val detail = DetailJourney.open(main, run)
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.allTimeButton.performClick()
        val screen = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityAllDataFragment }
        val adapter = DetailJourney.until { screen.adapter?.takeIf { it.items?.firstOrNull()?.activity?.tracks?.size == 2 } }
        val holder = adapter.onCreateViewHolder(screen.binding!!.allDataList, 0).also { adapter.onBindViewHolder(it, 0) }
        holder.indicatorPager!!.currentItem = 1
        val value = (holder.chart!!.marker as ChartMarker).mainChartValueView!!
        assertEquals("150", value.text.toString())
        assertTrue(value.width >= value.paint.measureText("150"))
    }
}
