/*
 * Takes the GeneralUseCase out of the adapter's delegate and runs GeneralFlow inside a cold flow.
 * It relays each emission through MappingCollector kind 4.
 */
package app.general

import app.core.network.MultiRoleAdapter
import app.destinationcard.MappingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class GeneralFlowCollector(private val source: MultiRoleAdapter) {
    suspend fun collect(collector: FlowCollector<Any?>) {
        val useCase = source.delegate as GeneralUseCase
        flow<Any?> { GeneralFlow(useCase).collect(this) }
            .collect(MappingCollector(collector, 4))
    }
}
