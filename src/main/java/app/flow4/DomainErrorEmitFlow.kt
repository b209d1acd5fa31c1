/*
 * Turns a successful ZonePolicyResult into a GenericErrorResponse and emits it, passing on its
 * message.
 */
package app.flow4

import app.error.model.GenericErrorResponse
import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult
import kotlinx.coroutines.flow.FlowCollector
import mobile.core.model.common.ErrorResponseDomainEntity

internal class DomainErrorEmitFlow(
    private val errorResult: ResultWrapper,
) {

    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Both casts must hold: the wrapper has to be a ResultSuccess whose value is a
        // ZonePolicyResult, or a ClassCastException is thrown before anything is emitted.
        val message =
            ((errorResult as ResultSuccess)
                .value as ZonePolicyResult)
                .message

        collector.emit(
            GenericErrorResponse(
                ErrorResponseDomainEntity(
                    errorMessage = message
                )
            )
        )
    }
}
