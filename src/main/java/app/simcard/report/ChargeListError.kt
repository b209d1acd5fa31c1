package app.simcard.report

/**
 * Loading the charge reports failed.
 */
object ChargeListError : ReportListState
