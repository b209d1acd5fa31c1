/*
 * Checks a charge request step by step and returns the first failing ZonePolicyResult, so no later
 * check runs after a failure. The order is card number, then operator presence, then a non-empty
 * charge amount. The mobile number is checked last, and only for charge types other than Pin.
 */
package charge.request

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.common.zone.ZonePolicyResultType
import domain.ChargeRequestUseCase
import card.transfer.validation.ValidationSet as ChargeValidationSet
import input.validation.CardNumberValidator
import mobile.banking.domain.common.zone.hasError
import mobile.core.model.torvito.ChargeType
import torvito.TorviToValidationEvent

class ChargeValidation(
    private val context: ChargeRequestUseCase,
    private val request: TorviToValidationEvent,
) {
    suspend operator fun invoke(): ZonePolicyResult {
        val validationSet = context.validations as ChargeValidationSet

        val phoneNumber = request.phoneNumber
        val simCardOperator = request.simOperator
        val chargeAmount = request.chargeAmount
        val chargeType = request.chargeType
        val pinNumber = request.cardNumber

        val pinValidationResult =
            validationSet.cardNumberValidation.validateCardNumber(pinNumber)
        if (pinValidationResult.hasError()) return pinValidationResult

        // A missing operator is caught here directly, not through the validation set, and yields
        // an Error result with a fixed message.
        if (simCardOperator == null) return ZonePolicyResult(ZonePolicyResultType.Error, "اپراتور را انتخاب کنید.")

        val chargeAmountValidationResult =
            validationSet.emptyOrNullStringValidation.validate(chargeAmount, "میزان شارژ درخواستی")
        // The amount is checked only after the card and operator checks pass.
        if (chargeAmountValidationResult.hasError()) return chargeAmountValidationResult

        // PIN charges skip the mobile number check
        if (chargeType == ChargeType.Pin) return ZonePolicyResult(ZonePolicyResultType.Success, "")

        // This line is reached only for non-Pin charge types, so the mobile number validator's
        // result, success or error, becomes the final answer.
        return validationSet.mobileNumberValidation.validateMobileNumber(phoneNumber)
    }
}
