package inputstate

/**
 * The cheque reminder input form's initial view state, while the form is being filled.
 */
object ChequeReminderFormCollectState : ChequeReminderUpsertInputEvent
