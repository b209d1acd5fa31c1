package app.telvivio

/** The step finished; [value] is what it returned. */
data class ResultSuccess(val value: Any?) : ResultWrapper()
