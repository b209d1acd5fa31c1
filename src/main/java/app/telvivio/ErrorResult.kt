package app.telvivio

/** The step failed or timed out; [message] says so to the user. */
data class ErrorResult(val message: String) : ResultWrapper()
