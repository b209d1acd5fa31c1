/*
 * Declares the two suspend steps of the Shahkar OTP flow, which request a code and then verify it.
 * Each step takes a header map and a domain request entity and returns the matching domain
 * response entity.
 */
package mobile.banking.data.account.login.api.abstraction.otp

import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity

interface ShahkarOTPApiService {
    suspend fun requestShahkarOTPService(
        headers: Map<String, String>,
        callShahkarOTPRequestDomainEntity: CallShahkarOTPRequestDomainEntity
    ): CallShahkarOTPResponseDomainEntity

    suspend fun verifyShahkarOTPService(
        headers: Map<String, String>,
        verifyShahkarOTPRequestDomainEntity: VerifyShahkarOTPRequestDomainEntity
    ): VerifyShahkarOTPResponseDomainEntity
}
