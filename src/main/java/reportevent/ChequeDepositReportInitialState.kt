package reportevent

import app.report.LorviNixEvent

/**
 * The cheque deposit report details' initial view state, before the first fetch answers.
 */
object ChequeDepositReportInitialState : LorviNixEvent
