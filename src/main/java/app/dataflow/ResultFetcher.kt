/*
 * Runs deposit validation for an installment payment by passing the event's payRequest to
 * validateDeposit and returning the ZonePolicyResult unchanged.
 */
package app.dataflow

import payevent.PayInstallmentEvent as PayStateEvent
import app.loan.payment.PayInstallmentDependencies
import mobile.banking.domain.common.zone.ZonePolicyResult

class ResultFetcher(
    private val store: PayInstallmentDependencies,
    private val request: PayStateEvent,
) {
    suspend operator fun invoke(): ZonePolicyResult {
        return store.payInstallmentValidation.validateDeposit(request.payRequest)
    }
}
