package cheque.reminder.event

import loan.event.ViewState

/**
 * View states of one screen (DeleteTimeLoadingState, DeleteTimeSuccessState, GetDetailsSuccessState,
 * UpsertConfirmSuccessState).
 */
sealed interface PelmeLiaState : ViewState {
    /** A confirm-screen request failed: its content state shows the error (BaseCashingDetailsFragment kind 4). */
    object Error : PelmeLiaState

    /** A confirm-screen request is running: its content state shows loading. */
    object Loading : PelmeLiaState
}
