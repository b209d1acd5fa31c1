package app.telvivio

/** The result kind of a check that failed; the result's message says why. */
object ValidationErrorType : TelviVioResultType()
