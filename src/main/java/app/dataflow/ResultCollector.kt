/*
 * Satchel counterpart of the deposit payment collector. It validates with ResultLoader on the
 * store's default dispatcher, maps the result with the event through CardEntityMapper, and checks
 * it with CardUtils.isSuccess. On success it invokes LoanDetailsFlow and collects that flow
 * through a StateMappingCollector.
 */
package app.dataflow

import mobile.banking.presentation.card.common.CardUtils
import payevent.PaySatchelInstallmentEvent as PaySatchelStateEvent
import app.loan.LoanDetailsFlow
import app.loan.payment.PayInstallmentDependencies
import app.error.model.SealedMarker
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import mobile.banking.flow.StateMappingCollector
import mapping.CoroutineDispatchers as CardEntityMapper

class ResultCollector(
    private val store2: PayInstallmentDependencies,
    private val request: PaySatchelStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // The whole validation finishes before mapping, so the flow starts only after a result
        // exists.
        val validationResult = withContext(store2.defaultDispatcher) {
            ResultLoader(store2, request).invoke()
        }
        val mapped = CardEntityMapper(validationResult, request).map()
        if (CardUtils.isSuccess(mapped)) {
            // The collector's kind 6 maps each marker through the mapper this lambda builds
            // (ResponseMapper kind 5, the satchel payment).
            LoanDetailsFlow(store2.repository, request.payRequest)()
                .collect(
                    StateMappingCollector(
                        collector,
                        { marker: SealedMarker -> ResponseMapper(marker, request, 5) },
                        6
                    )
                )
        } else {
            // On failure the single mapped value is emitted and the flow is never built.
            collector.emit(mapped)
        }
    }
}
