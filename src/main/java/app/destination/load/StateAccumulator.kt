package app.destination.load

import app.error.model.SealedMarker
import app.network.result.SuspendResultMapper
import app.support.suspend.ViewModelAction
import belnelix.IbanListChanged
import belnelix.action.IbanSingleDeleteAction
import loan.event.DataState

/**
 * Maps one repository result of a single-IBAN request (IbanObserveCollector) into the screen's
 * state: success is a changed IBAN list, which makes the screen fetch the list again (as
 * BelneLixSelectResultMapper maps the select screen's single delete); failures keep the base
 * mapper's message. The request is no StateEvent, so the state carries none.
 */
class StateAccumulator(
    result: SealedMarker,
    private val repository: ViewModelAction,
    private val request: IbanSingleDeleteAction,
) : SuspendResultMapper<DataState>(result, null) {

    override suspend fun mapData(data: Any?): DataState = DataState(null, IbanListChanged, null)

    suspend fun accumulate(): Any? = map()
}
