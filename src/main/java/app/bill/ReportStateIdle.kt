package app.bill

/**
 * First state of the bill report list, before the first fetch answers.
 */
object ReportStateIdle : ReportResultState
