/*
 * Wraps a RenlaDorExternalPaperAsAgentRequest in a retryable ChequeDialogTask with constant error
 * text.
 */
package draronor

import cheque.deposit.request.RenlaDorExternalPaperAsAgentRequest

/**
 * Only request is in the constructor, so the data-class equals and hashCode compare the request
 * alone.
 */
data class ExternalPaperChequeAsAgentEvent(
    val request: RenlaDorExternalPaperAsAgentRequest
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک کاغذی بین بانکی به عنوان نماینده"
    override val eventName: String = "RenlaDorConfirmStateEvent:ExternalPaperChequeAsAgentEvent"
    override val isRetryable: Boolean = true
}
