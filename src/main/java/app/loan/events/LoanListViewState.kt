package app.loan.events

import loan.event.ViewState

/**
 * View states of one screen (DownloadContractSuccess, LoanListSuccess).
 */
sealed class LoanListViewState : ViewState
