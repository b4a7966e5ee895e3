/*
 * Holds shared Joda-Time formatters, built once when the class initializes from fixed patterns,
 * for printing and parsing dates and times. Several fields repeat the same pattern under different
 * names, so editing one leaves its twins as they were. Joda formatters are immutable and
 * thread-safe, so any field can be used from any thread.
 */
package dateformats;

import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DateFormats {
    /**
     * MMMM prints the full month name, which comes from the default locale at print time because
     * no locale is set on these formatters.
     */
    public static final DateTimeFormatter monthDayYear;
    public static final DateTimeFormatter monthPrefix;
    public static final DateTimeFormatter yearSuffix;
    public static final DateTimeFormatter dayOfMonth;
    public static final DateTimeFormatter monthAndYear;
    public static final DateTimeFormatter timeShort;
    public static final DateTimeFormatter monthAndYearAlt;
    public static final DateTimeFormatter compactDate;
    public static final DateTimeFormatter compactYearMonth;
    public static final DateTimeFormatter timeShortAlt;
    public static final DateTimeFormatter isoDate;
    public static final DateTimeFormatter shortMonthDayYear;
    public static final DateTimeFormatter slashDate;
    public static final DateTimeFormatter spacedSlashDate;
    public static final DateTimeFormatter hourMinute;
    public static final DateTimeFormatter weekdayName;
    public static final DateTimeFormatter chineseMonthDay;
    public static final DateTimeFormatter dayMonthName;
    public static final DateTimeFormatter chineseMonthDayYear;
    public static final DateTimeFormatter dayMonthYear;
    public static final DateTimeFormatter slashDateAlt;
    public static final DateTimeFormatter hourMinuteAlt;
    public static final DateTimeFormatter longDateAlt;
    public static final DateTimeFormatter hourMinuteAlt2;
    public static final DateTimeFormatter compactDateTime;
    public static final DateTimeFormatter compactDateTimeAlt;
    public static final DateTimeFormatter slashDateAlt2;
    public static final DateTimeFormatter isoDateAlt;
    public static final DateTimeFormatter isoDateTime;

    static {
        monthDayYear = DateTimeFormat.forPattern("MMMM dd, yyyy");
        // Printing monthPrefix, dayOfMonth and yearSuffix in that order for one date gives the
        // same text as monthDayYear, because the trailing space and the leading comma are part of
        // these patterns.
        monthPrefix = DateTimeFormat.forPattern("MMMM ");
        yearSuffix = DateTimeFormat.forPattern(", yyyy");
        // dd pads to two digits, so day 5 prints as 05, while the single d in dayMonthName prints
        // 5.
        dayOfMonth = DateTimeFormat.forPattern("dd");
        monthAndYear = DateTimeFormat.forPattern("MMMM, yyyy");
        // HH is the 24-hour clock, so hour 3 in the afternoon prints as 15.
        timeShort = DateTimeFormat.forPattern("HH:mm");
        monthAndYearAlt = DateTimeFormat.forPattern("MMMM, yyyy");
        // Digits only, with no separators, so for four-digit years these strings sort in date
        // order.
        compactDate = DateTimeFormat.forPattern("yyyyMMdd");
        compactYearMonth = DateTimeFormat.forPattern("yyyyMM");
        timeShortAlt = DateTimeFormat.forPattern("HH:mm");
        isoDate = DateTimeFormat.forPattern("yyyy-MM-dd");
        DateTimeFormat.forPattern("MMMM dd, yyyy");
        shortMonthDayYear = DateTimeFormat.forPattern("MMM dd, yyyy");
        slashDate = DateTimeFormat.forPattern("yyyy/MM/dd");
        spacedSlashDate = DateTimeFormat.forPattern("yyyy / MM / dd");
        DateTimeFormat.forPattern("yyyy/MM/dd HH:mm:ss");
        hourMinute = DateTimeFormat.forPattern("HH:mm");
        // EEEE prints the full weekday name.
        weekdayName = DateTimeFormat.forPattern("EEEE");
        // Text inside single quotes is copied literally, and the single M and d print month and
        // day without padding.
        chineseMonthDay = DateTimeFormat.forPattern("M'月'd'日'");
        dayMonthName = DateTimeFormat.forPattern("d MMMM");
        chineseMonthDayYear = DateTimeFormat.forPattern("M'月'd'日' yyyy");
        dayMonthYear = DateTimeFormat.forPattern("d MMMM yyyy");
        slashDateAlt = DateTimeFormat.forPattern("yyyy/MM/dd");
        hourMinuteAlt = DateTimeFormat.forPattern("HH:mm");
        longDateAlt = DateTimeFormat.forPattern("MMMM dd, yyyy");
        hourMinuteAlt2 = DateTimeFormat.forPattern("HH:mm");
        DateTimeFormat.forPattern("HH:mm");
        // Fourteen digits running from year down to seconds, with no separators.
        compactDateTime = DateTimeFormat.forPattern("yyyyMMddHHmmss");
        compactDateTimeAlt = DateTimeFormat.forPattern("yyyyMMddHHmmss");
        slashDateAlt2 = DateTimeFormat.forPattern("yyyy/MM/dd");
        isoDateAlt = DateTimeFormat.forPattern("yyyy-MM-dd");
        isoDateTime = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm");
    }
}
