/*
 * Stand-in for material-calendarview (com.prolificinteractive:material-calendarview). Version 1.4.3 is served but is
 * built on the old support library (android.support.v4 ViewPager/PagerAdapter), which the registry does not serve, so
 * it cannot load; the app also counts months from 1 as in the 2.x API. Own plain code with the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
