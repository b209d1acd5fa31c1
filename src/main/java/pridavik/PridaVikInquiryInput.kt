package pridavik

import loan.event.StateEvent

/**
 * An event of the loan settlement (debt) inquiry screen: the message shown when it fails,
 * whether it may be retried, and its name; as the view model's state events these are its message,
 * detail and recoverable flag.
 */
sealed interface PridaVikInquiryInput : StateEvent {
    fun getErrorMessage(): String
    fun isRetryable(): Boolean
    fun getEventName(): String
    override fun getMessage(): String = getErrorMessage()
    override fun getDetail(): String = getEventName()
    override fun isRecoverable(): Boolean = isRetryable()
}
