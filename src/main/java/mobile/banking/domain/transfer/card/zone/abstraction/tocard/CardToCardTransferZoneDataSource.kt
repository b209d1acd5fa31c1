/*
 * Declares the suspendable policy checks for card-to-card transfers: one for the inquiry step, one
 * for confirming a direct transfer and one for confirming a transfer through the hub, each
 * returning a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.card.zone.abstraction.tocard

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubRequestDomainEntity as CardToCardByShaparakHubRequestDomainEntity
import mobile.core.model.transfer.card.tocard.CardToCardRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface CardToCardTransferZoneDataSource {
    suspend fun cardToCardInquiryPolicy(cardToCardRequestDomainEntity: CardToCardRequestDomainEntity): ZonePolicyResult
    suspend fun cardToCardConfirmPolicy(cardToCardRequestDomainEntity: CardToCardRequestDomainEntity): ZonePolicyResult
    /**
     * Takes the hub request type, imported under an alias, instead of the plain card-to-card
     * request.
     */
    suspend fun cardToCardByHubConfirmPolicy(cardToCardByHubRequestDomainEntity: CardToCardByShaparakHubRequestDomainEntity): ZonePolicyResult
}
