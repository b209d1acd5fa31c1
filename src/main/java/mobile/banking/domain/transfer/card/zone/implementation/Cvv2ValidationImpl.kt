package mobile.banking.domain.transfer.card.zone.implementation

import input.validation.EmptyOrNullValidator
import javax.inject.Inject
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.transfer.card.zone.abstraction.Cvv2Validation

/**
 * Applies the CVV2 rule and text of input.validation.CardValidator: an empty CVV2 fails.
 */
class Cvv2ValidationImpl @Inject constructor() : Cvv2Validation {

    private val emptyOrNullValidator = EmptyOrNullValidator()

    override fun validate(input: String): ZonePolicyResult =
        emptyOrNullValidator.validate(input, "CVV2")
}
