/*
 * Emits one GenericErrorResponse that carries the message of an ErrorResult.
 */
package app.flow4

import app.error.model.GenericErrorResponse
import app.telvivio.ErrorResult
import app.telvivio.ResultWrapper
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

internal class ErrorEmitFlow(
    private val errorResult: ResultWrapper,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // If the wrapper is not an ErrorResult, the cast fails and nothing reaches the collector.
        collector.emit(
            GenericErrorResponse(
                ErrorResponseDomainEntity(
                    errorMessage = (errorResult as ErrorResult)
                        .message
                )
            )
        )
    }
}
