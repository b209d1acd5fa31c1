/*
 * Converts Gregorian dates to Persian ones by day arithmetic: it counts days from a year-1600 base
 * and moves the count 79 days onto the Persian calendar. It then splits the count into 12053-day
 * blocks worth 33 years each and 1461-day spans, and finally walks the Persian month lengths.
 */
package mobile.banking.util;

import java.util.Calendar;
import java.util.TimeZone;

public abstract class PersianCalendarConverter extends Calendar {
    public static final int[] GREGORIAN_MONTH_LENGTHS = {31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31};
    public static final int[] PERSIAN_MONTH_LENGTHS = {31, 31, 31, 31, 31, 31, 30, 30, 30, 30, 30, 29};

    static {
        TimeZone.getDefault();
    }

    // Converts a Gregorian date (0-based month) to a Persian date; the given date's year and day are shifted in place
    public static calendar.CalendarDate convertDate(calendar.CalendarDate calendarDate) {
        int month = calendarDate.month;
        // Month is 0-based; a negative month from -1 to -11 passes this check but adds no month
        // lengths.
        if (month > 11 || month < -11) {
            throw new IllegalArgumentException();
        }
        int year = calendarDate.year;
        int shiftedYear = calendarDate.year = year - 1600;
        calendarDate.day--;
        int dayNumber = shiftedYear * 365 + (int) Math.floor((year - 1597) / 4)
                - (int) Math.floor((calendarDate.year + 99) / 100)
                + (int) Math.floor((calendarDate.year + 399) / 400);
        int persianMonth = 0;
        int monthIndex = 0;
        int currentMonth;
        while (true) {
            currentMonth = calendarDate.month;
            if (monthIndex >= currentMonth) {
                break;
            }
            dayNumber += GREGORIAN_MONTH_LENGTHS[monthIndex];
            monthIndex++;
        }
        // Because 1600 is divisible by 400, the leap test on the shifted year gives the same
        // answer as it would on the real year.
        if (currentMonth > 1) {
            int leapYear = calendarDate.year;
            if ((leapYear % 4 == 0 && leapYear % 100 != 0) || leapYear % 400 == 0) {
                dayNumber++;
            }
        }
        // E.g. 2024-03-21 (month 2, day 21) gives 154923 here; adding the zero-based day 20 and
        // taking 79 gives 154864. That is 12 blocks with 10228 left, and 10228 mod 1461 is 1, so
        // the result is month 0, day 2.
        int persianDayNumber = dayNumber + calendarDate.day - 79;
        int cycles = (int) Math.floor(persianDayNumber / 12053);
        int cycleDays = persianDayNumber % 12053;
        int persianYear = androidx.compose.foundation.text.b_2.D(cycleDays, 1461, 4, cycles * 33 + 979);
        int remainingDays = cycleDays % 1461;
        if (remainingDays >= 366) {
            remainingDays--;
            persianYear += (int) Math.floor(remainingDays / 365);
            remainingDays %= 365;
        }
        for (; persianMonth < 11; persianMonth++) {
            int monthLength = PERSIAN_MONTH_LENGTHS[persianMonth];
            if (remainingDays < monthLength) {
                break;
            }
            remainingDays -= monthLength;
        }
        // The Persian month in the result is 0-based like the input month, while the day is
        // 1-based.
        return new calendar.CalendarDate(persianYear, persianMonth, remainingDays + 1);
    }
}
