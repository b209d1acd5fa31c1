package app.bill

import loan.event.ViewState

/**
 * View states of one screen (FetchSuccessStateEvent).
 */
sealed interface ReportResultState : ViewState
