package draronor

import loan.event.StateEvent

/**
 * Requests handled by one screen (ExternalDigitalChequeAsAgentEvent, ExternalDigitalChequeEvent,
 * ExternalPaperChequeAsAgentEvent, ExternalPaperChequeEvent, InternalDigitalChequeAsAgentEvent,
 * InternalDigitalChequeEvent, InternalPaperChequeAsAgentEvent, InternalPaperChequeEvent); each names itself and
 * its error text.
 */
sealed interface ChequeDialogTask : StateEvent {
    val errorMessage: String

    val eventName: String

    val isRetryable: Boolean
    override fun getMessage(): String = errorMessage
    override fun getDetail(): String = eventName
    override fun isRecoverable(): Boolean = isRetryable
}
