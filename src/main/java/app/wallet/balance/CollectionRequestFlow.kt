/*
 * Runs the wallet collection request. The formatter's dispatchers, cast to
 * app.wallet.CoroutineDispatchers, build the collection source, whose emissions are preceded by
 * NothingFlowAlt's and then mapped against the original request before reaching the caller.
 */
package app.wallet.balance

import app.wallet.CoroutineDispatchers
import app.wallet.requests.NothingFlowAlt
import app.wallet.requests.CollectionRequestFlow as WalletCollectionSource
import transfer.ceiling.result.StateEvent
import mobile.banking.flow.StateMappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import crypto.aes.DecimalValueFormatter
import kotlinx.coroutines.flow.onStart

internal class CollectionRequestFlow(
    private val source: DecimalValueFormatter,
    private val request: StateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val deps = source.dispatchers
        // The cast throws ClassCastException for any other dispatcher type. Unlike the charge and
        // invoice sources, this source receives only dispatchers and no request entity.
        val dispatchers = deps as CoroutineDispatchers
        // Source output is started with NothingFlowAlt's loading marker (onStart), and the result is collected
        // through StateMappingCollector with code 13.
        flow(WalletCollectionSource(dispatchers)::invoke).onStart { NothingFlowAlt()(this) }.collect(
            StateMappingCollector(collector, request, CODE_FOR_STATEMANAGER)
        )
    }

    private companion object {
        private const val CODE_FOR_STATEMANAGER = 13
    }
}
