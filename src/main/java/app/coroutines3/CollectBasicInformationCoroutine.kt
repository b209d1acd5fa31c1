package app.coroutines3

import app.flow7.FlowMapper
import app.general.repository.SatchelDefinitionsFlow
import app.items.GeneralRepositoryHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

private suspend fun collectBasicInformation(
    coroutine: GeneralRepositoryHolder,
    collector: FlowCollector<Any?>
) {

    val mapper = SatchelDefinitionsFlow(coroutine.generalRepository)
    // Results from the satchel definitions flow are forwarded through a FlowMapper tagged 19.
    flow<Any> { mapper.emitTo(this) }.collect(FlowMapper(collector, 19))
}

/**
 * The satchel definitions fetch (FetchSatchelDefinitionsViewModel's use case): cached definitions,
 * or the general/satchel-definitions call, mapped through FlowMapper's tag 19.
 */
fun GeneralRepositoryHolder.fetchSatchelDefinitions(): Flow<Any?> =
    flow { collectBasicInformation(this@fetchSatchelDefinitions, this) }
