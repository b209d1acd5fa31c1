/*
 * Retryable ChequeDialogTask for a RenlaDorInternalPaperRequestDomainEntity; copy() can replace
 * only the request, since the other three properties are fixed body values.
 */
package draronor

import app.renlador.RenlaDorInternalPaperRequestDomainEntity

data class InternalPaperChequeEvent(
    val request: RenlaDorInternalPaperRequestDomainEntity
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک کاغذی درون بانکی"
    override val eventName: String = "RenlaDorConfirmStateEvent:InternalPaperChequeEvent"
    override val isRetryable: Boolean = true
}
