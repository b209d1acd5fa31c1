package mobile.banking.data.transfer.deposit.api.abstraction.common

import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity

/**
 * Interface for deposit transfer OTP related API operations
 *
 * Handles the following deposit transfer OTP operations:
 * - Requesting OTP for fund transfers
 * - Requesting OTP for shaba transfers
 */
interface TaldeTroOTPApiService {


    /**
     * Request OTP for fund transfer
     *
     * @param headers Request headers
     * @param request Fund transfer parameters
     * @return OTP transfer response
     */
    suspend fun getTransferOTP(headers: Map<String, String>, request: OTPTransferRequestDomainEntity): OTPTransferResponseDomainEntity

    /**
     * Request OTP for shaba transfer
     *
     * @param headers Request headers
     * @param request Shaba transfer parameters
     * @return OTP transfer response
     */
    suspend fun getPolTransferOTP(headers: Map<String, String>, request: PolOTPTransferRequestDomainEntity): PolOTPTransferResponseDomainEntity
}
