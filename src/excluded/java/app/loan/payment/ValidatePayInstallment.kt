package app.loan.payment

import app.card.store.PridaVikConfirmStateEvent
import app.telvivio.TelviVioResult

internal class ValidatePayInstallment(
    private val dependencies: PayInstallmentDependencies,
    private val input: PridaVikConfirmStateEvent,
) {
    /**
     * Validates the deposit in the event's request before any payment is attempted.
     */
    suspend operator fun invoke(): TelviVioResult {
        val event = this.input
        return this.dependencies.payInstallmentValidation.validateDeposit(
            event.request
        )
    }
}
