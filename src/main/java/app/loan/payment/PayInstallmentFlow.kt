/*
 * Validates an installment payment on the default dispatcher and maps the result through
 * CoroutineDispatchers. Only a successful mapping moves on to DetailFlow for the request. Each
 * DetailFlow value is then wrapped in ResponseStateMapper with code 9. A failed validation is
 * emitted as its mapped result, and DetailFlow is never started.
 */
package app.loan.payment

import mobile.banking.presentation.card.common.CardUtils
import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import app.card.store.PridaVikConfirmStateEvent
import app.compose.TransformingCollector
import app.loan.DetailFlow
import mapping.CoroutineDispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

internal class PayInstallmentFlow(
    private val dependencies: PayInstallmentDependencies,
    private val input: PridaVikConfirmStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // Validation runs on defaultDispatcher; emitting afterwards happens back in the
        // collector's context.
        val resultWrapper = withContext(this.dependencies.defaultDispatcher) {
            (ValidatePayInstallment(
                dependencies = this@PayInstallmentFlow.dependencies,
                input = this@PayInstallmentFlow.input
            )).invoke()
        }
        val resultMapper = (CoroutineDispatchers(resultWrapper, this.input))
            .map()
        
        if (CardUtils.isSuccess(resultMapper)) {
            // Each marker is cast to SealedMarker, so any other value type throws a
            // ClassCastException here.
            val deps = { marker: Any? -> ResponseStateMapper(marker as SealedMarker, input, 9) }
            DetailFlow(
                dependencies.repository,
                input.request
            ).invoke().collect(
                TransformingCollector(
                    collector,
                    deps,
                    10
                )
            )
        } else {
            // Validation failed, so this single mapped result is the only emission.
            collector.emit(resultMapper)
        }
    }

    /** The request as the flow a view model's handleStateEvent runs (PridaVikConfirmAction); each collection runs it again. */
    fun asFlow(): Flow<Any?> = flow { invoke(this) }
}
