package mobile.banking.util

import app.network.errormapping.PersianDateUtils
import java.util.Calendar

/**
 * Written from its callers (screens and zone validations): Persian dates as the user sees and types
 * them ("yyyy/MM/dd"), their comparison, and today's Persian date. The calendar arithmetic is
 * PersianDateUtils'.
 */
object DateUtil {

    /** Today's Persian date, "yyyy/MM/dd". */
    @JvmStatic
    fun getCurrentPersianDate(): String = getDate(System.currentTimeMillis())

    /** Epoch milliseconds to the Persian date, "yyyy/MM/dd". */
    @JvmStatic
    fun getDate(timestamp: Long): String = PersianDateUtils.formatTimestamp(timestamp, " ").substringBefore(' ')

    /** "yyyyMMdd" (or "yyMMdd", in this century) to "yyyy/MM/dd"; any other text is returned as it is. */
    @JvmStatic
    fun getDateWithSlash(date: String): String {
        val digits = PersianUtil.convertToEnglishNumber(date).trim()
        return when {
            digits.length == 8 && digits.all { it.isDigit() } ->
                digits.substring(0, 4) + "/" + digits.substring(4, 6) + "/" + digits.substring(6)
            digits.length == 6 && digits.all { it.isDigit() } -> getDateWithSlash(century() + digits)
            else -> date
        }
    }

    /** A stored date made whole for display: the century added to a two-digit year, and the slashes put in. */
    @JvmStatic
    fun addCorrespondValueToDate(date: String?): String? {
        if (date == null) return null
        val parts = PersianUtil.convertToEnglishNumber(date).trim().split("/")
        return if (parts.size == 3 && parts[0].length == 2) century() + parts.joinToString("/") else getDateWithSlash(date)
    }

    /** A Gregorian ISO date is shown as its Persian date; a Persian date gets its slashes. */
    @JvmStatic
    fun formatDate(date: String?): String? {
        if (date == null) return null
        val text = PersianUtil.convertToEnglishNumber(date).trim()
        if (text.length >= 10 && text[4] == '-') return PersianDateUtils.formatDateTime(12, text, text.contains('T'))
        return getDateWithSlash(text)
    }

    /** The Gregorian calendar day of a Persian "yyyy/MM/dd" (or "yyyyMMdd"); the epoch when it does not parse. */
    @JvmStatic
    fun getCalendar(persianDate: String?): Calendar {
        val calendar = Calendar.getInstance().apply { clear() }
        val parts = persianDate?.let { getDateWithSlash(it).split("/") } ?: return calendar
        var numbers = parts.mapNotNull { it.trim().toIntOrNull() }
        // A card's expiry, month/year (two-digit years in this century): the month's last day.
        if (numbers.size == 2 && numbers[0] in 1..12) {
            val year = if (numbers[1] < 100) century().toInt() * 100 + numbers[1] else numbers[1]
            numbers = listOf(year, numbers[0], if (numbers[0] <= 6) 31 else if (numbers[0] <= 11) 30 else 29)
        }
        if (numbers.size != 3) return calendar
        val (gy, gm, gd) = PersianDateUtils.persianToGregorian(numbers[0], numbers[1], numbers[2])
        calendar.set(gy, gm - 1, gd)
        return calendar
    }

    /** True when the Persian date [first] falls after [second]. */
    @JvmStatic
    fun isAfter(first: String?, second: String?): Boolean = getCalendar(first) > getCalendar(second)

    private fun century(): String = getCurrentPersianDate().substring(0, 2)
}
