/*
 * Declares the core OTP contract with two operations: asking for a code with headers alone, and
 * verifying one with a request entity. Each one returns a Flow of Result-wrapped domain responses,
 * so callers collect the flow to get the outcome.
 */
package mobile.banking.data.account.login.repository.abstraction

import kotlinx.coroutines.flow.Flow

import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.banking.data.common.api.Result

interface CoreOTPRepository {

    fun requestCoreOTP(headers: Map<String, String>): Flow<Result<CallCoreOTPResponseDomainEntity>>

    fun verifyCoreOTP(
        headers: Map<String, String>,
        verifyCoreOTPRequestDomainEntity: VerifyCoreOTPRequestDomainEntity
    ): Flow<Result<VerifyCoreOTPResponseDomainEntity>>

}
