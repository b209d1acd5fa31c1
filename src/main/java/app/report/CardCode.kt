package app.report

/**
 * The cheque deposit report request is loading; set by ActionHandler.
 */
object CardCode : LorviNixEvent
