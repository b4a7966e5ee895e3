/*
 * Immutable set of nullable date and time parts: day, month, year, hour, minute, second,
 * millisecond and an offset. It also holds display labels for the month name, year, hour and
 * minute. The masking constructor lets a caller pass placeholder arguments and turn any subset of
 * them into null in one call. The no-arg constructor uses that to clear everything.
 */
package app.model;

public final class FilterParams {

    public final Integer day;
    public final Integer month;
    public final String monthName;
    public final Integer year;
    public final String yearLabel;
    public final Integer hour;
    public final String hourLabel;
    public final String minuteLabel;
    public final Integer minute;
    public final Integer second;
    public final Integer millisecond;
    public final Integer offset;

    public FilterParams() {
        // Mask 4095 has all twelve low bits set, so every argument is replaced with null and the
        // instance is entirely null.
        this(null, null, null, null, null, null, null, null, null, null, null, null, 4095);
    }

    // Each set bit of n replaces the matching argument with null.
    public FilterParams(Integer day, Integer month, String monthName, Integer year, String yearLabel,
                        Integer hour, String hourLabel, String minuteLabel, Integer minute,
                        Integer second, Integer millisecond, Integer offset, int n) {
        // Bits follow argument order, from 1 for day up to 2048 for offset. For example, n = 3
        // nulls day and month but keeps monthName.
        day = (n & 1) != 0 ? null : day;
        month = (n & 2) != 0 ? null : month;
        monthName = (n & 4) != 0 ? null : monthName;
        year = (n & 8) != 0 ? null : year;
        yearLabel = (n & 16) != 0 ? null : yearLabel;
        hour = (n & 32) != 0 ? null : hour;
        hourLabel = (n & 64) != 0 ? null : hourLabel;
        minuteLabel = (n & 128) != 0 ? null : minuteLabel;
        minute = (n & 256) != 0 ? null : minute;
        second = (n & 512) != 0 ? null : second;
        millisecond = (n & 1024) != 0 ? null : millisecond;
        offset = (n & 2048) != 0 ? null : offset;
        // Fields are written only after every parameter has been masked, so each one receives the
        // possibly nulled value.
        this.day = day;
        this.month = month;
        this.monthName = monthName;
        this.year = year;
        this.yearLabel = yearLabel;
        this.hour = hour;
        this.hourLabel = hourLabel;
        this.minuteLabel = minuteLabel;
        this.minute = minute;
        this.second = second;
        this.millisecond = millisecond;
        this.offset = offset;
    }

}
