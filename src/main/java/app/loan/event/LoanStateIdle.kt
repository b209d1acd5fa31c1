package app.loan.event

/**
 * The loan upsert screen's first state: nothing requested yet.
 */
data object LoanStateIdle : LoanState()
