package app.loan.report

import app.events.EventSource

/**
 * The installment-payment report delete got an empty answer (ResponseMapper kind 25's empty
 * path, as the bill report's BillReportDeleteEmpty); the report list keeps its rows.
 */
object InstallmentReportDeleteEmpty : EventSource
