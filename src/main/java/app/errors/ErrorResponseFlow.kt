/*
 * Converts an ErrorResult into a GenericErrorResponse carrying only its message and emits it once.
 * Any other ResultWrapper fails the cast.
 */
package app.errors

import app.error.model.GenericErrorResponse
import app.telvivio.ErrorResult
import app.telvivio.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

class ErrorResponseFlow(private val source: ResultWrapper) {
    suspend fun collect(collector: FlowCollector<GenericErrorResponse>) {
        val message = (source as ErrorResult).message
        val entity = ErrorResponseDomainEntity(errorMessage = message)
        collector.emit(GenericErrorResponse(entity))
    }
}
