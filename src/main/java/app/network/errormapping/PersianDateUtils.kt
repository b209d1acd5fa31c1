package app.network.errormapping

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Written from its callers: conversions between the Persian (solar hijri) dates the screens show and
 * take, and the Gregorian ISO dates and epoch timestamps the services send and expect. Output digits
 * are Latin; input digits may be Persian or Arabic-Indic.
 *
 * `dateTimeType` counts the digits of the result: 6 = time (HH:mm:ss), 12 = date (yyyy/MM/dd),
 * 14 = date and time (yyyy/MM/dd HH:mm:ss).
 */
object PersianDateUtils {

    private const val ISO_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    private val GREGORIAN_MONTH_STARTS = intArrayOf(0, 31, 59, 90, 120, 151, 181, 212, 243, 273, 304, 334)

    @JvmStatic
    fun isoDateFormat(): String = ISO_DATE_FORMAT

    @JvmStatic
    fun getDateFormat(): String = ISO_DATE_FORMAT

    /** Epoch milliseconds to "yyyy/MM/dd<separator>HH:mm:ss" in the Persian calendar. */
    @JvmStatic
    fun formatTimestamp(timestamp: Long, separator: String): String {
        val calendar = Calendar.getInstance().apply { timeInMillis = timestamp }
        return persianDate(calendar) + separator + time(calendar)
    }

    @JvmStatic
    fun formatDate(timestamp: Long, separator: String): String = formatTimestamp(timestamp, separator)

    /** A Gregorian ISO date (with or without time) to the Persian "yyyy/MM/dd". */
    @JvmStatic
    fun formatDate(date: String): String? = parseGregorian(date, true)?.let { persianDate(it) }

    /**
     * A Persian date ("yyyy/MM/dd", or "yyyyMMdd" when [withDivider] is false) with an optional hour
     * and minute to the Gregorian ISO date-time; without an hour the day's start (or end) is taken.
     */
    @JvmStatic
    fun formatDate(date: String?, withDivider: Boolean, isEndOfDay: Boolean, hour: Any?, minute: Any?): String? {
        if (date == null) return null
        val parts = if (withDivider) splitDate(date, "/") else {
            val digits = latinDigits(date).filter { it.isDigit() }
            if (digits.length != 8) null else listOf(digits.substring(0, 4), digits.substring(4, 6), digits.substring(6, 8))
        }
        return parts?.let { isoFromPersian(it, isEndOfDay, hour?.toString(), minute?.toString()) }
    }

    /** A Gregorian date-time string (ISO with "T" when [hasT], else a space) to the Persian form of [dateTimeType]. */
    @JvmStatic
    fun formatDateTime(dateTimeType: Int, raw: String, hasT: Boolean): String? {
        val calendar = parseGregorian(raw, hasT) ?: return null
        return when (dateTimeType) {
            6 -> time(calendar)
            12 -> persianDate(calendar)
            else -> persianDate(calendar) + " " + time(calendar)
        }
    }

    @JvmStatic
    fun formatTransactionDate(dateTimeType: Int, raw: String, hasT: Boolean): String? =
        formatDateTime(dateTimeType, raw, hasT)

    /** A Gregorian date in [format] to the Persian "yyyy/MM/dd", with " HH:mm:ss" when [withTime]. */
    @JvmStatic
    fun formatGregorianDate(date: String?, format: String, withTime: Boolean): String? {
        if (date.isNullOrBlank()) return null
        val calendar = try {
            Calendar.getInstance().apply { time = SimpleDateFormat(format, Locale.US).parse(latinDigits(date))!! }
        } catch (e: Exception) {
            parseGregorian(date, true)
        } ?: return null
        return if (withTime) persianDate(calendar) + " " + time(calendar) else persianDate(calendar)
    }

    @JvmStatic
    fun getGregorianDateTimeByIsoDate(date: String?, format: String, withTime: Boolean): String? =
        formatGregorianDate(date, format, withTime)

    /** A Persian "yyyy/MM/dd" to the Gregorian ISO date-time at the start (or end) of the day. */
    @JvmStatic
    fun persianToIsoDate(persianDate: String, isStartOfDay: Boolean): String? =
        splitDate(persianDate, "/")?.let { isoFromPersian(it, !isStartOfDay, null, null) }

    /**
     * A Persian date, with a time after a space when [isPersian] input carries one, to the Gregorian
     * ISO date-time; [hour] and [minute] replace the time when given.
     */
    @JvmStatic
    fun persianToIsoWithTime(persianDate: String, isPersian: Boolean, isEndOfDay: Boolean, hour: Any?, minute: Any?): String? {
        val pieces = latinDigits(persianDate).trim().split(" ", "T")
        val parts = splitDate(pieces[0], "/") ?: splitDate(pieces[0], "-") ?: return null
        val clock = pieces.getOrNull(1)?.split(":")
        return isoFromPersian(parts, isEndOfDay, hour?.toString() ?: clock?.getOrNull(0), minute?.toString() ?: clock?.getOrNull(1))
    }

    /** "yyyy/MM/dd HH:mm[:ss]" in the Persian calendar to the Gregorian ISO date-time. */
    @JvmStatic
    fun persianDateTimeToIso(persianDateTime: String): String? = persianToIsoWithTime(persianDateTime, true, false, null, null)

    /** A Persian "yyyy/MM/dd" to the Gregorian date: ISO date-time when [toIso], else "yyyy/MM/dd". */
    @JvmStatic
    fun convertDate(persianDate: String?, toIso: Boolean): String? {
        val parts = persianDate?.let { splitDate(it, "/") } ?: return null
        if (toIso) return isoFromPersian(parts, false, null, null)
        val (gy, gm, gd) = persianToGregorian(parts[0].toInt(), parts[1].toInt(), parts[2].toInt())
        return String.format(Locale.US, "%04d/%02d/%02d", gy, gm, gd)
    }

    /** Compares two dates split by [separator] field by field: 1 if the first is later, -1 if earlier, 0 if equal. */
    @JvmStatic
    fun compareDates(first: String?, second: String?, separator: String): Int {
        val a = first?.let { splitDate(it, separator) } ?: return -1
        val b = second?.let { splitDate(it, separator) } ?: return 1
        for (i in 0..2) {
            val c = a[i].toInt().compareTo(b[i].toInt())
            if (c != 0) return if (c > 0) 1 else -1
        }
        return 0
    }

    @JvmStatic
    fun isEarlier(first: String?, second: String?): Boolean = first != null && second != null &&
        compareDates(first, second, separatorOf(first)) == -1

    @JvmStatic
    fun isFirstDateBefore(first: String?, second: String?): Boolean = isEarlier(first, second)

    /** Today moved by [monthOffset] months, as the Gregorian ISO date-time at the start of the day. */
    @JvmStatic
    fun currentIsoDateOffset(monthOffset: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, monthOffset)
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        return SimpleDateFormat(ISO_DATE_FORMAT, Locale.US).format(calendar.time)
    }

    /** Gregorian to Persian (year, month, day), by day count from the Persian epoch. */
    @JvmStatic
    fun gregorianToPersian(gy: Int, gm: Int, gd: Int): Triple<Int, Int, Int> {
        val gy2 = if (gm > 2) gy + 1 else gy
        var days = 355666 + 365 * gy + (gy2 + 3) / 4 - (gy2 + 99) / 100 + (gy2 + 399) / 400 + gd +
            GREGORIAN_MONTH_STARTS[gm - 1]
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

    /** Persian to Gregorian (year, month, day): the inverse of [gregorianToPersian]. */
    @JvmStatic
    fun persianToGregorian(persianYear: Int, jm: Int, jd: Int): Triple<Int, Int, Int> {
        val jy = persianYear + 1595
        var days = -355668 + 365 * jy + (jy / 33) * 8 + ((jy % 33) + 3) / 4 + jd +
            if (jm < 7) (jm - 1) * 31 else (jm - 7) * 30 + 186
        var gy = 400 * (days / 146097)
        days %= 146097
        if (days > 36524) {
            days--
            gy += 100 * (days / 36524)
            days %= 36524
            if (days >= 365) days++
        }
        gy += 4 * (days / 1461)
        days %= 1461
        if (days > 365) {
            gy += (days - 1) / 365
            days = (days - 1) % 365
        }
        var gd = days + 1
        val leap = (gy % 4 == 0 && gy % 100 != 0) || gy % 400 == 0
        val monthDays = intArrayOf(31, if (leap) 29 else 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31)
        var gm = 0
        while (gm < 12 && gd > monthDays[gm]) {
            gd -= monthDays[gm]
            gm++
        }
        return Triple(gy, gm + 1, gd)
    }

    private fun persianDate(calendar: Calendar): String {
        val (y, m, d) = gregorianToPersian(
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
        )
        return String.format(Locale.US, "%04d/%02d/%02d", y, m, d)
    }

    private fun time(calendar: Calendar): String = String.format(
        Locale.US, "%02d:%02d:%02d",
        calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND)
    )

    private fun isoFromPersian(parts: List<String>, isEndOfDay: Boolean, hour: String?, minute: String?): String? {
        val (gy, gm, gd) = persianToGregorian(parts[0].toIntOrNull() ?: return null,
            parts[1].toIntOrNull() ?: return null, parts[2].toIntOrNull() ?: return null)
        val h = hour?.let { latinDigits(it).trim().toIntOrNull() } ?: if (isEndOfDay) 23 else 0
        val min = minute?.let { latinDigits(it).trim().toIntOrNull() } ?: if (isEndOfDay) 59 else 0
        val sec = if (isEndOfDay) 59 else 0
        return String.format(Locale.US, "%04d-%02d-%02dT%02d:%02d:%02d", gy, gm, gd, h, min, sec)
    }

    /** A Gregorian "yyyy-MM-dd[(T| )HH:mm[:ss][.fff][zone]]" to a calendar; null when it does not parse. */
    private fun parseGregorian(raw: String, hasT: Boolean): Calendar? {
        val text = latinDigits(raw).trim()
        val pieces = text.split(if (hasT) "T" else " ", limit = 2).let { if (it.size == 1) text.split("T", " ", limit = 2) else it }
        val date = splitDate(pieces[0], "-") ?: splitDate(pieces[0], "/") ?: return null
        val clock = pieces.getOrNull(1)?.takeWhile { it.isDigit() || it == ':' }?.split(":")
        return Calendar.getInstance().apply {
            clear()
            set(date[0].toInt(), date[1].toInt() - 1, date[2].toInt(),
                clock?.getOrNull(0)?.toIntOrNull() ?: 0, clock?.getOrNull(1)?.toIntOrNull() ?: 0,
                clock?.getOrNull(2)?.toIntOrNull() ?: 0)
        }
    }

    private fun splitDate(text: String, separator: String): List<String>? {
        val parts = latinDigits(text).trim().substringBefore(" ").substringBefore("T").split(separator).map { it.trim() }
        return if (parts.size == 3 && parts.all { p -> p.isNotEmpty() && p.all { it.isDigit() } }) parts else null
    }

    private fun separatorOf(date: String): String = if (date.contains('/')) "/" else "-"

    private fun latinDigits(text: String): String = buildString(text.length) {
        for (c in text) append(
            when (c) {
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                else -> c
            }
        )
    }
}
