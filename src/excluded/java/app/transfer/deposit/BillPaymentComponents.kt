package app.transfer.deposit

import billpayment3.BillPaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import transfervalidation.TransferValidators

// Every variant sets up the same fields.
class BillPaymentComponents(
        val repository: BillPaymentRepository,
        val billPaymentValidation: TransferValidators,
        val coroutineDispatcher: CoroutineDispatcher,
        variant: Int
)
