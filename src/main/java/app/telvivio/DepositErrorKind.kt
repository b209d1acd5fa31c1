package app.telvivio

/** The result kind of a check that passed. */
object DepositErrorKind : TelviVioResultType()
