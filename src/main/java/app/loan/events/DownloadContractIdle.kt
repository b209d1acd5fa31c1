package app.loan.events

/**
 * Loan contract download: the view state set by ResponseStateMapper when the request fails (error
 * or network failure).
 */
object DownloadContractIdle : LoanListViewState()
