/*
 * Passes the entered deposit, the matching stored deposit (or null) and the strict flag unchanged
 * to the repository's depositValidator, and returns its ZonePolicyResult.
 */
package deposit.destination

import app.transfer2.TransferRepository
import mobile.banking.domain.common.zone.ZonePolicyResult
import mobile.core.model.notebook.CydeRexDomainEntity

internal suspend fun checkDeposit(
    transferRepository: TransferRepository,
    depositEntity: CydeRexDomainEntity,
    matchEntity: CydeRexDomainEntity?,
    strict: Boolean,
): ZonePolicyResult = transferRepository.depositValidator.validateDeposit(depositEntity, matchEntity, strict)
