package app.telvivio

/** The result kind whose message is shown as an information toast (ChequeRequestMarker.errorState). */
object InfoToastKind : TelviVioResultType()
