package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatchelPayaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatchelPayaRequestDomainEntity

/**
 * Satchel Paya transfers as an inquiry and confirm pair sharing one request entity type.
 * Written from its implementation and callers (the first commit does not hold it).
 */
interface SatchelPayaTransferApiDataSource {

    suspend fun satchelPayaInquiryService(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaInquiryResponseDomainEntity

    suspend fun satchelPayaConfirmService(
        headers: Map<String, String>,
        request: SatchelPayaRequestDomainEntity
    ): SatchelPayaConfirmResponseDomainEntity
}
