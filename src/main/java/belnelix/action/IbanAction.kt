package belnelix.action

/**
 * Requests handled by one screen (IbanSingleDeleteAction, IbanUpdateOrderAction); each names itself and its error
 * text.
 */
sealed interface IbanAction {
    fun getErrorMessage(): String

    fun getName(): String

    fun isRetryable(): Boolean
}
