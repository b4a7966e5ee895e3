/*
 * Marks each day found in dates with a single DotSpan of radius 7 in color, the one-color
 * counterpart of the two-dot decorator.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.calendar

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade
import com.prolificinteractive.materialcalendarview.spans.DotSpan

class SingleDecorator(val color: Int, val dates:List<CalendarDay>?): DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return dates!!.contains(day)
    }

    override fun decorate(view: DayViewFacade?) {
        view?.addSpan(DotSpan(7f,color))
    }
}
