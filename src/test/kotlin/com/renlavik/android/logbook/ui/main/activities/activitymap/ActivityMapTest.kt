package com.renlavik.android.logbook.ui.main.activities.activitymap

import androidx.databinding.DataBindingUtil
import app.databinding.RunDetailBinding
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Issue 9, J22: the run detail's map button opens the route map (map stand-in), framed on the run's stored route. */
@RunWith(RobolectricTestRunner::class)
class ActivityMapTest {

    @Test
    fun mapButtonShowsRoute() {
        val main = DetailJourney.signedIn()
        val run = DetailJourney.run("""{"mapbox_polyline":"_p~iF~ps|U_ulLnnqC_mqNvxq`@"}""")
        val detail = DetailJourney.open(main, run)
        DataBindingUtil.getBinding<RunDetailBinding>(detail.requireView())!!.mapButton.performClick()
        val map = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityMapFragment }
        val target = DetailJourney.until { map.mapboxMap?.cameraPosition?.target?.takeIf { it.latitude > 1 } }
        assertEquals(40.876, target.latitude, 0.01)
        assertEquals(-123.327, target.longitude, 0.01)
    }
}
