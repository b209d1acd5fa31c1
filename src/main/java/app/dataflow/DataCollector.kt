/*
 * Validates a deposit installment payment and then either streams the payment or emits the
 * failure. invoke runs ResultFetcher on the store's default dispatcher, passes its
 * ZonePolicyResult and the event to CardEntityMapper, and tests the mapped value with
 * CardUtils.isSuccess. On success it collects InstallmentPaymentFlow through a
 * StateMappingCollector.
 */
package app.dataflow

import mobile.banking.presentation.card.common.CardUtils
import payevent.PayInstallmentEvent as PayStateEvent
import app.loan.InstallmentPaymentFlow
import app.loan.payment.PayInstallmentDependencies
import app.error.model.SealedMarker
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.flow.StateMappingCollector
import mapping.CoroutineDispatchers as CardEntityMapper

class DataCollector(
    private val store: PayInstallmentDependencies,
    private val request: PayStateEvent,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        // withContext suspends until validation returns, so the payment flow cannot start before
        // the result is known.
        val validationResult = withContext(store.defaultDispatcher) {
            ResultFetcher(store, request).invoke()
        }
        val mapped = CardEntityMapper(validationResult, request).map()
        if (CardUtils.isSuccess(mapped)) {
            // The collector's kind 5 maps each marker through the mapper this lambda builds
            // (ResponseMapper kind 4, the deposit payment).
            flow(InstallmentPaymentFlow(store.repository, request.payRequest))
                .collect(
                    StateMappingCollector(
                        collector,
                        { marker: SealedMarker -> ResponseMapper(marker, request, 4) },
                        5
                    )
                )
        } else {
            // A failed check emits exactly one value and never reaches the repository.
            collector.emit(mapped)
        }
    }
}
