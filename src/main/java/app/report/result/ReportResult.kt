package app.report.result

import loan.event.ViewState

/**
 * A state of the sim card charge report details screen: idle, loading, or the loaded report.
 */
interface ReportResult : ViewState
