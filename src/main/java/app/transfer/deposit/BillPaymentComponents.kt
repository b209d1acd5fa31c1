package app.transfer.deposit

import billpayment.OtpBillPaymentEvent
import billpayment.PayBillWithCardEvent
import billpayment.PayBillWithDepositEvent
import billpayment.PaySpecialOrganizationBillEvent
import billpayment.SpecialOtpBillPaymentEvent
import billpayment3.BillPaymentRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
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

    /** Pays a bill from a deposit: the OTP is checked, then the payment is sent (BillValidationFlow). */
    fun payBillWithDeposit(event: PayBillWithDepositEvent): Flow<Any?> = BillValidationFlow(this, event)

    /** Pays a special organization's bill deposit to deposit: the deposits, amount and comments are checked first (DepositCollectorStep). */
    fun paySpecialOrganizationBill(event: PaySpecialOrganizationBillEvent): Flow<Any?> =
        flow { DepositCollectorStep(this@BillPaymentComponents, event).collect(this) }

    /** Asks for the bill payment OTP (SelnoRelFlow). */
    fun requestOtp(event: OtpBillPaymentEvent): Flow<Any?> = SelnoRelFlow(this, event)

    /** Asks for the special organization payment's OTP (OtpTransferFlow). */
    fun requestSpecialOtp(event: SpecialOtpBillPaymentEvent): Flow<Any?> = OtpTransferFlow(this, event)
}
