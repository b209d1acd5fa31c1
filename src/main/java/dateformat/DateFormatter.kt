package dateformat

import java.util.Date
import mobile.banking.util.DateUtil

/** Written from its caller (the deposit transfer inquiry's today): a date as the Persian "yyyy/MM/dd" the screens show. */
object DateFormatter {
    fun format(date: Date): String = DateUtil.getDate(date.time)
}
