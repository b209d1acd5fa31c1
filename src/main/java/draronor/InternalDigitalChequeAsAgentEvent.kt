/*
 * Wraps a RenlaDorInternalDigitalAsAgentRequestDomainEntity, an app.renlador domain entity rather
 * than a cheque.deposit.request type, in a retryable ChequeDialogTask with constant texts.
 */
package draronor

import app.renlador.RenlaDorInternalDigitalAsAgentRequestDomainEntity

data class InternalDigitalChequeAsAgentEvent(
    val request: RenlaDorInternalDigitalAsAgentRequestDomainEntity
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک دیجیتال درون بانکی به عنوان نماینده"
    override val eventName: String = "RenlaDorConfirmStateEvent:InternalDigitalChequeAsAgentEvent"
    override val isRetryable: Boolean = true
}
