/*
 * Validates just the request's card with the card-source validator held by the owner and returns
 * the result unmapped.
 */
package app.transfer.deposit

import billpayment.PayBillWithCardEvent

internal class BillPaymentValidationCall(
        private val owner: BillPaymentComponents,
        private val requestHolder: PayBillWithCardEvent
) {
    suspend fun execute() =
            owner.billPaymentValidation.cardTransactionSourceCardValidation.validate(requestHolder.request.card)
}
