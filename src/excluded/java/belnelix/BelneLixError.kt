package belnelix

/**
 * Requests handled by one screen (BelneLixInsert, BelneLixSingleDelete, BelneLixUpdateOrder); each names itself
 * and its error text.
 */
sealed interface BelneLixError {
    fun getDescription(): String

    fun getErrorText(): String

    fun isRetryable(): Boolean
}
