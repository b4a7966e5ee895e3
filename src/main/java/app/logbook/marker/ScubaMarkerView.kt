/*
 * Fills a scuba chart marker from the highlighted entry. The entry's y is the depth and its x the
 * time, while the RangeFilter in its data supplies the card colour, temperature, heart rate and
 * the two bounds checked for an alarm. The collapsed flag, fixed at construction, hides the
 * temperature divider and the heart-rate row. environment and languageRepository must be set
 * before a refresh fills any text.
 */
package app.logbook.marker

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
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
import model.types.AttentionType
import model.types.LengthUnit
import java.text.DecimalFormat
import kotlin.math.roundToInt

class ScubaMarkerView(
    context: ViewComponentManager.FragmentContextWrapper,
    private val collapsed: Boolean,
) : MarkerView(context, R.layout.view_marker_scuba) {

    var environment: Environment? = null

    var languageRepository: ResourceProvider? = null

    private val cardView: CardView? = findViewById(R.id.cv_container)
    private val depthValue: TextView? = findViewById(R.id.tv_depth_value)
    private val tempValue: TextView? = findViewById(R.id.tv_temp_value)
    private val tempSplitLine: View? = findViewById(R.id.view_temp_split_line)
    private val bpmTitle: TextView? = findViewById(R.id.tv_bpm_title)
    private val bpmValue: TextView? = findViewById(R.id.tv_bpm_value)
    private val timeView: TextView? = findViewById(R.id.tv_time)
    private val eventView: TextView? = findViewById(R.id.tv_event)

    override fun refreshContent(e: Entry?, highlights: Highlight?) {
        super.refreshContent(e, highlights)

        tempSplitLine?.visibility = if (collapsed) View.GONE else View.VISIBLE
        bpmTitle?.visibility = if (collapsed) View.GONE else View.VISIBLE
        bpmValue?.visibility = if (collapsed) View.GONE else View.VISIBLE

        val environment = environment
        val languageRepository = languageRepository

        // Without both, the text views keep their previous content, but the visibility above has
        // already been applied.
        if (environment == null || languageRepository == null) {
            return
        }

        val rangeFilter = e?.data as? RangeFilter

        // offset is used as a colour int both for the card background here and for the event text
        // below. Without it, the card is white and the event text transparent.
        val colorOffset = rangeFilter?.offset
        if (colorOffset != null) {
            cardView?.setCardBackgroundColor(colorOffset)
        } else {
            cardView?.setCardBackgroundColor(Color.WHITE)
        }

        // Depth keeps at most one decimal, e.g. 12.34f gives "12.3" and 5f gives "5"; a null entry
        // shows "0".
        val depth = DecimalFormat("#.#").format(e?.y ?: 0f)
        val depthUnit = DepthFormatter.lengthUnitLabel(languageRepository, environment, LengthUnit.FEET)
        depthValue?.text = TextUtils.concat(depth, depthUnit)

        val temperatureUnit = temperatureUnitLabel(environment, languageRepository)
        // A missing temperature blanks the whole field, unit included, instead of showing a
        // default.
        val temperature = rangeFilter?.sortOrder?.temperature?.let { formatTemperature(ConnectionSpecUtils.parseFloat(it), environment) }
        tempValue?.text = if (temperature != null) TextUtils.concat(temperature, temperatureUnit) else ""

        // A missing heart rate shows "0" rather than empty text.
        bpmValue?.text = rangeFilter?.sortOrder?.heartRate?.toString() ?: "0"

        val time = (e?.x ?: 0f).roundToInt()
        timeView?.text = formatMarkerTime(time)

        // Any non-null AttentionType for the two bounds shows the same alarm label, so the text
        // does not depend on which type it is.
        val displayString = AttentionType.of(rangeFilter?.lowerBound, rangeFilter?.upperBound)?.let { context.getString(R.string.lbl_marker_event_alarm) } ?: ""
        eventView?.text = displayString
        eventView?.setTextColor(rangeFilter?.offset ?: Color.TRANSPARENT)
    }
}
