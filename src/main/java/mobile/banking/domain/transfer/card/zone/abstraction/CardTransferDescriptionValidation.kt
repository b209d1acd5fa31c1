package mobile.banking.domain.transfer.card.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * A card transfer's description: at most [maxLength] characters. The card transfer policies pass
 * no length, so the default is the 30 characters the inquiry screen's description fields accept
 * (CardNumberChangeHandler / AmountInputEffect).
 */
interface CardTransferDescriptionValidation {
    fun validate(input: String?, maxLength: Int = 30): ZonePolicyResult
}
