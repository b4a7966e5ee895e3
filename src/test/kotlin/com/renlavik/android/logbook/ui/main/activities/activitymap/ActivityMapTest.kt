/*
 * Opens a run's or an open-water swim's detail, taps its map button, and checks where the route
 * map's camera is centred. Both tests share showsRoute. It creates the activity with a stored
 * polyline and opens its detail. It then clicks the button that the supplied lambda picks out of
 * the detail's binding and waits for the map camera.
 */
package com.renlavik.android.logbook.ui.main.activities.activitymap

import androidx.databinding.DataBindingUtil
import android.view.View
import app.databinding.RunDetailBinding
import app.databinding.WelneVexBinding
import com.renlavik.android.logbook.ui.main.activities.activitydetail.DetailJourney
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The run (and open-water swim) detail's map button opens the route map (map stand-in), framed on the stored route. */
@RunWith(RobolectricTestRunner::class)
class ActivityMapTest {

    /**
     * sport 0 with the run detail's mapButton.
     */
    @Test
    fun mapButtonShowsRoute() = showsRoute(0) { DataBindingUtil.getBinding<RunDetailBinding>(it)!!.mapButton }

    /** The open-water swim's log (a swim log, keyed obvelio_id) brings its route to the map as well. */
    @Test
    fun swimMapShowsRoute() = showsRoute(4) { DataBindingUtil.getBinding<WelneVexBinding>(it)!!.button10 }

    /**
     * mapButton gets the detail's root view and returns the button to click, because each sport's
     * detail uses a different binding.
     */
    private fun showsRoute(sport: Int, mapButton: (View) -> View) {
        val main = DetailJourney.signedIn()
        // The sport number is passed on to DetailJourney.run as given; the two tests use 0 and 4.
        val run = DetailJourney.run("""{"mapbox_polyline":"_p~iF~ps|U_ulLnnqC_mqNvxq`@"}""", sport)
        val detail = DetailJourney.open(main, run)
        mapButton(detail.requireView()).performClick()
        val map = DetailJourney.until { DetailJourney.host(main).childFragmentManager.primaryNavigationFragment as? ActivityMapFragment }
        // Latitudes of 1 or less are ignored, so a camera that has not yet moved to the route is
        // not taken as the answer.
        val target = DetailJourney.until { map.mapboxMap?.cameraPosition?.target?.takeIf { it.latitude > 1 } }
        // Both coordinates must fall within 0.01 degree of the expected centre.
        assertEquals(40.876, target.latitude, 0.01)
        assertEquals(-123.327, target.longitude, 0.01)
    }
}
