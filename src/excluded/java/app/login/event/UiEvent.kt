package app.login.event

/**
 * Requests handled by one screen (LoginStateEvent); each names itself and its error text.
 */
sealed interface UiEvent {
    fun getErrorMessage(): String

    fun getEventName(): String

    val isLoginRequired: Boolean
}
