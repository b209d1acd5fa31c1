package mobile.banking.data.account.login.api.abstraction.otp

import mobile.banking.data.account.login.model.otp.CallCoreOTPResponseDomainEntity
import mobile.banking.data.account.login.model.otp.VerifyCoreOTPRequestDomainEntity
import mobile.banking.data.account.login.model.otp.VerifyCoreOTPResponseDomainEntity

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
