/*
 * Checks the request of a confirm event with the deposit validator.
 */
package app.loan.payment

import app.card.store.PridaVikConfirmStateEvent
import mobile.banking.domain.common.zone.ZonePolicyResult

internal class ValidatePayInstallment(
    private val dependencies: PayInstallmentDependencies,
    private val input: PridaVikConfirmStateEvent,
) {
    /**
     * The validator's ZonePolicyResult is returned unchanged.
     */
    suspend operator fun invoke(): ZonePolicyResult {
        val event = this.input
        return this.dependencies.payInstallmentValidation.validateDeposit(
            event.request
        )
    }
}
