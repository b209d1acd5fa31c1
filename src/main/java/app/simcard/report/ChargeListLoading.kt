package app.simcard.report

/**
 * The charge reports are being loaded.
 */
object ChargeListLoading : ReportListState
