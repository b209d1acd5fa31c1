package cheque.reminder.event

import loan.event.ViewState

/**
 * View states of one screen (DeleteTimeLoadingState, DeleteTimeSuccessState, GetDetailsSuccessState,
 * UpsertConfirmSuccessState).
 */
sealed interface PelmeLiaState : ViewState
