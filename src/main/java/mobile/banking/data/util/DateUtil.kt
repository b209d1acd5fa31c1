package mobile.banking.data.util

import app.network.errormapping.PersianDateUtils
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Written from its callers (the API mappers): service timestamps and Gregorian dates to the Persian
 * dates the screens show, and Persian dates picked by the user to the Gregorian date-times the
 * services take. The calendar arithmetic is PersianDateUtils'.
 */
object DateUtil {

    /** Epoch milliseconds to the Persian "yyyy/MM/dd HH:mm:ss". */
    @JvmStatic
    fun convertLongTimestampToPersianFormattedStringDate(longTimeMillis: Long): String =
        PersianDateUtils.formatTimestamp(longTimeMillis, " ")

    /**
     * A Gregorian date ("yyyy-MM-dd", optionally with a time) to the Persian "yyyy/MM/dd", preceded
     * by the week-day name (in the Persian locale) when [withDay].
     */
    @JvmStatic
    fun convertGregorianDateFormatToPersianDate(gDate: String?, withDay: Boolean = true): String? {
        if (gDate.isNullOrBlank()) return null
        val persian = PersianDateUtils.formatDateTime(12, gDate, gDate.contains('T')) ?: return null
        if (!withDay) return persian
        val date = gDate.substringBefore('T').substringBefore(' ')
        val dayName = try {
            SimpleDateFormat("EEEE", Locale("fa")).format(SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(date)!!)
        } catch (e: Exception) {
            return persian
        }
        return "$dayName $persian"
    }

    /**
     * A Persian "yyyy/MM/dd" to the Gregorian ISO date-time ([returnDateWithTime]) or date, at [hour]
     * and [minute] when given, else at the day's start (or its end when [hasEndTime]).
     */
    @JvmStatic
    fun convertPersianDateTimeToGregorian(
        date: String,
        returnDateWithTime: Boolean,
        hasEndTime: Boolean,
        hour: Any?,
        minute: Any?,
    ): String? {
        val iso = PersianDateUtils.persianToIsoWithTime(date, true, hasEndTime, hour, minute)
        return if (returnDateWithTime) iso else iso?.substringBefore('T')
    }
}
