/*
 * Declares the suspending inquiry and confirm policy checks for Satchel Paya requests, both taking
 * the same request entity and returning a ZonePolicyResult.
 */
package mobile.banking.domain.transfer.deposit.zone.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity
import mobile.banking.domain.common.zone.ZonePolicyResult

interface SatchelTransferPayaZoneDataSource {
    suspend fun satchelPayaInquiryPolicy(requestDomainEntity: SatchelPayaRequestDomainEntity): ZonePolicyResult
    suspend fun satchelPayaConfirmPolicy(requestDomainEntity: SatchelPayaRequestDomainEntity): ZonePolicyResult

}
