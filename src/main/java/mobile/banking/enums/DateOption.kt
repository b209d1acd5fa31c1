/*
 * Maps each relative-date choice to a signed day offset from today and formats it with
 * AppUtils.getDate. Months and years use fixed counts of 30 and 365 days.
 */
package mobile.banking.enums

import mobile.banking.util.AppUtils

enum class DateOption {
    YESTERDAY,
    TODAY,
    TOMORROW,
    LAST_YEAR,
    LAST_MONTH,
    LAST_WEEK;

    // Date string relative to today for this option
    fun resolveDate(): String {
        return when (this) {
            LAST_YEAR -> AppUtils.getDate(-365)
            LAST_MONTH -> AppUtils.getDate(-30)
            LAST_WEEK -> AppUtils.getDate(-7)
            YESTERDAY -> AppUtils.getDate(-1)
            TODAY -> AppUtils.getDate(0)
            TOMORROW -> AppUtils.getDate(1)
        }
    }
}
