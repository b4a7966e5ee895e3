/*
 * Sets one background drawable on every calendar day, since shouldDecorate accepts any day; so any
 * difference between days can come only from the drawable's own state.
 */
package com.renlavik.android.logbook.ui.main.home.fenvetix.calendar

import android.graphics.drawable.Drawable

import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.DayViewDecorator
import com.prolificinteractive.materialcalendarview.DayViewFacade

/**
 * 선택시 표시되는 Decorator
 * @property drawable Drawable
 * @constructor
 */
class SelectorDecorator(private val drawable: Drawable) : DayViewDecorator {
    override fun shouldDecorate(day: CalendarDay?): Boolean {
        return true
    }

    override fun decorate(view: DayViewFacade?) {
        view?.setBackgroundDrawable(drawable)
    }
}
