/*
 * Success event that holds the CardToCardConfirmResponseDomainEntity from an operation
 * card-to-card confirm.
 */
package app.transfer.state

import mobile.core.model.transfer.card.tocard.CardToCardConfirmResponseDomainEntity

data class OperationCardToCardTransferSuccess(
    val cardToCardConfirmResponseDomainEntity: CardToCardConfirmResponseDomainEntity
) : TransferEventBase()
