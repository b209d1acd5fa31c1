/*
 * Builds a flow that runs EducationEmitter over the state holder's general repository, and passes
 * every value it emits to the caller's collector through a FlowMapper given the argument 1.
 */
package accountsync

import app.general.GeneralUseCase
import app.general.repository.EducationEmitter
import app.flow7.FlowMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

class StateCollectorCoroutine(private val stateHolder: GeneralUseCase) {
    suspend operator fun invoke(collector: FlowCollector<Any>) {
        val context = stateHolder.generalRepository
        val educationFlow = flow<Any?> { EducationEmitter(context)(this) }
        
        educationFlow.collect(FlowMapper(collector as FlowCollector<Any?>, 1))
    }
}
