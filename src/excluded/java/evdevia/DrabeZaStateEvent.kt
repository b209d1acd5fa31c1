package evdevia

/**
 * Requests handled by one screen (GetReportListStateEvent); each names itself and its error text.
 */
sealed interface DrabeZaStateEvent {
    fun getErrorMessage(): String

    fun getErrorName(): String

    fun isRetryable(): Boolean
}
