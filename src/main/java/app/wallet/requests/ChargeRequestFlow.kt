/*
 * Emits one value to the collector: the result safeApiCall returns after it runs a
 * ChargeRequestAction with holder.ioDispatcher.
 */
package app.wallet.requests

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.wallet.model.WalletChargeRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import app.wallet.CoroutineDispatchers

class ChargeRequestFlow(
    private val holder: CoroutineDispatchers,
    private val request: WalletChargeRequestDomainEntity
) {
    /**
     * Each call builds a new ChargeRequestAction, so every invocation sends the charge again.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(value = safeApiCall(holder.ioDispatcher) {
            ChargeRequestAction(
                holder = holder,
                request = request
            )()
        })
}
