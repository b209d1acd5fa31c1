package mobile.banking.domain.transfer.common.updatenotebook

import kotlinx.coroutines.flow.FlowCollector

import app.error.model.SealedMarker
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.util.Log

/**
 * Collector for card updates in the payment-user notebook; it only logs each result, so failures
 * never reach the caller.
 */
class UpdateCardPaymentUserCollector(
    private val symeNexNumber: String,
) : FlowCollector<SealedMarker> {
    /**
     * Every emitted result, success or failure, is logged with the card number for tracing.
     */
    override suspend fun emit(value: SealedMarker) {
        Log.i("updateDestinationCardName", "$symeNexNumber state: $value")
    }
}
