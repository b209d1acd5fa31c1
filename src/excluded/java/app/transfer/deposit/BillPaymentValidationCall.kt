package app.transfer.deposit

import app.cache2.CardDataSource
import billpayment.PayBillWithCardEvent

internal class BillPaymentValidationCall(
        private val owner: CardDataSource,
        private val requestHolder: PayBillWithCardEvent
) {
    /**
     * Checks only the source card of the request; amount and bill fields are not validated here.
     */
    suspend fun execute() =
            owner.validators.cardTransactionSourceCardValidation.validate(requestHolder.request.card)
}
