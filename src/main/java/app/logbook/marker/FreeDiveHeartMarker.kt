/*
 * Shows a chart marker card for a highlighted entry, with its rounded x value formatted as a time
 * and a heart rate read from the entry's RangeFilter data. Each refresh first sets the container's
 * top padding from highlightMarkerType, then colors the card from the filter's offset and applies
 * the matching text color to both labels.
 */
package app.logbook.marker

import android.graphics.Color
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import app.activitydetail.formatMarkerTime
import app.model.RangeFilter
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import model.types.MarkerPosition
import kotlin.math.roundToInt

class FreeDiveHeartMarker(base: ViewComponentManager.FragmentContextWrapper) :
    MarkerView(base, R.layout.view_marker_free_dive_heart_marker) {

    private val container: FrameLayout? = findViewById(R.id.fl_container)
    private val background: CardView? = findViewById(R.id.cv_background)
    private val bpmValue: TextView? = findViewById(R.id.tv_bpm_value)
    private val timeValue: TextView? = findViewById(R.id.tv_time_value)
    private val dividerColor = Color.parseColor("#738493")
    /**
     * Set before the chart draws a highlight; LOWER shifts the card down, and any other value
     * removes the shift.
     */
    var highlightMarkerType = MarkerPosition.UPPER

    override fun refreshContent(e: Entry?, highlight: Highlight?) {
        super.refreshContent(e, highlight)
        val rangeFilter = e?.data as? RangeFilter?
        if (highlightMarkerType == MarkerPosition.LOWER) {
            val padding = resources?.getDimension(R.dimen.marker_free_dive_margin) ?: 0f
            val extraPadding = resources?.getDimension(R.dimen.marker_free_dive_extra_margin) ?: 0f
            // Top padding is the margin minus the extra margin, rounded; 24px and 8px would give
            // 16px.
            container?.setPadding(0, (padding - extraPadding).roundToInt(), 0, 0)
        } else {
            // The padding is reset explicitly because the same marker view is reused across
            // highlights.
            container?.setPadding(0, 0, 0, 0)
        }
        // A null offset falls back to a white card, so the text below turns grey.
        val markerColor = rangeFilter?.offset
        val textColor = if (markerColor != null) Color.WHITE else dividerColor
        if (markerColor != null) {
            background?.setCardBackgroundColor(markerColor)
        } else {
            background?.setCardBackgroundColor(Color.WHITE)
        }
        // A missing entry shows time zero; an x of 12.6 rounds to 13 before formatting.
        val time = (e?.x ?: 0f).roundToInt()
        timeValue?.text = formatMarkerTime(time)
        timeValue?.setTextColor(textColor)
        bpmValue?.text =
            "${rangeFilter?.sortOrder?.heartRate ?: 0}"
        bpmValue?.setTextColor(textColor)
    }
}
