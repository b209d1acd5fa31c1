/*
 * Runs the deposit status lookup on the store's dispatcher, then maps its result, cast to
 * ZonePolicyResult, together with the validate event into one DataState and emits it. Only the
 * lookup leaves the caller's context.
 */
package deposit.status

import app.cyrono.PelmeLiaFetchMapper
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.cheque.reminder5.ValidateStateEvent
import conversion.AlertCacheStore as ByteCodecOption
import mobile.banking.domain.common.zone.ZonePolicyResult

class DepositStatusFlow(
    private val codecOption: ByteCodecOption,
    private val stateEvent: ValidateStateEvent
) {
    suspend fun invoke(collector: FlowCollector<DataState>) {
        val result = withContext(codecOption.dispatcher) { DepositStatusLookup(codecOption, stateEvent).invoke() }
        val reminderMapper = PelmeLiaFetchMapper(result as ZonePolicyResult?, stateEvent)
        val state = reminderMapper.map()
        collector.emit(state)
    }
}
