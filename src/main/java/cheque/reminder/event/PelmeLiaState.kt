package cheque.reminder.event

import loan.event.ViewState

/**
 * View states of one screen (DeleteTimeLoadingState, DeleteTimeSuccessState, GetDetailsSuccessState,
 * UpsertConfirmSuccessState).
 */
sealed interface PelmeLiaState : ViewState {
    /**
     * The message a finished upsert reports to the screen that opened the confirm (the route
     * hands it to onAdd/onUpdate); none for the other states.
     */
    val successMessage: String?
        get() = null

    /** A confirm-screen request failed: its content state shows the error (BaseCashingDetailsFragment kind 4). */
    object Error : PelmeLiaState

    /** A confirm-screen request is running: its content state shows loading. */
    object Loading : PelmeLiaState
}
