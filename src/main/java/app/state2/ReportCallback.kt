package app.state2

/**
 * A request of the sim card charge confirm screen (pin, top-up, second pin): its name, the error
 * text shown when it fails, and whether a failed run may be retried.
 */
interface ReportCallback {
    fun getEventName(): String
    fun getErrorMessage(): String
    fun isRetryable(): Boolean
}
