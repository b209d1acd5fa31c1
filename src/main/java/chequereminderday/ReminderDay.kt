package chequereminderday

/** One day a cheque reminder is sent on, by its number, as the reminder form lists its chosen days. */
data class ReminderDay(val day: Int)

/**
 * The reminder form's notify field: the mobile number the reminder is also sent to; with the date
 * picked on the date sheet and its shown text (BoundFunctionReference 5 sets both at once).
 */
data class ReminderNotifyState(val notifyMobileText: String = "", val date: String? = null, val dateText: String? = null)
