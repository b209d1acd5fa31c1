package date

import app.network.errormapping.PersianDateUtils
import java.util.Calendar

/**
 * Written from its caller (the deposit transfer inquiry's today): the Persian (solar hijri) date of the moment it
 * is built, as year, month (1-12) and day.
 */
class DateParts {
    val year: Int
    val month: Int
    val day: Int

    init {
        val now = Calendar.getInstance()
        val (y, m, d) = PersianDateUtils.gregorianToPersian(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))
        year = y
        month = m
        day = d
    }
}
