/*
 * Wraps a TorviTo response entity, same shape as PinSuccess, as CardTransferDependencies.
 */
package app.state2

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity

data class TopUpSuccess(
    val result: TorviToResponseEntity
) : CardTransferDependencies
