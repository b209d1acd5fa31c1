/*
 * Declares the suspending inquiry and confirm calls for Pol transfers. Both take a header map and
 * the same PolRequestDomainEntity, and they return different response types.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba

import mobile.core.model.transfer.deposit.tosheba.PolConfirmResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolInquiryResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolRequestDomainEntity

interface PolTransferApiDataSource {


    suspend fun transferPolInquiry(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolInquiryResponseDomainEntity

    suspend fun transferPolConfirm(
        headers: Map<String, String>,
        request: PolRequestDomainEntity
    ): PolConfirmResponseDomainEntity
}
