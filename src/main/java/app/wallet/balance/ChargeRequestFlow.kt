/*
 * Links a wallet charge-confirm request to the wallet request source. The source is built from the
 * module's dispatchers and the request's domain entity, and each value it emits goes through a
 * StateMappingCollector tagged with code 12 into the caller's collector.
 */
package app.wallet.balance

import app.wallet.CoroutineDispatchers
import app.wallet.requests.ChargeRequestFlow as WalletChargeSource
import mobile.banking.flow.StateMappingCollector
import hl0.CardRefreshModule
import wallet.events.WalletChargeConfirmStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ChargeRequestFlow(
    private val source: CardRefreshModule,
    private val request: WalletChargeConfirmStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        // The cast throws ClassCastException if the module's dispatchers are not
        // app.wallet.CoroutineDispatchers.
        val dispatchers = source.dispatchers as CoroutineDispatchers
        val requestEntity = request.requestDomainEntity
        flow(WalletChargeSource(dispatchers, requestEntity)::invoke).collect(
            StateMappingCollector(collector, request, CODE_FOR_STATEMANAGER)
        )
    }

    private companion object {
        private const val CODE_FOR_STATEMANAGER = 12
    }
}
