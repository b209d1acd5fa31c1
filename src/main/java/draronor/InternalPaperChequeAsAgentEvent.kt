/*
 * Wraps a RenlaDorInternalPaperAsAgentRequestDomainEntity in a retryable ChequeDialogTask with
 * constant error text.
 */
package draronor

import app.renlador.RenlaDorInternalPaperAsAgentRequestDomainEntity

data class InternalPaperChequeAsAgentEvent(
    val request: RenlaDorInternalPaperAsAgentRequestDomainEntity
) : ChequeDialogTask {
    override val errorMessage: String = "خطا در واگذاری چک کاغذی درون بانکی به عنوان نماینده"
    /**
     * Differs from InternalPaperChequeEvent's event name only by the AsAgent suffix.
     */
    override val eventName: String = "RenlaDorConfirmStateEvent:InternalPaperChequeAsAgentEvent"
    override val isRetryable: Boolean = true
}
