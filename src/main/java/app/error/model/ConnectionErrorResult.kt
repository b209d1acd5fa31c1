package app.error.model

/** The server could not be reached (connect, socket or host failure, or the server's code 12164). */
object ConnectionErrorResult : SealedMarker()
