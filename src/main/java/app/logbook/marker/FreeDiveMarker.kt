/*
 * Fills a free-dive chart marker with the depth, temperature, heart rate and time of a highlighted
 * entry, plus an alarm label when the entry's RangeFilter bounds map to an AttentionType.
 * languageRepository and environment must both be assigned before the chart highlights anything,
 * because refreshContent returns early without either. Each refresh sets the container padding
 * from highlightMarkerType, colors the card from the filter's offset, and then applies one shared
 * text color to every label.
 */
package app.logbook.marker

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.view.isVisible
import app.api.Environment
import app.api.ResourceProvider
import app.activitydetail.formatMarkerTime
import app.activitydetail.formatTemperature
import app.activityedit.temperatureUnitLabel
import app.background.ConnectionSpecUtils
import app.device.ui.DepthFormatter
import app.model.RangeFilter
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.roundToInt
import model.types.AttentionType
import model.types.LengthUnit
import model.types.MarkerPosition

class FreeDiveMarker(base: ViewComponentManager.FragmentContextWrapper) :
    MarkerView(base, R.layout.view_marker_free_dive_marker) {
    private val container: FrameLayout? = findViewById(R.id.fl_container)
    private val background: CardView? = findViewById(R.id.cv_background)
    private val eventText: TextView? = findViewById(R.id.tv_event)
    private val depthValue: TextView? = findViewById(R.id.tv_depth_value)
    private val tempValue: TextView? = findViewById(R.id.tv_temp_value)
    private val bpmSplitLine: View? = findViewById(R.id.view_bpm_split_line)
    private val bpmValue: TextView? = findViewById(R.id.tv_bpm_value)
    private val timeValue: TextView? = findViewById(R.id.tv_time)
    private val dividerColor = Color.parseColor("#738493")
    /**
     * Supplies the localized unit and label strings; it is required, as shown by the early return
     * in refreshContent.
     */
    var languageRepository: ResourceProvider? = null
    /**
     * Passed to the depth and temperature unit helpers; it is also required.
     */
    var environment: Environment? = null
    var highlightMarkerType = MarkerPosition.UPPER

    override fun refreshContent(e: Entry?, drawContext: Highlight?) {
        super.refreshContent(e, drawContext)
        // The base MarkerView refresh has already run, so an early return leaves the labels with
        // their earlier text.
        val environment = environment ?: return
        val languageRepository = languageRepository ?: return
        val rangeFilter = e?.data as? RangeFilter?

        if (highlightMarkerType == MarkerPosition.LOWER) {
            val padding = resources?.getDimension(R.dimen.marker_free_dive_margin) ?: 0f
            val extraPadding = resources?.getDimension(R.dimen.marker_free_dive_extra_margin) ?: 0f
            // Top padding is the margin minus the extra margin, rounded; 24px and 8px would give
            // 16px.
            container?.setPadding(0, (padding - extraPadding).roundToInt(), 0, 0)
        } else {
            container?.setPadding(0, 0, 0, 0)
        }

        val markerColor = rangeFilter?.offset
        if (markerColor != null) {
            background?.setCardBackgroundColor(markerColor)
        } else {
            background?.setCardBackgroundColor(Color.WHITE)
        }

        // White text on a colored card, grey text on the default white card
        val textColor = if (markerColor != null) Color.WHITE else dividerColor
        val text =
            AttentionType.of(rangeFilter?.lowerBound, rangeFilter?.upperBound)?.let { context.getString(R.string.lbl_marker_event_alarm) }

        eventText?.text = text

        val hasText = !text.isNullOrBlank()
        eventText?.isVisible = hasText
        eventText?.setTextColor(textColor)

        // The event label and the temperature with its split line are shown alternately, so they
        // never appear together.
        if (!hasText) {
            bpmSplitLine?.isVisible = true
            tempValue?.isVisible = true
        } else {
            bpmSplitLine?.isVisible = false
            tempValue?.isVisible = false
        }

        val time = (e?.x ?: 0f).roundToInt()
        timeValue?.text = formatMarkerTime(time)
        timeValue?.setTextColor(textColor)

        // One decimal place: a y of 12.34 gives "12.3", and a missing entry gives "0.0".
        val depth = DecimalFormat("0.0").format(e?.y ?: 0f)
        // The unit label comes from DepthFormatter, with LengthUnit.FEET passed alongside the
        // environment.
        val depthUnit = DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET)

        depthValue?.text = TextUtils.concat(depth, depthUnit)
        depthValue?.setTextColor(textColor)

        val temperatureType =
            temperatureUnitLabel(environment, languageRepository)
        val temperature = rangeFilter?.sortOrder?.temperature
        // The stored temperature string is parsed to a float and formatted for the environment;
        // with no temperature, the literal "0.0" is shown before the unit label.
        val temp = if (temperature != null) formatTemperature(ConnectionSpecUtils.parseFloat(temperature), environment) else "0.0"
        tempValue?.text = TextUtils.concat(temp, temperatureType)
        tempValue?.setTextColor(textColor)

        val bpm = rangeFilter?.sortOrder?.heartRate ?: 0
        val bpmLabel = languageRepository.getString(R.string.lbl_common_bpm)
            .uppercase(Locale.getDefault())

        bpmValue?.text = TextUtils.concat(
            "$bpm",
            bpmLabel
        )
        bpmValue?.setTextColor(textColor)
    }
}
