/*
 * Loads cities in two steps: it runs PageStateHandler on the decorator's dispatcher and maps that
 * result with the event. Only a successful mapped result goes on to stream the city list from
 * CityListEmitter into the collector through FlowDelegate.
 */
package app.city.state

import app.flow5.FlowDelegate
import loan.event.DataState
import app.general.repository.CityListEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import conversion.AlertCacheStore
import mapping.CoroutineDispatchers as CardEntityMapper
import mobile.banking.presentation.card.common.CardUtils
import app.core.model.ErrorState

class FetchCitiesSuspendAction(
    private val decorator: AlertCacheStore,
    private val stateEvent: FetchCitiesStateEvent
) : suspend (FlowCollector<DataState?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<DataState?>
    ) {
        // withContext runs this first step on decorator.dispatcher and then resumes here with its
        // result, so the success check below sees it.
        val result = withContext(decorator.dispatcher) { PageStateHandler(decorator, stateEvent, null).invokeSuspend(Unit) }
        val mappedResult = CardEntityMapper(result, stateEvent).map()

        // A failed (or missing) result is marked as an error and emitted as is
        if (!CardUtils.isSuccess(mappedResult)) {
            mappedResult.viewState = ErrorState
            collector.emit(mappedResult)
            return
        }

        val params = CityListEmitter(decorator.generalRepository, stateEvent.state)
        flow(params)
            .collect(FlowDelegate(collector as FlowCollector<Any?>, stateEvent, 3))
    }
}
