package dateutil

import app.network.errormapping.PersianDateUtils
import java.text.SimpleDateFormat
import java.util.GregorianCalendar
import java.util.Locale

/**
 * A Persian (solar hijri) date; the calendar picker's day column shows its week-day name.
 */
class CalendarDate(@JvmField val year: Int, @JvmField val month: Int, @JvmField val day: Int) {

    /** The week-day name of this date in the Persian locale. */
    val dayName: String
        get() {
            val (gy, gm, gd) = PersianDateUtils.persianToGregorian(year, month, day)
            return SimpleDateFormat("EEEE", Locale("fa")).format(GregorianCalendar(gy, gm - 1, gd).time)
        }
}
