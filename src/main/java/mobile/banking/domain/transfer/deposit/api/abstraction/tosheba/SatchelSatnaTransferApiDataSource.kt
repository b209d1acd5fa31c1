package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelSatnaRequestDomainEntity

/**
 * Satchel Satna transfers as an inquiry and confirm pair sharing one request entity type.
 * Written from its implementation and callers (the first commit does not hold it).
 */
interface SatchelSatnaTransferApiDataSource {

    suspend fun satchelSatnaInquiryService(
        headers: Map<String, String>,
        request: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaInquiryResponseDomainEntity

    suspend fun satchelSatnaConfirmService(
        headers: Map<String, String>,
        request: SatchelSatnaRequestDomainEntity
    ): SatchelSatnaConfirmResponseDomainEntity
}
