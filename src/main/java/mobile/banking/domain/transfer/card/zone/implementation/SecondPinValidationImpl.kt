package mobile.banking.domain.transfer.card.zone.implementation

import input.validation.EmptyOrNullValidator
import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.transfer.card.zone.abstraction.SecondPinValidation

/**
 * Applies the second PIN rule and text of input.validation.CardValidator: an empty second PIN
 * fails.
 */
class SecondPinValidationImpl @Inject constructor() : SecondPinValidation {

    private val emptyOrNullValidator = EmptyOrNullValidator()

    override fun validate(input: String): ZonePolicyResult =
        emptyOrNullValidator.validate(input, "رمز پویا")
}
