package cardvalidation

import sourcecard.CardNameValidation as CardNameValidator
import mobile.banking.domain.transfer.deposit.zone.implementation.ExpireDateValidationImpl as ExpireDateValidator

/**
 * Pairs the card-name and expiry-date validators so card forms receive both together.
 */
class CardValidators constructor(
    val cardNameValidation: CardNameValidator,
    val expireDateValidation: ExpireDateValidator
)
{
    /** The empty check of a typed field (the registration OTP's CodeLengthValidator reads it here). */
    val emptyOrNullStringValidation: input.validation.EmptyOrNullValidator = input.validation.EmptyOrNullValidator()
}
