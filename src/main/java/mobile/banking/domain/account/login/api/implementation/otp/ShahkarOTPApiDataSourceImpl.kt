/*
 * Implements the Shahkar OTP data source by delegating both steps to an injected API service. Each
 * method passes the header map and its request entity to the matching service method and returns
 * that method's response untouched. No conversion or error handling happens here, so an exception
 * from the service reaches the caller, and the order of the two steps is left to the caller.
 */
package mobile.banking.domain.account.login.api.implementation.otp

import javax.inject.Inject

import mobile.banking.data.account.login.api.abstraction.otp.ShahkarOTPApiService
import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import mobile.banking.domain.account.login.api.abstraction.otp.ShahkarOTPApiDataSource

/**
 * Takes its service through constructor injection, so the dependency graph decides which
 * implementation is used.
 */
class ShahkarOTPApiDataSourceImpl @Inject constructor(
    private val apiService: ShahkarOTPApiService
) : ShahkarOTPApiDataSource {

    override suspend fun requestShahkarOTP(
        headers: Map<String, String>,
        callShahkarOTPRequestDomainEntity: CallShahkarOTPRequestDomainEntity
    ): CallShahkarOTPResponseDomainEntity {
        // The domain entity is passed as the service's callShahkarOTPRequestDomainEntity argument
        // directly, so the two must stay type-compatible.
        return apiService.requestShahkarOTPService(
            headers = headers,
            callShahkarOTPRequestDomainEntity = callShahkarOTPRequestDomainEntity
        )
    }

    /**
     * Forwards the verify step the same way as the request step, with no state kept between the
     * two calls.
     */
    override suspend fun verifyShahkarOTP(
        headers: Map<String, String>,
        verifyShahkarOTPRequestDomainEntity: VerifyShahkarOTPRequestDomainEntity
    ): VerifyShahkarOTPResponseDomainEntity {
        // As with the request step, the domain entity is the service argument itself, so the two
        // types must stay compatible.
        return apiService.verifyShahkarOTPService(
            headers = headers,
            verifyShahkarOTPRequestDomainEntity = verifyShahkarOTPRequestDomainEntity
        )
    }
}
