package app.loan.events

/**
 * Elements are untyped, so callers must cast each item themselves.
 */
data class LoanListSuccess(val list: List<*>) : CloseableRegistry()
