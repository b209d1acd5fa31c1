package mobile.banking.domain.transfer.deposit.api.abstraction.tosheba

import mobile.banking.data.transfer.deposit.model.tosheba.SatnaConfirmResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaInquiryResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.SatnaRequestDomainEntity

/**
 * Satna transfers as an inquiry and confirm pair sharing one request entity type.
 */
interface SatnaTransferApiDataSource {



    suspend fun transferSatnaInquiry(
        headers: Map<String, String?>,
        request: SatnaRequestDomainEntity
    ): SatnaInquiryResponseDomainEntity

    suspend fun transferSatnaConfirm(
        headers: Map<String, String?>,
        request: SatnaRequestDomainEntity
    ): SatnaConfirmResponseDomainEntity
}
