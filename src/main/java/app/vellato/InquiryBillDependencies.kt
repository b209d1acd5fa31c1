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
{
    /** The dispatcher the electricity bill inquiry's check runs on (bill.BillStatusFlow). */
    val dispatcher: CoroutineDispatcher get() = coroutineDispatcher

    /** The electricity bill inquiry's input check (bill.BillStatusFlow): the bill id must be given. */
    fun inquire(request: app.bill.electricity.InquiryEvent): mobile.banking.domain.common.zone.ZonePolicyResult =
        inquiryBillValidation.emptyOrNullStringValidation.validate(request.billId, "شناسه قبض")
}
