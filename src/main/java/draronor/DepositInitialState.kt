package draronor

/** The cheque deposit confirm step's state before the deposit is sent (RenlaDorConfirmViewModel). */
object DepositInitialState : DepositResult
