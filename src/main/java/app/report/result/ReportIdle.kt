package app.report.result

/**
 * No report is being loaded: the first state, and the state after a failed load.
 */
object ReportIdle : ReportResult
