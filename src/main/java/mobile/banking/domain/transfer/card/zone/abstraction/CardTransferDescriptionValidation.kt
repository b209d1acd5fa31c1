package mobile.banking.domain.transfer.card.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/** A card transfer's description: at most [maxLength] characters. */
interface CardTransferDescriptionValidation {
    fun validate(input: String?, maxLength: Int): ZonePolicyResult
}
