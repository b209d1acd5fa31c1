package app.bill

/**
 * Asks the bill report list to clear its search text and load again.
 */
object ClearSearchEvent : ReportResultState
