package app.charge.report

import app.simcard.report.ReportListState

/**
 * The sim card charge report delete got an empty answer (ResponseMapper kind 6's empty path); the
 * report list keeps its rows.
 */
object ChargeReportDeleteEmpty : ReportListState
