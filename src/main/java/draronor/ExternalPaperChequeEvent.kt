/*
 * Retryable ChequeDialogTask carrying a RenlaDorExternalPaperRequest; its event name is
 * "RenlaDorConfirmStateEvent:" followed by the class's simple name.
 */
package draronor

import cheque.deposit.request.RenlaDorExternalPaperRequest

data class ExternalPaperChequeEvent(
    val request: RenlaDorExternalPaperRequest
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک کاغذی بین بانکی"
    override val eventName: String = "RenlaDorConfirmStateEvent:ExternalPaperChequeEvent"
    override val isRetryable: Boolean = true
}
