/*
 * Declares suspend calls to request a core OTP, passing a public key string, and to verify it with
 * a request entity. Both take headers built by the caller and return domain response entities.
 */
package mobile.banking.data.account.login.api.abstraction.otp

import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity

interface CoreOTPApiService {
    suspend fun requestCoreOTPService(
        headers: Map<String, String>,
        publicKey: String
    ): CallCoreOTPResponseDomainEntity

    suspend fun verifyCoreOTPService(
        headers: Map<String, String>,
        verifyOTPRequestApiEntity: VerifyCoreOTPRequestDomainEntity
    ): VerifyCoreOTPResponseDomainEntity
}
