package mobile.module.compose.components.picker.date

import mobile.module.compose.components.picker.api.PersianPickerDate
import app.network.errormapping.PersianDateUtils
import java.util.Calendar

/**
 * Written from its callers: a Persian calendar date that starts at today (converted from the
 * Gregorian date of the device clock) and can be set to any year, month and day.
 */
class PersianDateImpl : PersianPickerDate {
    override var persianYear: Int = 0
        private set
    override var persianMonth: Int = 0
        private set
    override var persianDay: Int = 0
        private set

    init {
        val today = Calendar.getInstance()
        val (y, m, d) = gregorianToPersian(
            today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)
        )
        setDate(y, m, d)
    }

    override val dateWithSlash: String
        get() = String.format(java.util.Locale.US, "%04d/%02d/%02d", persianYear, persianMonth, persianDay)

    override val timestamp: Long
        get() {
            val (gy, gm, gd) = PersianDateUtils.persianToGregorian(persianYear, persianMonth, persianDay)
            return Calendar.getInstance().apply {
                clear()
                set(gy, gm - 1, gd)
            }.timeInMillis
        }

    override fun setDate(year: Int, month: Int, day: Int) {
        persianYear = year
        persianMonth = month
        persianDay = day
    }

    companion object {
        /** Gregorian to Persian (solar hijri) date, by day count since the Persian epoch. */
        fun gregorianToPersian(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
            val monthStarts = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)
            val gy2 = if (gm > 2) gy + 1 else gy
            var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 +
                gd + monthStarts[gm - 1]
            var jy = -1595 + 33 * (days / 12053)
            days %= 12053
            jy += 4 * (days / 1461)
            days %= 1461
            if (days > 365) {
                jy += (days - 1) / 365
                days = (days - 1) % 365
            }
            val jm = if (days < 186) 1 + days / 31 else 7 + (days - 186) / 30
            val jd = 1 + if (days < 186) days % 31 else (days - 186) % 30
            return Triple(jy, jm, jd)
        }
    }
}
