package app.loan.events

/**
 * Loan contract download: the view state set by ResponseStateMapper while the request is loading.
 */
object DownloadContractError : LoanListViewState()
