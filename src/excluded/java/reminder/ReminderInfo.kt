package reminder

/**
 * The cheque reminder time being entered on the upsert confirm screen: the reminder's id (null for
 * a reminder not saved yet) and the picked date, hour and minute, each null until chosen.
 */
data class ReminderInfo(
    val id: Long?,
    val date: String?,
    val hour: String?,
    val minute: String?
)
