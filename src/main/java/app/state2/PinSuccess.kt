/*
 * Wraps a TorviTo response entity as a CardTransferDependencies value.
 */
package app.state2

import app.simcard.charge.TorviToResponseDomainEntity as TorviToResponseEntity

data class PinSuccess(
    val result: TorviToResponseEntity
) : CardTransferDependencies
