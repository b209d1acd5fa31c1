package app.report.result

/**
 * The report is being loaded.
 */
object ReportLoading : ReportResult
