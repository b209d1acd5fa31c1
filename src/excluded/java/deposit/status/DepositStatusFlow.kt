package deposit.status

import app.cyrono.PelmeLiaFetchMapper
import loan.event.DataState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.cheque.reminder5.ValidateStateEvent
import transferzone.ByteCodecOption

class DepositStatusFlow(
    private val codecOption: ByteCodecOption,
    private val stateEvent: ValidateStateEvent
) {
    suspend fun invoke(collector: FlowCollector<DataState>) {
        // The lookup runs on the dispatcher held by the codec option, and mapping resumes on the
        // caller's context.
        val result = withContext(codecOption.dispatcher) { DepositStatusLookup(codecOption, stateEvent).invoke() }
        val reminderMapper = PelmeLiaFetchMapper(result, stateEvent)
        // Exactly one mapped state is emitted per call.
        val state = reminderMapper.fetchCheques()
        collector.emit(state)
    }
}
