package inputstate

import loan.event.ViewState

/**
 * View state of the cheque reminder input form (PelmeLiaUpsertInputViewModel); the form itself is the
 * view model's own state flow.
 */
interface ChequeReminderUpsertInputEvent : ViewState
