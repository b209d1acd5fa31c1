package cheque.reminder.event

/**
 * The reminder confirm screen's state before any event has run.
 */
object ConfirmInitialState : PelmeLiaState
