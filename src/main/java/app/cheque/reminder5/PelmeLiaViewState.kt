package app.cheque.reminder5

import inputstate.ChequeReminderUpsertInputEvent

/**
 * View states of the cheque reminder input form that its route reacts to: Idle starts the
 * preload, Add.Success moves on to the reminder time step.
 */
sealed interface PelmeLiaViewState : ChequeReminderUpsertInputEvent {
    object Idle : PelmeLiaViewState

    sealed interface Add : PelmeLiaViewState {
        object Success : Add
    }
}
