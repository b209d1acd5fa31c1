/*
 * Satchel counterpart of the deposit fetcher: it hands the event's payRequest to
 * validateDepositSuspend and returns its ZonePolicyResult as is, suspending while it runs.
 */
package app.dataflow

import payevent.PaySatchelInstallmentEvent as PaySatchelStateEvent
import app.loan.payment.PayInstallmentDependencies
import mobile.banking.domain.common.zone.ZonePolicyResult

class ResultLoader(
    private val store: PayInstallmentDependencies,
    private val request: PaySatchelStateEvent,
) {
    suspend operator fun invoke(): ZonePolicyResult {
        val deposit = store.payInstallmentValidation
        return deposit.validateDepositSuspend(request.payRequest)
    }
}
