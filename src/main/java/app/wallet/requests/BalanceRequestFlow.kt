/*
 * Emits one value to the collector: the result safeApiCall returns after it runs a
 * BalanceRequestAction with holder.ioDispatcher.
 */
package app.wallet.requests

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.data.wallet.model.WalletBalanceRequestDomainEntity
import mobile.banking.viewmodel.safeApiCall
import app.wallet.CoroutineDispatchers

class BalanceRequestFlow(
    private val holder: CoroutineDispatchers,
    private val request: WalletBalanceRequestDomainEntity
) {
    /**
     * Each call builds a new BalanceRequestAction, so every invocation makes its own remote
     * request.
     */
    suspend operator fun invoke(collector: FlowCollector<Any?>) =
        collector.emit(value = safeApiCall(holder.ioDispatcher) {
            BalanceRequestAction(
                holder = holder,
                request = request
            )()
        })
}
