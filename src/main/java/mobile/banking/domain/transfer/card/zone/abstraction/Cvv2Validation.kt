package mobile.banking.domain.transfer.card.zone.abstraction

import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Checks the source card's CVV2 before a card transfer is confirmed. Written from its callers (the
 * first commit does not hold it).
 */
interface Cvv2Validation {
    fun validate(input: String): ZonePolicyResult
}
