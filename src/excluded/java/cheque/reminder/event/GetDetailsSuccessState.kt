package cheque.reminder.event

/**
 * Holds the reminder times from a details fetch; the list may be null.
 */
data class GetDetailsSuccessState(
    val times: List<Any>?
): PelmeLiaState
