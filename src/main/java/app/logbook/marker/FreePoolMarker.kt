/*
 * Shows a pool chart marker with the entry's x formatted as a time and its y as a whole-number
 * heart rate followed by " BPM". The card takes its color from the RangeFilter offset, or is white
 * when there is none, and the text color follows that choice.
 */
package app.logbook.marker

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.model.RangeFilter
import app.activitydetail.formatMarkerTime
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.components.MarkerView
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.text.DecimalFormat
import kotlin.math.roundToInt

class FreePoolMarker(base: ViewComponentManager.FragmentContextWrapper) : MarkerView(base, R.layout.view_marker_free_pool_marker) {
    private val background: CardView? = findViewById(R.id.cv_background)
    private val bpmValue: TextView? = findViewById(R.id.tv_bpm_value)
    private val timeValue: TextView? = findViewById(R.id.tv_time)
    private val dividerColor = Color.parseColor("#738493")

    override fun refreshContent(e: Entry?, drawContext: Highlight?) {
        val rangeFilter = e?.data as? RangeFilter?
        val markerColor = rangeFilter?.offset

        if (markerColor != null) {
            background?.setCardBackgroundColor(markerColor)
        } else {
            background?.setCardBackgroundColor(Color.WHITE)
        }

        // White text on a colored card, grey text on the default white card
        val textColor = if (markerColor != null) Color.WHITE else dividerColor

        // A missing entry shows time zero; an x of 12.6 rounds to 13.
        val time = (e?.x ?: 0f).roundToInt()

        timeValue?.text = formatMarkerTime(time)
        timeValue?.setTextColor(textColor)

        // The "#" pattern rounds half-even to a whole number, so 71.6 gives "72" and 72.5 also
        // gives "72".
        val bpm = DecimalFormat("#").format((e?.y ?: 0f))

        bpmValue?.text = TextUtils.concat(bpm, " BPM")
        bpmValue?.setTextColor(textColor)
        // The base refresh runs last, after all the text and colors have been set.
        super.refreshContent(e, drawContext)
    }
}
