/*
 * Carries a RenlaDorExternalDigitalRequest as a ChequeDialogTask with fixed Persian error text, a
 * fixed event name and retrying allowed.
 */
package draronor

import cheque.deposit.request.RenlaDorExternalDigitalRequest

data class ExternalDigitalChequeEvent(
    val request: RenlaDorExternalDigitalRequest
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک دیجیتال بین بانکی"
    override val eventName: String = "RenlaDorConfirmStateEvent:ExternalDigitalChequeEvent"
    override val isRetryable: Boolean = true
}
