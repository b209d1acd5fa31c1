/*
 * Carries a RenlaDorExternalDigitalAsAgentRequest as a ChequeDialogTask; its error message, event
 * name and retryable flag are constants, identical for every instance.
 */
package draronor

import cheque.deposit.request.RenlaDorExternalDigitalAsAgentRequest

data class ExternalDigitalChequeAsAgentEvent(
    val request: RenlaDorExternalDigitalAsAgentRequest
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک دیجیتال بین بانکی به عنوان نماینده"
    override val eventName: String = "RenlaDorConfirmStateEvent:ExternalDigitalChequeAsAgentEvent"
    override val isRetryable: Boolean = true
}
