/*
 * Declares two suspending policy checks for Satchel deposit-to-deposit requests, an inquiry check
 * and a DraroNor check. Both take the same request type and return a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.todeposit

import mobile.core.model.transfer.deposit.todeposit.SatchelDepositToDepositRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface SatchelTransferDepositToDepositZoneDataSource {
    suspend fun satchelDepositToDepositInquiryPolicy(requestDomainEntity: SatchelDepositToDepositRequestDomainEntity): ZonePolicyResult
    suspend fun satchelDepositToDraroNorPolicy(requestDomainEntity: SatchelDepositToDepositRequestDomainEntity): ZonePolicyResult
}
