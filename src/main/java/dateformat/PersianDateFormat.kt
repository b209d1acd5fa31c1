package dateformat

import app.network.errormapping.PersianDateUtils
import app.picker.ui.PersianDatePicker
import java.util.Calendar
import java.util.Locale
import mobile.module.compose.components.picker.api.PersianPickerDate

/**
 * Written from its caller (the cheque reminder list's default filter): the picker's date as the
 * Persian "yyyy/MM/dd" the filters send and split.
 */
fun formatDate(picker: PersianDatePicker): String {
    val date = picker.calendar
    return String.format(Locale.US, "%04d/%02d/%02d", date.persianYear, date.persianMonth, date.persianDay)
}

val PersianPickerDate.year: Int
    get() = persianYear

/** A Persian year is a leap year when it has 366 days (Esfand then has 30). */
fun PersianPickerDate.isLeapYear(year: Int): Boolean {
    fun startMillis(y: Int): Long {
        val (gy, gm, gd) = PersianDateUtils.persianToGregorian(y, 1, 1)
        return Calendar.getInstance().apply {
            clear()
            set(gy, gm - 1, gd)
        }.timeInMillis
    }
    return Math.round((startMillis(year + 1) - startMillis(year)) / 86_400_000.0) == 366L
}
