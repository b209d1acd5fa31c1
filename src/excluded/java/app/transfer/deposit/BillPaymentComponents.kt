package app.transfer.deposit

import billpayment.PayBillWithCardEvent
import billpayment3.BillPaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import transfervalidation.TransferValidators

// Every variant sets up the same fields.
class BillPaymentComponents(
        val repository: BillPaymentRepository,
        val billPaymentValidation: TransferValidators,
        val coroutineDispatcher: CoroutineDispatcher,
        variant: Int
) {

    /** Pays a bill from a card: the source card is validated, then the payment is sent (BillPaymentFlow). */
    fun payBillWithCard(event: PayBillWithCardEvent): Flow<Any?> = BillPaymentFlow(this, event)
}
