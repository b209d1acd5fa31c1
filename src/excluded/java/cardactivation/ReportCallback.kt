package cardactivation

/**
 * Requests handled by one screen (ActivateCardStateEvent); each names itself and its error text.
 */
sealed interface ReportCallback {
    val errorMessage: String

    val eventName: String

    val isRecoverable: Boolean
}
