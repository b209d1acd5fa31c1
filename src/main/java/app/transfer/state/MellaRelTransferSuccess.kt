/*
 * Success event that holds the MellaRelConfirmResponseDomainEntity as mellaRelTransferResponse.
 */
package app.transfer.state

import mobile.core.model.transfer.card.tosheba.MellaRelConfirmResponseDomainEntity

data class MellaRelTransferSuccess(
    val mellaRelTransferResponse: MellaRelConfirmResponseDomainEntity
) : TransferEventBase()
