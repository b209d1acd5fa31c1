/*
 * Runs InvokeRequestSuspend on the provider's callbackFlow dispatcher and maps its result together
 * with the request. When that mapped result passes the success check, HashedTokenSuspend runs and
 * its states go to the same collector; otherwise the mapped result itself is emitted.
 */
package app.deposit.transfer

import mobile.banking.presentation.card.common.CardUtils as DataStateChecks
import app.callbacks3.MappingCollector
import mapping.CoroutineDispatchers as ResponseHandler
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.domain.common.zone.ZonePolicyResult as RemoteResult
import app.login.event.LoginStateEvent as LoginRequest
import loan.event.DataState

internal class FlowEmitSuspend(
    private val self: DepositServiceProvider,
    private val request: LoginRequest
) {

    suspend operator fun invoke(collector: FlowCollector<DataState>) {
        // Only the remote step runs on self.callbackFlow; the mapping and emission below run back
        // in the caller's context.
        val remoteResult: RemoteResult = withContext(self.callbackFlow) {
            InvokeRequestSuspend(self, request, null).invokeSuspend(Unit) as RemoteResult
        }
        val result = ResponseHandler(remoteResult, request).map()
        if (DataStateChecks.isSuccess(result)) {
            // on success continue with the login request and forward its states
            flow<DataState> { HashedTokenSuspend(self, request)(this) }
                .collect(MappingCollector(collector as FlowCollector<Any?>, 8))
        } else collector.emit(result)
    }
}
