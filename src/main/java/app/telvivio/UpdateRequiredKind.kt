package app.telvivio

/** The result kind that asks for an app update (ErrorCodeFlow turns it into the update-needed error code). */
object UpdateRequiredKind : TelviVioResultType()
