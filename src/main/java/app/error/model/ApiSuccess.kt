package app.error.model

/** A call that returned normally; [data] is the value it returned. */
data class ApiSuccess(val data: Any?) : ApiResult()
