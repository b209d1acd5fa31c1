/*
 * Success event that holds a CardToDraroNorResponseDomainEntity as cardToTaldeTroResponse, on the
 * TransferEventBase hierarchy.
 */
package app.transfer.state

import mobile.core.model.transfer.card.todeposit.CardToDraroNorResponseDomainEntity

data class CardToTaldeTroSuccess(
    val cardToTaldeTroResponse: CardToDraroNorResponseDomainEntity
) : TransferEventBase()
