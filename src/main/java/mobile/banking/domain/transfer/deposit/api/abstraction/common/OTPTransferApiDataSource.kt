/*
 * Declares the suspending contract for getting a transfer OTP, with a separate call for Pol
 * transfers. Each call takes a header map and a request entity.
 */
package mobile.banking.domain.transfer.deposit.api.abstraction.common

import mobile.core.model.transfer.deposit.common.OTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.common.OTPTransferResponseDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferRequestDomainEntity
import mobile.core.model.transfer.deposit.tosheba.PolOTPTransferResponseDomainEntity

interface OTPTransferApiDataSource {
    suspend fun getTransferOTP(
        headers: Map<String, String>,
        request: OTPTransferRequestDomainEntity
    ): OTPTransferResponseDomainEntity

    /**
     * Uses Pol-specific request and response types, so a Pol OTP request cannot go through
     * getTransferOTP.
     */
    suspend fun getPolTransferOTP(
        headers: Map<String, String>,
        request: PolOTPTransferRequestDomainEntity
    ): PolOTPTransferResponseDomainEntity


}
