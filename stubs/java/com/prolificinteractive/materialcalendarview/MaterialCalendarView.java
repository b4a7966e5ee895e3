/*
 * Stand-in for material-calendarview (com.prolificinteractive:material-calendarview). Version 1.4.3 is served but is
 * built on the old support library (android.support.v4 ViewPager/PagerAdapter), which the registry does not serve, so
 * it cannot load; the app also counts months from 1 as in the 2.x API. Own plain code with the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * A month calendar: a title bar (previous / month name / next) and a grid of day labels. Tapping a day
 * selects it and tells the OnDateSelectedListener; changing month tells the OnMonthChangedListener.
 * Decorators are asked for each shown day and their spans/background are put on the day's label.
 */
public class MaterialCalendarView extends LinearLayout {
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private final LinearLayout topbar;
    private final TextView title;
    private final LinearLayout grid;
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private boolean topbarVisible = true;
    /**
     * The week starts on Sunday unless setFirstDayOfWeek is called, whereas material-calendarview
     * defaults to the locale's first day of the week.
     */
    private int firstDayOfWeek = Calendar.SUNDAY;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    /**
     * The attributes are only passed to LinearLayout; no mcv_* XML attributes such as selection
     * colour or first day of week are read, unlike material-calendarview.
     */
    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topbar = new LinearLayout(context);
        topbar.setOrientation(HORIZONTAL);
        Button previous = new Button(context);
        previous.setText("<");
        previous.setOnClickListener(v -> goToPrevious());
        title = new TextView(context);
        title.setGravity(Gravity.CENTER);
        Button next = new Button(context);
        next.setText(">");
        next.setOnClickListener(v -> goToNext());
        topbar.addView(previous, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        topbar.addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        topbar.addView(next, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(topbar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        CalendarDay today = CalendarDay.today();
        currentMonth = CalendarDay.from(today.getYear(), today.getMonth(), 1);
        buildMonth();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) { this.dateListener = listener; }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) { this.monthListener = listener; }

    public void setTopbarVisible(boolean visible) {
        topbarVisible = visible;
        topbar.setVisibility(visible ? VISIBLE : GONE);
    }

    public boolean getTopbarVisible() { return topbarVisible; }

    public void addDecorator(DayViewDecorator decorator) {
        if (decorator == null) return;
        decorators.add(decorator);
        buildMonth();
    }

    public void addDecorators(List<? extends DayViewDecorator> list) {
        if (list == null) return;
        decorators.addAll(list);
        buildMonth();
    }

    public void removeDecorator(DayViewDecorator decorator) {
        decorators.remove(decorator);
        buildMonth();
    }

    public void removeDecorators() {
        decorators.clear();
        buildMonth();
    }

    public void invalidateDecorators() { buildMonth(); }

    /** The first day of the month shown. */
    public CalendarDay getCurrentDate() { return currentMonth; }

    public void setCurrentDate(CalendarDay day) {
        if (day == null) return;
        CalendarDay month = CalendarDay.from(day.getYear(), day.getMonth(), 1);
        if (month.equals(currentMonth)) return;
        currentMonth = month;
        buildMonth();
        if (monthListener != null) monthListener.onMonthChanged(this, currentMonth);
    }

    public CalendarDay getSelectedDate() { return selectedDate; }

    public void setSelectedDate(CalendarDay day) {
        selectedDate = day;
        buildMonth();
    }

    public void setDateSelected(CalendarDay day, boolean selected) {
        if (day == null) return;
        selectedDate = selected ? day : (day.equals(selectedDate) ? null : selectedDate);
        buildMonth();
    }

    public void clearSelection() {
        selectedDate = null;
        buildMonth();
    }

    public void goToPrevious() {
        int year = currentMonth.getYear();
        int month = currentMonth.getMonth() - 1;
        if (month < 1) {
            month = 12;
            year--;
        }
        setCurrentDate(CalendarDay.from(year, month, 1));
    }

    public void goToNext() {
        int year = currentMonth.getYear();
        int month = currentMonth.getMonth() + 1;
        if (month > 12) {
            month = 1;
            year++;
        }
        setCurrentDate(CalendarDay.from(year, month, 1));
    }

    public void setFirstDayOfWeek(int day) {
        firstDayOfWeek = day;
        buildMonth();
    }

    /**
     * The grid has no row of weekday names and no days from the neighbouring months, unlike
     * material-calendarview, which shows weekday labels above the days.
     */
    private void buildMonth() {
        if (grid == null) return;
        title.setText(new DateFormatSymbols().getMonths()[currentMonth.getMonth() - 1] + " " + currentMonth.getYear());
        grid.removeAllViews();
        Calendar c = currentMonth.getCalendar();
        int daysInMonth = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        int offset = (c.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        LinearLayout week = null;
        for (int cell = 0; cell < offset + daysInMonth; cell++) {
            if (cell % 7 == 0) {
                week = new LinearLayout(getContext());
                week.setOrientation(HORIZONTAL);
                grid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            }
            TextView label = new TextView(getContext());
            label.setGravity(Gravity.CENTER);
            if (cell >= offset) {
                final CalendarDay day = CalendarDay.from(currentMonth.getYear(), currentMonth.getMonth(), cell - offset + 1);
                decorate(label, day);
                label.setOnClickListener(v -> onDayClicked(day));
            }
            week.addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        while (week != null && week.getChildCount() < 7) {
            week.addView(new TextView(getContext()), new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
    }

    private void decorate(TextView label, CalendarDay day) {
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                DayViewFacade one = new DayViewFacade();
                decorator.decorate(one);
                one.applyTo(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.getDay()));
        for (Object span : facade.getSpans()) text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        label.setText(text);
        boolean selected = day.equals(selectedDate);
        if (facade.getBackgroundDrawable() != null) {
            label.setBackground(facade.getBackgroundDrawable().getConstantState() != null
                    ? facade.getBackgroundDrawable().getConstantState().newDrawable() : facade.getBackgroundDrawable());
        }
        if (selected && facade.getSelectionDrawable() != null) label.setBackground(facade.getSelectionDrawable());
        label.setSelected(selected);
        label.setActivated(selected);
        label.setEnabled(!facade.areDaysDisabled());
        label.setTextColor(selected ? Color.WHITE : Color.BLACK);
    }

    private void onDayClicked(CalendarDay day) {
        selectedDate = day;
        buildMonth();
        if (dateListener != null) dateListener.onDateSelected(this, day, true);
    }
}
