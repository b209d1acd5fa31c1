package validation.form

import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.banking.domain.transfer.card.zone.abstraction.CardTransferDescriptionValidation

/**
 * The card transfer description check that the card transfer validations call through one
 * helper: [descriptionValidation]'s rule with its default length.
 */
object DescriptionValidation {
    fun validate(descriptionValidation: CardTransferDescriptionValidation, description: String?): ZonePolicyResult =
        descriptionValidation.validate(description)
}
