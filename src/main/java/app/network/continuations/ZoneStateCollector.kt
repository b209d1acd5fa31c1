package app.network.continuations

import app.login.event.LoginStateEvent
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import loan.event.DataState
import mobile.banking.presentation.card.common.CardUtils

internal class ZoneStateCollector(
    private val viewModel: ZoneViewModel,
    private val zoneRequest: LoginStateEvent,
) {
    suspend fun collectTo(scope: FlowCollector<DataState>) {
        // The first step runs on the view model's dispatcher; only its result leaves that context.
        val currentState = withContext(viewModel.depositRepository) {
            // The zone check of the entered credentials (the body InvokeRequestSuspend decompiles).
            viewModel.zoneDataSource.validateUsernameAndPassword(zoneRequest.loginRequest)
        }
        val dataState = CoroutineDispatchers(currentState, zoneRequest).map()
        // A login-required state is never emitted itself; the caller receives the login flow's
        // states in its place.
        if (CardUtils.isLoginRequired(dataState)) {
            // Run the login flow and forward its states to the caller
            flow<DataState> { ZoneDataLoader(viewModel, zoneRequest)(this) }
                .collect { scope.emit(it) }
        } else {
            scope.emit(dataState)
        }
    }
}
