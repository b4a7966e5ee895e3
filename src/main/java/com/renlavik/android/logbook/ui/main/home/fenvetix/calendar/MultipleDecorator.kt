package com.renlavik.android.logbook.ui.main.home.fenvetix.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * 색깔 2개 이상 표시 Decorator
 * @property scubaColor Int
 * @property freeColor Int
 * @property dates List<CalendarDay>?
 * @constructor
 */
class MultipleDecorator(
    val scubaColor: Int,
    val freeColor: Int,
    val dates: List<CalendarDay>?
) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        // dates must be non-null here; a null list throws rather than leaving the day undecorated.
        return dates!!.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        // Each matching day gets two dots of radius 7, one per color.
        view?.addSpan(MultipleDotSpan(7f, scubaColor, freeColor))
    }
}
