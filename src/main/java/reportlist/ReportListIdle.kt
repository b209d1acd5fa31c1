package reportlist

import app.simcard.report.ReportListState

/**
 * First state of the sim card charge report list, before any fetch answers; also the state after a
 * delete that removed nothing.
 */
object ReportListIdle : ReportListState
