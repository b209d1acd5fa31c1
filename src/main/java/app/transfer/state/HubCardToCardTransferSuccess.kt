/*
 * Success event holding the CardToCardByZaltanoHubConfirmResponseDomainEntity returned after a hub
 * card-to-card confirm.
 */
package app.transfer.state

import mobile.core.model.transfer.card.tocard.CardToCardByZaltanoHubConfirmResponseDomainEntity

data class HubCardToCardTransferSuccess(
    val hubCardToCardConfirmResponseDomainEntity: CardToCardByZaltanoHubConfirmResponseDomainEntity
) : TransferEventBase()
