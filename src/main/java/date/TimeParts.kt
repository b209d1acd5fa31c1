package date

import java.util.Calendar

/** Written from its caller (the deposit transfer inquiry's today): the time of day of the moment it is built. */
class TimeParts {
    val hour: Int = Calendar.getInstance().get(Calendar.HOUR_OF_DAY)
}
