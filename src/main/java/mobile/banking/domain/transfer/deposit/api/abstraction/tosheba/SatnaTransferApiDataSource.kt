/*
 * Declares the suspending inquiry and confirm calls for Satna transfers. Both take a header map
 * and one shared SatnaRequestDomainEntity type, and each returns its own response entity.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.SatnaConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.SatnaRequestDomainEntity

interface SatnaTransferApiDataSource {



    suspend fun transferSatnaInquiry(
        headers: Map<String, String>,
        request: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity

    suspend fun transferSatnaConfirm(
        headers: Map<String, String>,
        request: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity
}
