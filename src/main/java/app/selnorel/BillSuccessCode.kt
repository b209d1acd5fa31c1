package app.selnorel

/**
 * The bill-id inquiry failed (error reply or network failure); set by ActionHandler.
 */
object BillSuccessCode : BillCode
