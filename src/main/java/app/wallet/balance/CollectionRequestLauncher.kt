/*
 * Outer layer of the collection path: CollectionRequestFlow's output is collected through a
 * MappingCollector with code 26. Values therefore pass StateMappingCollector (13) first and
 * MappingCollector (26) second.
 */
package app.wallet.balance

import app.callbacks3.MappingCollector
import transfer.ceiling.result.StateEvent
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import crypto.aes.DecimalValueFormatter

internal class CollectionRequestLauncher(
    private val source: DecimalValueFormatter,
    private val request: StateEvent,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        flow(CollectionRequestFlow(source, request)).collect(
            MappingCollector(collector, CODE_FOR_WITHDRAWALSTATEMANAGER)
        )
    }

    private companion object {
        private const val CODE_FOR_WITHDRAWALSTATEMANAGER = 26
    }
}
