/*
 * Emits exactly one value per call, using WalletState.walletCollection as a shared cache. A cached
 * value is wrapped in ApiSuccess; otherwise the safeApiCall result is emitted.
 */
package app.wallet.requests

import app.error.model.ApiSuccess
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.valueOrNull
import mobile.banking.viewmodel.safeApiCall
import app.wallet.CoroutineDispatchers
import wallet.state.WalletState

class CollectionRequestFlow(
    private val holder: CoroutineDispatchers
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Serve the cached collection without a new request
        val cached = WalletState.walletCollection
        // Returning the emit ends the call here, so no request is made.
        if (cached != null) return collector.emit(value = ApiSuccess(data = cached))
        val result = safeApiCall(holder.ioDispatcher) {
            CollectionRequestAction(
                holder = holder
            )()
        }
        // Only a successful result fills the cache, so a failure leaves it null and the next call
        // tries again.
        if (result.isSuccess) WalletState.walletCollection = result.valueOrNull()
        collector.emit(value = result)
    }
}
