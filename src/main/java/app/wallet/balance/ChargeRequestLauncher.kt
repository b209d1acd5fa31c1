/*
 * Wraps ChargeRequestFlow in a flow and collects it through a MappingCollector with code 24.
 * Charge-confirm values therefore pass StateMappingCollector (12) first and MappingCollector (24)
 * second before reaching the caller's collector.
 */
package app.wallet.balance

import app.callbacks3.MappingCollector
import hl0.CardRefreshModule
import wallet.events.WalletChargeConfirmStateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

internal class ChargeRequestLauncher(
    private val source: CardRefreshModule,
    private val request: WalletChargeConfirmStateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow(ChargeRequestFlow(source, request)).collect(
            MappingCollector(collector, CODE_FOR_CUSTOMERREPOSITORYIMPL)
        )
    }

    private companion object {
        private const val CODE_FOR_CUSTOMERREPOSITORYIMPL = 24
    }
}
