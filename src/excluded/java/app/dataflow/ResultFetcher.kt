package app.dataflow

import app.lorvilix.PayStateEvent
import app.loan.payment.PayInstallmentDependencies
import app.telvivio.TelviVioResult

class ResultFetcher(
    private val store: PayInstallmentDependencies,
    private val request: PayStateEvent,
) {
    /**
     * Validates the pay request's deposit through the shared installment validation; the result is
     * returned unchanged.
     */
    suspend operator fun invoke(): TelviVioResult {
        return store.payInstallmentValidation.validateDeposit(request.payRequest)
    }
}
