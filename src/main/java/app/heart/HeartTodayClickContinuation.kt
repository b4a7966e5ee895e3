package app.heart

import com.renlavik.android.logbook.ui.main.summary.heart.HeartViewModel
import dateformats.DateFormats
import org.joda.time.DateTime

suspend fun HeartViewModel.onTodayClickContinuation() {
    loadHeartRate()
    val selectedDateType = selectedPeriod.value
    // Only period 3 posts the day text, falling back to a fresh DateTime when no date is
    // selected.
    if (selectedDateType != null && selectedDateType == 3) {
        val date = selectedDate.value ?: DateTime()
        errorMessage.value = date.toString(DateFormats.monthDayYear)
    }
}
