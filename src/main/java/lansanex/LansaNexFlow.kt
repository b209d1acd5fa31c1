/*
 * Cold flow for one inquiry request: inquire runs under withContext(k0_2.a) and its result is
 * mapped with LansaNexMapper. A non-success mapping is emitted and ends the flow; otherwise the
 * value of repository.i for the same request is emitted, so each collection emits one state.
 */
package lansanex

import inquiry.LansaNexMapper
import io.sentry.k2_2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import app.dalnodex.ResponseStateMapper
import mobile.core.model.cheque.inquiry.DibaRequestDomainEntity
import q8.k0_2
import loan.event.DataState
import mobile.banking.viewmodel.isSuccess

fun LansaNexFlow(
    repository: k2_2,
    request: DibaRequestDomainEntity
): Flow<DataState> = flow {
    val result = withContext(k0_2.a) {
        repository.inquire(request)
    }

    val responseMapper = ResponseStateMapper(
        result = result,
        parcelResponseMapper = LansaNexMapper,
    )
    val ifSuccess = responseMapper.mapResult()
    // A failed first response is emitted as is; otherwise the second step decides the emitted state
    if (!ifSuccess.isSuccess()) emit(ifSuccess)
    else {
        // Unlike inquire, this call runs in the collector's context.
        val emitResponse =
            repository.i(request, LansaNexMapper)
        emit(emitResponse)
    }
}
