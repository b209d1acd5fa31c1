package app.error.model

/** Any other I/O failure of a call. */
object GenericErrorResult : SealedMarker()
