/*
 * Chart marker that shows the highlighted entry's step count and a time label, both taken from the
 * FilterParams attached as the entry's data. setDateType picks the label form: type 0 gives an
 * hourly range, any other type a reformatted date.
 */
package app.logbook.marker

import android.widget.TextView
import app.model.FilterParams
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.highlight.Highlight
import com.renlavik.android.logbook.R
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper
import dateformats.DateFormats
import java.text.DecimalFormat
import kotlin.math.roundToInt
import org.joda.time.LocalDate

class StepsMarkerView(context: FragmentContextWrapper) : MarkerView(context,R.layout.view_marker_steps) {

    val timeView: TextView? = findViewById<TextView>(R.id.tv_time)
    val stepsValue: TextView? = findViewById<TextView>(R.id.tv_steps_value)

    private var dateType: Int? = 0

    fun setDateType(dateType: Int?) { this.dateType = dateType }

    override fun refreshContent(e: Entry?, drawContext: Highlight?) {
        val dateValue = e?.data as? FilterParams
        // A year of 0 marks an entry without a real date and shows a dash; otherwise y is rounded,
        // so 12.6 shows "13".
        val isDefaultDate = dateValue != null && dateValue.year == 0

        if (isDefaultDate){
            stepsValue?.text = "-"
        }else{
            stepsValue?.text = (e?.y ?: 0f).roundToInt().toString()
        }

        val formatValue =  when(dateType){
            0 ->{
                val time = dateValue?.day?: 0
                val df = DecimalFormat()
                df.minimumIntegerDigits = 2
                // Treats day as an hour and pads both ends to two digits, so day 9 gives
                // "09:00-10:00".
                df.format(time) + ":00-" + df.format(time + 1) + ":00"
            }
            else ->{
                // monthName is parsed as an ISO date and shown in short month-day-year form; if
                // parsing throws, the raw monthName is shown instead.
                try {
                    LocalDate.parse(dateValue?.monthName,DateFormats.isoDate).toString(DateFormats.shortMonthDayYear)
                }catch (e: Exception){
                    dateValue?.monthName
                }
            }
        }

        timeView?.text = formatValue
        super.refreshContent(e, drawContext)
    }
}
