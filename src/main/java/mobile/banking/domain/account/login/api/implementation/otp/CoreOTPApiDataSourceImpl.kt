/*
 * Implements the core OTP data source by forwarding the request and verify calls to an injected
 * API service. The public key string and the verify request entity go through unchanged, and the
 * service's responses are returned directly. There is no handling of errors here, so failures from
 * the service reach the caller.
 */
package mobile.banking.domain.account.login.api.implementation.otp

import javax.inject.Inject

import mobile.banking.data.account.login.api.abstraction.otp.CoreOTPApiService
import mobile.core.model.account.login.otp.CallCoreOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyCoreOTPResponseDomainEntity
import mobile.banking.domain.account.login.api.abstraction.otp.CoreOTPApiDataSource

/**
 * Built through constructor injection, so the service instance comes from the dependency graph.
 */
class CoreOTPApiDataSourceImpl @Inject constructor(
    private val apiService: CoreOTPApiService
) : CoreOTPApiDataSource {

    override suspend fun requestCoreOTP(
        headers: Map<String, String>,
        publicKey: String
    ): CallCoreOTPResponseDomainEntity {
        // The public key is forwarded as a bare string, so any format rules for it are up to the
        // service.
        return apiService.requestCoreOTPService(
            headers = headers,
            publicKey = publicKey
        )
    }

    override suspend fun verifyCoreOTP(
        headers: Map<String, String>,
        verifyOTPRequestApiEntity: VerifyCoreOTPRequestDomainEntity
    ): VerifyCoreOTPResponseDomainEntity {
        // The service parameter name matches this method's parameter, so the domain entity goes
        // through without conversion.
        return apiService.verifyCoreOTPService(
            headers = headers,
            verifyOTPRequestApiEntity = verifyOTPRequestApiEntity
        )
    }
}
