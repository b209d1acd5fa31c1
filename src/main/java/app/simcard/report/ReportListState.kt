package app.simcard.report

import loan.event.ViewState

/**
 * A state of the sim card charge report list screen, as its view model receives it.
 */
interface ReportListState : ViewState
