package timeline

import mobile.module.compose.components.picker.date.PersianDateImpl
import java.util.Calendar

/** A Persian (solar hijri) calendar day, as the installment date picker is seeded with. */
class TimelineState(val year: Int, val month: Int, val day: Int)

/** The Persian day of the given time (now when none is given). */
fun TimelineStateFactory(timeMillis: Long = System.currentTimeMillis()): TimelineState {
    val calendar = Calendar.getInstance().apply { this.timeInMillis = timeMillis }
    val (year, month, day) = PersianDateImpl.gregorianToPersian(
        calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH)
    )
    return TimelineState(year, month, day)
}
