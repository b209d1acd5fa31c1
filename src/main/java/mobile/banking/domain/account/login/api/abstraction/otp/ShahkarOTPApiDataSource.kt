/*
 * Declares a suspending contract with two steps for the Shahkar one-time password: request a code,
 * then verify it.
 */
package mobile.banking.domain.account.login.api.abstraction.otp

import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity

interface ShahkarOTPApiDataSource {

    /**
     * Unlike the core OTP request, this one takes a full request entity.
     */
    suspend fun requestShahkarOTP(
        headers: Map<String, String>,
        callShahkarOTPRequestDomainEntity: CallShahkarOTPRequestDomainEntity
    ): CallShahkarOTPResponseDomainEntity

    /**
     * Each step has its own request and response types, so the two steps' results are not
     * interchangeable.
     */
    suspend fun verifyShahkarOTP(
        headers: Map<String, String>,
        verifyShahkarOTPRequestDomainEntity: VerifyShahkarOTPRequestDomainEntity
    ): VerifyShahkarOTPResponseDomainEntity
}
