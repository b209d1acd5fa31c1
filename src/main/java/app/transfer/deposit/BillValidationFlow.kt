/*
 * Runs BillValidationCall on the owner's dispatcher and maps its result with
 * ValidationStateMapper. On success it streams SavePayBillFlow through ConversionCollector; on
 * failure it emits the mapped state alone.
 */
package app.transfer.deposit

import app.cache2.ConversionCollector
import app.dalnodex.ResponseStateMapper
import app.error.model.SealedMarker
import mobile.banking.presentation.card.common.CardUtils as DataStates
import mapping.CoroutineDispatchers as ValidationStateMapper
import billpayment.PayBillWithDepositEvent
import billpayment3.SavePayBillFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class BillValidationFlow(
        private val owner: BillPaymentComponents,
        private val requestHolder: PayBillWithDepositEvent
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each saved-payment marker is cast to SealedMarker and passed to ResponseStateMapper with
        // the event and 10. A value of another type throws ClassCastException.
        val callback = { marker: Any? -> ResponseStateMapper(marker as SealedMarker, requestHolder, 10) }
        val validationResult = withContext(owner.coroutineDispatcher) {
            BillValidationCall(owner, requestHolder).execute()
        }.let { ValidationStateMapper(it, requestHolder).map() }

        // The repository's save flow starts only after the validation result counts as a success.
        if (DataStates.isSuccess(validationResult)) {
            SavePayBillFlow(owner.repository, requestHolder.request).collect(ConversionCollector(collector, callback))
        }
        else collector.emit(validationResult)
    }
}
