/*
 * Checks an activation request in order: the card number first, then, only when the post-login
 * config turns it on, that the delivery code is present and of valid length. The first failing
 * check's result is returned as is; if none fails, a Success result with an empty message is
 * returned.
 */
package app.card.flow

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import cardactivation.ActivateCardStateEvent
import validators.CardValidationBundle
import mobile.banking.domain.card.issue.interactors.activation.IssueCardActivationInteractor
import input.validation.CardNumberValidator
import mobile.banking.util.BankingUtils
import presentation.simcard.ValidationUtils

/**
 * Validates the card number and, when the post-login config asks for it,
 * the delivery code (it has to be 5 to 10 characters long).
 */
suspend fun ValidateDeliveryCodeCoroutine(
    dependencies: IssueCardActivationInteractor,
    payload: ActivateCardStateEvent
): ZonePolicyResult {
    val validationBundle = dependencies.validationBundle
    val cardNumber = payload.cardNumber
    val confirmationCode = payload.confirmationCode

    val cardNumberValidation = validationBundle.cardNumberValidation.checkCardNumber(cardNumber, null)
    if (!ValidationUtils.hasError(cardNumberValidation)) {
        val loginConfig = BankingUtils.postLoginConfigHolder.getPostLoginConfig()
        // A missing config counts as false, so the delivery code is then not checked at all.
        val requiresDeliveryCode = loginConfig?.deliverCodeNeededForCardIssue ?: false
        if (requiresDeliveryCode) {
            val validationError = validationBundle.emptyOrNullStringValidation.validate(
                confirmationCode,
                "کد تحویل"
            )
            if (ValidationUtils.hasError(validationError)) {
                return validationError
            }
            val expected = 5..10
            val confirmationCodeLength = confirmationCode?.length
            // A null code fails; e.g. a 4-character code lies outside 5..10 and gets the Error
            // result, while a 10-character one passes since the range is inclusive.
            val isValidLength =
                if (confirmationCodeLength != null) confirmationCodeLength in expected else false
            if (!isValidLength) {
                return ZonePolicyResult(
                    ZonePolicyResultType.Error,
                    "کد تحویل وارد شده نادرست است."
                )
            }
        }
        return ZonePolicyResult(ZonePolicyResultType.Success, "")
    }

    return cardNumberValidation
}
