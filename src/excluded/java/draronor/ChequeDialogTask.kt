package draronor

/**
 * Requests handled by one screen (ExternalDigitalChequeAsAgentEvent, ExternalDigitalChequeEvent,
 * ExternalPaperChequeAsAgentEvent, ExternalPaperChequeEvent, InternalDigitalChequeAsAgentEvent,
 * InternalDigitalChequeEvent, InternalPaperChequeAsAgentEvent, InternalPaperChequeEvent); each names itself and
 * its error text.
 */
sealed interface ChequeDialogTask {
    val errorMessage: String

    val eventName: String

    val isRetryable: Boolean
}
