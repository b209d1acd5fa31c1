package mobile.banking.domain.transfer.deposit.api.abstraction.common

import mobile.banking.data.transfer.deposit.model.common.OTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.common.OTPTransferResponseDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferRequestDomainEntity
import mobile.banking.data.transfer.deposit.model.tosheba.PolOTPTransferResponseDomainEntity

/**
 * Data source for requesting transfer one-time passwords; implementations receive the request
 * headers and entity and return the service's response entity.
 */
interface OTPTransferApiDataSource {
    suspend fun getTransferOTP(
        headers: Map<String, String?>,
        request: OTPTransferRequestDomainEntity
    ): OTPTransferResponseDomainEntity

    /**
     * The Pol variant takes its own request and response entities rather than the common OTP
     * types.
     */
    suspend fun getPolTransferOTP(
        headers: Map<String, String?>,
        request: PolOTPTransferRequestDomainEntity
    ): PolOTPTransferResponseDomainEntity


}
