/*
 * Checks an open-deposit request one field at a time and returns the first result for which
 * hasError is true, or a success result once every check passes. Deposit type and branch are
 * checked for each request. The amount, interest-period and two deposit-number checks run only
 * when the type equals LongTerm's value. Each check returns at once on error, so later fields are
 * never examined.
 */
package app.deposit4

import mobile.banking.domain.common.zone.enums.DepositType as DestinationType
import app.deposit7.OpenDepositRequest
import deposittype.DepositType
import mobile.banking.domain.common.zone.hasError
import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.AmountRangeValidator
import input.validation.DepositValidator as DepositNumberValidator
import input.validation.EmptyOrNullValidator

class DepositValidator(
    private val emptyOrNullStringValidation: EmptyOrNullValidator,
    private val numberRangeValidation: AmountRangeValidator,
    private val depositNumberValidation: DepositNumberValidator,
) {
    fun validateDepositRequest(request: OpenDepositRequest): ZonePolicyResult {
        //Check openTypeDeposit
        val depostiType = request.depositType?.type?.toString()
        // A null depositType, or a null type inside it, reaches the validator as a null string,
        // together with a fixed Persian label for the field.
        var emptyOrNullStringValidationResult = emptyOrNullStringValidation.validate(
            depostiType,
            "نوع سپرده"
        )
        if (emptyOrNullStringValidationResult.hasError()) {
            return emptyOrNullStringValidationResult
        }
        emptyOrNullStringValidationResult = emptyOrNullStringValidation.validate(
            request.branch?.branchCode?.toString(),
            "شعبه افتتاح کننده"
        )
        if (emptyOrNullStringValidationResult.hasError()) {
            return emptyOrNullStringValidationResult
        }
        val depositType = request.depositType
        // Any other type skips the remaining checks and succeeds once type and branch pass.
        if (depositType?.type == DepositType.LongTerm.value) {
            // Only a minimum is enforced. minAmount is written into the message through %s, so a
            // minAmount of 500000 puts 500000 into the text, and a null minAmount produces "null".
            var validationResult = numberRangeValidation.validateAmount(
                depositType?.minAmount,
                max = null,
                minErrorMessage =
                String.format(
                    "حداقل مبلغ افتتاحیه %s ریال است.",
                    depositType?.minAmount
                ),
                prefix = "مبلغ افتتاحیه را وارد کنید.",
                amount = request.initialBalance,
                maxErrorMaximum = null,
            )
            if (validationResult.hasError()) return validationResult
            val interestType = request.interestType

            // A null, empty or whitespace-only interestType fails with a fixed message before
            // either deposit number is checked.
            if (interestType.isNullOrBlank()) {
                return ZonePolicyResult(
                    type = ZonePolicyResultType.Error,
                    message = "مقطع پرداخت سود را انتخاب کنید."
                )
            }
            // The withdraw deposit is checked as SourceDeposit before the interest deposit is
            // checked as CydeRex, so when both are invalid, the withdraw error is the one
            // returned.
            validationResult = depositNumberValidation.validateDeposit(
                request.withdrawDeposit,
                DestinationType.SourceDeposit
            )
            if (validationResult.hasError()) return validationResult

            validationResult = depositNumberValidation.validateDeposit(
                request.alsaVioForInterest,
                DestinationType.CydeRex
            )
            if (validationResult.hasError()) return validationResult
        }
        // Success is signalled by ZonePolicyResultType.Success with an empty message.
        return ZonePolicyResult(type = ZonePolicyResultType.Success, message = "")
    }
}
