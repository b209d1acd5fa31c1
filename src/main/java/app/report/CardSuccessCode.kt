package app.report

/**
 * The cheque deposit report request failed (error reply or network failure); set by ActionHandler.
 */
object CardSuccessCode : LorviNixEvent
