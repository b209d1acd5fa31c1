package app.cyderex

/**
 * Requests handled by one screen (CydeRexInsertStateEvent, CydeRexUpdateStateEvent); each names itself and its
 * error text.
 */
sealed interface ScreenContentLambda {
    fun errorMessage(): String

    fun eventName(): String

    fun isValid(): Boolean
}
