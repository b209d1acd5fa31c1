package datetime

import app.network.errormapping.PersianDateUtils
import java.util.Calendar
import java.util.Date

/**
 * Written from its caller (the deposit transfer inquiry's today): a Persian date (month 1-12) at an hour; [date] is
 * that moment.
 */
data class DateValue(val year: Int, val month: Int, val day: Int, val hour: Int) {
    val date: Date
        get() {
            val (gy, gm, gd) = PersianDateUtils.persianToGregorian(year, month, day)
            return Calendar.getInstance().apply {
                clear()
                set(gy, gm - 1, gd, hour, 0)
            }.time
        }
}
