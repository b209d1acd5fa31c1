package app.vellato

import billpayment3.BillPaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import transfervalidation.DepositValidators

/**
 * Only the three named fields are kept; variant is a plain constructor parameter and is not
 * stored.
 */
class InquiryBillDependencies(
    val repository: BillPaymentRepository?,
    val inquiryBillValidation: DepositValidators,
    val coroutineDispatcher: CoroutineDispatcher,
    // Selects one of several constructor variants; all of them initialise the same fields.
    variant: Int
)
