/*
 * Runs MarriageStatusEmitter, built on the repository taken from holder, inside a cold flow and
 * feeds its values into a FlowMapper that wraps collector. Nothing runs until flow.collect starts
 * inside invoke.
 */
package app.flow9

import app.flow7.FlowMapper
import app.general.repository.MarriageStatusEmitter
import app.items.GeneralRepositoryHolder
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class FlowCollectContinuation(
    private val holder: GeneralRepositoryHolder
) {
    suspend fun invoke(collector: FlowCollector<Any?>) {
        val generalRepository = holder.generalRepository
        // Builds a new emitter for each call.
        val marriageStatusEmitter = MarriageStatusEmitter(generalRepository)
        val flow = flow<Any?> { marriageStatusEmitter.invoke(this) }
        flow.collect(FlowMapper(collector, 11))
    }
}
