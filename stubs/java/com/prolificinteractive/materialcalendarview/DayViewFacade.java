/*
 * Stand-in for material-calendarview (com.prolificinteractive:material-calendarview). Version 1.4.3 is served but is
 * built on the old support library (android.support.v4 ViewPager/PagerAdapter), which the registry does not serve, so
 * it cannot load; the app also counts months from 1 as in the 2.x API. Own plain code with the members the app calls.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;
import java.util.ArrayList;
import java.util.List;

/** What decorators set on a day: spans on its label, background and selection drawables, disabled. */
public class DayViewFacade {
    private boolean isDecorated;
    private Drawable backgroundDrawable = null;
    private Drawable selectionDrawable = null;
    private final List<Object> spans = new ArrayList<>();
    private boolean daysDisabled = false;

    DayViewFacade() {}

    public void setBackgroundDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        this.backgroundDrawable = drawable;
        isDecorated = true;
    }

    public void setSelectionDrawable(Drawable drawable) {
        if (drawable == null) throw new IllegalArgumentException("Cannot be null");
        selectionDrawable = drawable;
        isDecorated = true;
    }

    public void addSpan(Object span) {
        if (spans != null) {
            this.spans.add(span);
            isDecorated = true;
        }
    }

    public void setDaysDisabled(boolean daysDisabled) {
        this.daysDisabled = daysDisabled;
        this.isDecorated = true;
    }

    void applyTo(DayViewFacade other) {
        if (selectionDrawable != null) other.setSelectionDrawable(selectionDrawable);
        if (backgroundDrawable != null) other.setBackgroundDrawable(backgroundDrawable);
        other.spans.addAll(spans);
        other.isDecorated |= this.isDecorated;
        other.daysDisabled = daysDisabled;
    }

    boolean isDecorated() { return isDecorated; }
    Drawable getSelectionDrawable() { return selectionDrawable; }
    Drawable getBackgroundDrawable() { return backgroundDrawable; }
    List<Object> getSpans() { return spans; }
    public boolean areDaysDisabled() { return daysDisabled; }
}
