package reminder

import mobile.banking.util.isMeaningful

/**
 * The cheque reminder time being entered on the upsert confirm screen: the reminder's id (null for
 * a reminder not saved yet) and the picked date, hour and minute, each null until chosen.
 */
data class ReminderInfo(
    val id: Long?,
    val date: String?,
    val hour: String?,
    val minute: String?
) {
    /** True once a date, an hour and a minute are all chosen (the confirm screen's add control). */
    val isComplete: Boolean
        get() = isMeaningful(date) && isMeaningful(hour) && isMeaningful(minute)
}
