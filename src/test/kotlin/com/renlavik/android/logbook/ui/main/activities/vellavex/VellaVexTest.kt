/*
 * Opens a run's lap table from its detail and switches the lap figure through a bottom-sheet
 * picker. The run is stored with two auto laps. The table first shows lap time, and after the
 * average heart rate row is tapped it shows each lap's avg_hr.
 */
package com.renlavik.android.logbook.ui.main.activities.vellavex

import androidx.databinding.DataBindingUtil
import app.databinding.RunDetailBinding
import app.databinding.VellaVexBinding
import app.adapter.RadioOptionAdapter
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import model.types.LapMetric
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** The run detail's laps button opens the lap table; choosing another lap figure in its picker shows that figure. */
@RunWith(RobolectricTestRunner::class)
class VellaVexTest {

    @Test
    fun lapTableSwitchesMetric() {
        val main = DetailJourney.signedIn()
        // Lap 1 takes 300 s and lap 2 takes 290 s, with average heart rates of 130 and 141.
        val run = DetailJourney.run("""{"auto_laps":[{"lap_no":1,"lap_time":300,"avg_hr":130,"lap_dist":"1000"},{"lap_no":2,"lap_time":290,"avg_hr":141,"lap_dist":"1000"}]}""")
        val detail = DetailJourney.open(main, run)
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.nextButton.performClick()
        val laps = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? VellaVexFragment }
        // The default figure is lap time as minutes and seconds: 300 s shows as "5:00".
        assertEquals("5:00", DetailJourney.until { laps.viewModel?.lapsList?.value?.firstOrNull()?.unit })
        // Pending bindings run first so the bound button and its listener are current before the
        // click.
        DataBindingUtil.getBinding<VellaVexBinding>(laps.requireView())!!.apply { executePendingBindings() }.thirdButton.performClick()
        DetailJourney.settle()
        // lastOrNull takes the newest sheet if more than one has been shown.
        val picker = DetailJourney.until { ShadowDialog.getShownDialogs().filterIsInstance<app.dialog.RecyclerBottomSheetDialog>().lastOrNull() }
        val options = picker.adapter as RadioOptionAdapter
        // the average heart rate's row, tapped as a user taps it
        com.renlavik.android.logbook.ui.main.activities.ActivitiesTest.tapRow(picker.recyclerView, options.items!!.indexOfFirst { it.value == LapMetric.HR_AVG }, com.renlavik.android.logbook.R.id.cl_container)
        // The wait ends only once the first row reads "130", so the list still showing lap times
        // is not compared.
        assertEquals(listOf("130", "141"), DetailJourney.until { laps.viewModel?.lapsList?.value?.map { it.unit }?.takeIf { it[0] == "130" } })
    }
}
