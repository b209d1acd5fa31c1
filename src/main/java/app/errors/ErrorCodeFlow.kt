package app.errors

import app.error.model.GenericErrorResponse
import app.telvivio.UpdateRequiredKind
import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper
import app.telvivio.TelviVioResult
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

class ErrorCodeFlow(private val source: ResultWrapper) {
    suspend fun collect(collector: FlowCollector<GenericErrorResponse>) {
        val result = (source as ResultSuccess).value as TelviVioResult?
        val message = result?.message
        // needUpdateApp is set only when the result type is UpdateRequiredKind, otherwise null. A
        // null value leaves both message and flag null.
        val needUpdateApp = if (result?.resultType == UpdateRequiredKind) 5878 else null
        val entity = ErrorResponseDomainEntity(errorMessage = message, errorCode = needUpdateApp)
        collector.emit(GenericErrorResponse(entity))
    }
}
