/*
 * Validates the source card of a card bill payment on the owner's dispatcher and maps that result
 * with ValidationStateMapper. A success state goes on to stream the repository's card payment flow
 * through ConversionCollector. Any other state is emitted once as the only value, and the
 * repository is not called.
 */
package app.transfer.deposit

import app.cache2.ConversionCollector
import app.callbacks.MultiActionLambda
import mobile.banking.presentation.card.common.CardUtils as DataStates
import mapping.CoroutineDispatchers as ValidationStateMapper
import billpayment.PayBillWithCardEvent
import billpayment3.BillPaymentFlow as CardBillPaymentFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.error.model.SealedMarker

internal class BillPaymentFlow(
        private val owner: BillPaymentComponents,
        private val requestHolder: PayBillWithCardEvent
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Every payment marker is cast to SealedMarker before CardBillPaymentResultMapper sees it,
        // so a value of another type throws ClassCastException.
        val action = { marker: Any? -> CardBillPaymentResultMapper(marker as SealedMarker, requestHolder) }
        val validationResult = withContext(owner.coroutineDispatcher) {
            BillPaymentValidationCall(owner, requestHolder).execute()
        }.let { ValidationStateMapper(it, requestHolder).map() }

        // Only a success state from DataStates lets the payment run.
        if (DataStates.isSuccess(validationResult)) {
            CardBillPaymentFlow(owner.repository, requestHolder.request).collect(ConversionCollector(collector, action))
        }
        else collector.emit(validationResult)
    }
}
