package mobile.module.compose.calendar

import mobile.module.compose.components.picker.constants.Constants

/** Written from its caller (JCTimeLine): names the month of a Persian date. */
class CalendarUtil {
    val monthNames: List<String> = Constants.monthNames

    /** The name of [month] (1 to 12) in [names], or null for a month outside them. */
    fun getMonthName(month: Int, names: List<String>): String? = names.getOrNull(month - 1)
}
