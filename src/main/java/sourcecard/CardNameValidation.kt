package sourcecard

import input.validation.EmptyOrNullValidator
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * The card name check of the card forms: a name must be given (the empty-or-null check the card
 * validators share).
 */
class CardNameValidation(
    private val emptyOrNullValidator: EmptyOrNullValidator = EmptyOrNullValidator()
) {

    fun validate(text: String?): ZonePolicyResult =
        emptyOrNullValidator.validate(text?.trim(), "نام کارت")

    fun validateCardName(text: String?): ZonePolicyResult = validate(text)
}
