package pridavik

/**
 * An event of the loan settlement (debt) inquiry screen: the message shown when it fails,
 * whether it may be retried, and its name.
 */
sealed interface PridaVikInquiryInput {
    fun getErrorMessage(): String
    fun isRetryable(): Boolean
    fun getEventName(): String
}
