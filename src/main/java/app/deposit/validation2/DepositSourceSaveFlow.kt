package app.deposit.validation2

import kotlinx.coroutines.withContext
import state.FailureState
import state.SuccessState
import pridavik.ValidateStateEvent
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mapping.CoroutineDispatchers as ValidateResultMapper
import kotlinx.coroutines.CoroutineDispatcher as t_2

class DepositSourceSaveFlow(
    private val client: k2_2,
    private val params: ValidateStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState?>) {
        val io = client.q as t_2

        // The validator runs on the dispatcher taken from the client; its ZonePolicyResult is mapped
        // to the state below.
        val result = withContext(io) { DepositSourceValidator(client, params).invoke() }

        val dataState = ValidateResultMapper(result, params).map() as DataState?

        // ViewState را بر اساس نتیجه تنظیم می‌کنیم
        if (dataState?.responseStateMessage == null)
            dataState?.viewState = SuccessState
        else
            dataState?.viewState = FailureState

        collector.emit(dataState)
    }
}
