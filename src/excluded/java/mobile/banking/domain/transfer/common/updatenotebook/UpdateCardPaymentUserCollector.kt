package mobile.banking.domain.transfer.common.updatenotebook

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.data.common.api.Result
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.util.Log

/**
 * Collector for card updates in the payment-user notebook; it only logs each result, so failures
 * never reach the caller.
 */
class UpdateCardPaymentUserCollector(
    private val symeNexNumber: String,
) : FlowCollector<Result<DestinationCardDomainEntity>> {
    /**
     * Every emitted Result, success or failure, is logged with the card number for tracing.
     */
    override suspend fun emit(value: Result<DestinationCardDomainEntity>) {
        Log.i("updateDestinationCardName", "$symeNexNumber state: $value")
    }
}
