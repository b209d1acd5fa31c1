package app.bill

/**
 * The bill report delete got an empty answer (ResponseMapper kind 14's empty path); the report
 * list keeps its rows.
 */
object BillReportDeleteEmpty : ReportResultState
