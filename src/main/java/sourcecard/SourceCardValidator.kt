/*
 * Checks a source card's number and holder name and returns the first failure, number before name,
 * or Success with an empty message.
 */
package sourcecard

import mobile.banking.domain.common.zone.ZonePolicyResultType
import mobile.banking.domain.common.zone.ZonePolicyResult
import input.validation.CardNumberValidator
import mobile.core.model.card.common.SourceCardResponseDomainModel
import mobile.banking.domain.common.zone.hasError

class SourceCardValidator(
    private val cardNumberValidation: CardNumberValidator,
    private val cardNameValidation: CardNameValidation,
) {
    fun validateCard(model: SourceCardResponseDomainModel?): ZonePolicyResult {
        // Both validators run before either result is inspected; a null model passes null for both
        // fields.
        val validateCardNumber = cardNumberValidation.validateCardNumber(model?.cardNumber)
        val validateCardName = cardNameValidation.validateCardName(model?.holderName)

        return if (validateCardNumber.hasError()) {
            validateCardNumber
        } else if (validateCardName.hasError()) {
            validateCardName
        } else {
            ZonePolicyResult(ZonePolicyResultType.Success, "")
        }
    }
}
