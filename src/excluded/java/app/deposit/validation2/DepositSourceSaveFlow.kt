package app.deposit.validation2

import kotlinx.coroutines.withContext
import app.telvivio.ResultWrapper
import state.FailureState
import state.SuccessState
import pridavik.ValidateStateEvent
import g8.a_2
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import loan.event.DataState
import mapper.ValidateResultMapper
import kotlinx.coroutines.CoroutineDispatcher as t_2

class DepositSourceSaveFlow(
    private val client: k2_2,
    private val params: ValidateStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<DataState?>) {
        val io = client.q as t_2

        // The validator runs on the dispatcher taken from the client, and its result must be a
        // ResultWrapper or the cast throws.
        val result = withContext(io, DepositSourceValidator(client, params)::invoke) as ResultWrapper

        val dataState = ValidateResultMapper(result, params).execute() as DataState?

        // ViewState را بر اساس نتیجه تنظیم می‌کنیم
        if (a_2.v(dataState))
            dataState?.viewState = SuccessState
        else
            dataState?.viewState = FailureState

        collector.emit(dataState)
    }
}
