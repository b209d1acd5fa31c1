package app.city.state

import app.flow5.FlowDelegate
import loan.event.DataState
import app.general.repository.CityListEmitter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import conversion.AlertCacheStore
import mobile.banking.viewmodel.isSuccess
import user.validation.CardEntityMapper
import app.core.model.ErrorState

class FetchCitiesSuspendAction(
    private val decorator: AlertCacheStore,
    private val stateEvent: FetchCitiesStateEvent
) : suspend (FlowCollector<DataState?>) -> Unit {
    override suspend operator fun invoke(
        collector: FlowCollector<DataState?>
    ) {
        // The page state check runs on the decorator's dispatcher and must finish before any city
        // list is requested.
        val result = withContext(decorator.dispatcher, PageStateHandler(decorator, stateEvent))
        val mappedResult = CardEntityMapper(result, stateEvent).resolve()

        // A failed (or missing) result is marked as an error and emitted as is
        if (!mappedResult.isSuccess()) {
            mappedResult?.viewState = ErrorState.Error
            collector.emit(mappedResult)
            return
        }

        // Cities are fetched only after the check succeeded, scoped to the selected state.
        val params = CityListEmitter(decorator.generalRepository, stateEvent.state)
        // Each emission is forwarded through FlowDelegate, tagged with this state event.
        flow(params)
            .collect(FlowDelegate(collector, stateEvent, 3))
    }
}
