package mapping

import app.error.model.SealedMarker
import app.zaltano.provisioning.ResponseMapper
import loan.event.DataState
import loan.event.StateEvent

/**
 * The registration mobile inquiry's answer mapped to its view state (app.flow6.ObserveTransactionFlow,
 * kind 28): ResponseMapper's mapping of that inquiry, as ShahkarAuthenticationViewModel.submit maps
 * the same answer, given as the data state the flow emits.
 */
class NeedsPasswordChangeService(result: Any?, event: StateEvent, kind: Int) {
    private val mapper = ResponseMapper(result as SealedMarker, event, kind)

    suspend fun map(): DataState = mapper.map() as DataState
}
