package app.vellato

import app.bill.events.BillGeneratorEvent
import bill.payment.BillGeneratorRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.enums.DepositType
import presentation.simcard.ValidationUtils
import transfervalidation.DepositValidators

/** The bill generator request the event carries. */
val BillGeneratorEvent.requestEntity: BillGeneratorRequestDomainEntity
    get() = request

/**
 * The bill generator inquiry's input check (InquiryBillSuspendLambda), with the validators the
 * dependencies hold: the source deposit number, then the amount; the first failure is the result,
 * else the passed result with the bill payment check's message (as bill.ValidatePaymentLambda).
 */
fun DepositValidators.validate(request: BillGeneratorEvent): ZonePolicyResult {
    val deposit = depositNumberValidation.validateDeposit(request.request.sourceDepositNumber, DepositType.SourceDeposit)
    if (ValidationUtils.hasError(deposit)) return deposit
    val amount = amountValidation.validateAmount(request.request.amount?.toString())
    if (ValidationUtils.hasError(amount)) return amount
    return ZonePolicyResult(ZonePolicyResultType.Success, "اطلاعات پرداخت قبض صحیح است.")
}
