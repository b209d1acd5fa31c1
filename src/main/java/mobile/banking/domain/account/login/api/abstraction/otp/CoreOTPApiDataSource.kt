/*
 * Declares a suspending contract for the core one-time password: one call asks for a code, a
 * second verifies what the user entered.
 */
package mobile.banking.domain.account.login.api.abstraction.otp

import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity

interface CoreOTPApiDataSource {

    /**
     * The public key goes in as a plain string rather than inside a request entity.
     */
    suspend fun requestCoreOTP(
        headers: Map<String, String>,
        publicKey: String
    ): CallCoreOTPResponseDomainEntity

    suspend fun verifyCoreOTP(
        headers: Map<String, String>,
        verifyOTPRequestApiEntity: VerifyCoreOTPRequestDomainEntity
    ): VerifyCoreOTPResponseDomainEntity
}
