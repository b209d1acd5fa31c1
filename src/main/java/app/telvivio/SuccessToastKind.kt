package app.telvivio

/** The result kind whose message is shown as a success toast (ChequeRequestMarker.errorState). */
object SuccessToastKind : TelviVioResultType()
