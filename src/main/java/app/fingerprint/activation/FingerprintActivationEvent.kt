package app.fingerprint.activation

/**
 * Requests handled by one screen (FingerprintActivationErrorEvent); each names itself and its error text.
 */
sealed interface FingerprintActivationEvent {
    fun getEventName(): String

    fun getMessage(): String?

    fun isDismissible(): Boolean
}
