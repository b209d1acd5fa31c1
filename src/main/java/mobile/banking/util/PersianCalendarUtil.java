/*
 * Turns a Jalali date into a day count, then splits that count into Gregorian 400-, 100- and
 * 4-year cycles and walks the month table to find the month and day. The two arrays hold month
 * lengths; gregorianMonthDays gives February 28 days, and a leap flag adds one.
 */
package mobile.banking.util;

import java.io.Serializable;
import java.util.GregorianCalendar;

public abstract class PersianCalendarUtil implements Serializable {

    public static final int[] gregorianMonthDays = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] persianMonthDays = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    // Converts a Persian (Jalali) date to a Gregorian calendar date
    public static GregorianCalendar toGregorian(final int year, final int month, final int day) {
        int yearOffset = year - 979;
        int monthIndex = month - 1;
        int dayIndex = day - 1;
        int yearDays = androidx.compose.foundation.text.b_2.D(yearOffset, 33, 8, yearOffset * 365);
        long days = (yearOffset % 33 + 3) / 4 + yearDays;
        // Only whole months before the given one are added; month 7, for example, adds six months
        // of 31 days, 186 days in all.
        for (int i = 0; i < monthIndex; i++) {
            days += (long) persianMonthDays[i];
        }
        long totalDays = days + dayIndex + 79L;
        int baseYear = (int) (totalDays / 146097L * 400L + 1600L);
        long remaining = totalDays % 146097L;
        int leap;
        // 146097 is the day count of a 400-year Gregorian cycle. Its first century has 36525 days
        // and the others 36524, and year 0 of a later century is not a leap year, which sets leap
        // to 0.
        if (remaining >= 36525L) {
            long shifted = remaining - 1L;
            baseYear = (int) (shifted / 36524L * 100L + baseYear);
            remaining = shifted % 36524L;
            if (remaining < 365L) {
                leap = 0;
            } else {
                remaining += 1L;
                leap = 1;
            }
        } else {
            leap = 1;
        }
        long baseYearLong = baseYear;
        int resultYear = (int) (remaining / 1461L * 4L + baseYearLong);
        long dayOfYear = remaining % 1461L;
        // Within a 4-year block of 1461 days, the first year has 366 days; each later year has 365
        // and is not a leap year.
        if (dayOfYear >= 366L) {
            long shifted = dayOfYear - 1L;
            resultYear = (int) (shifted / 365L + resultYear);
            dayOfYear = shifted % 365L;
            leap = 0;
        }
        int monthPosition = 0;
        while (true) {
            int monthDays = gregorianMonthDays[monthPosition];
            // Example in a leap year with dayOfYear 59: taking January's 31 days leaves 28, which
            // is below February's 29, so the result is 29 February (month index 1, since
            // GregorianCalendar months start at 0).
            if (dayOfYear < (monthPosition == 1 && leap != 0 ? 1 : 0) + monthDays) {
                return new GregorianCalendar(resultYear, monthPosition, (int) (dayOfYear + 1L));
            }
            dayOfYear -= (long) (monthDays + (monthPosition == 1 && leap != 0 ? 1 : 0));
            monthPosition++;
        }
    }
}
