package app.simcard.report

/**
 * The list may be empty when a fetch finds no reports.
 */
data class FetchSuccess(val list: List<VelriVel>) : ReportListState
