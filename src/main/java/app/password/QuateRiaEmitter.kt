/*
 * Runs the quateRia repository call for the event's request entity, then turns the result into one
 * DataState through ResponseMapper and emits it to the given collector.
 */
package app.password

import account.onboarding.TelroNixRepository
import app.cache2.ResponseMapper
import app.network.result.SuspendResultMapper
import conversion.AlertCacheStore
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState

class QuateRiaEmitter(
    private val dependencies: AlertCacheStore,
    private val request: QuateRiaStateEvent

) {
    suspend fun emitTo(
        collector: FlowCollector<DataState>
    ) {
        // This cast throws if the registerRepository is not a TelroNixRepository.
        val result =  (dependencies.telroNixRepository as TelroNixRepository).quateRia(entity = request.quateRiaRequest)
        val wrapper: SuspendResultMapper<*> =
            ResponseMapper(result, request, 15)
        // The map() result is cast, so a mapper returning anything but a DataState throws here
        // before anything is emitted.
        val dataState = wrapper.map() as DataState
        collector.emit(dataState)
    }
}
