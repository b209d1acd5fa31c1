package app.simcard.report

/**
 * No charge report matches the request.
 */
object ChargeListEmpty : ReportListState
