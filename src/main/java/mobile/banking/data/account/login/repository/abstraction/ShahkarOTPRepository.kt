/*
 * Declares the Shahkar OTP contract: ask for a code for a given mobile number, then verify it with
 * a request entity. Both return a Flow of Result-wrapped domain responses.
 */
package mobile.banking.data.account.login.repository.abstraction

import kotlinx.coroutines.flow.Flow

import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.banking.data.common.api.Result

interface ShahkarOTPRepository {

    /**
     * Unlike CoreOTPRepository.requestCoreOTP, this call takes the mobile number as a parameter
     * next to the headers.
     */
    fun requestShahkarOTP(
        headers: Map<String, String>,
        mobileNumber: String
    ): Flow<Result<CallShahkarOTPResponseDomainEntity>>

    fun verifyShahkarOTP(
        headers: Map<String, String>,
        verifyShahkarOTPRequestDomainEntity: VerifyShahkarOTPRequestDomainEntity
    ): Flow<Result<VerifyShahkarOTPResponseDomainEntity>>

}
