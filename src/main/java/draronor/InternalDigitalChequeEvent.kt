/*
 * Retryable ChequeDialogTask holding a RenlaDorInternalDigitalRequestDomainEntity; its error text
 * and event name are per-class constants, not derived from the request.
 */
package draronor

import app.renlador.RenlaDorInternalDigitalRequestDomainEntity

data class InternalDigitalChequeEvent(
    val request: RenlaDorInternalDigitalRequestDomainEntity
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک دیجیتال درون بانکی"
    override val eventName: String = "RenlaDorConfirmStateEvent:InternalDigitalChequeEvent"
    override val isRetryable: Boolean = true
}
