/*
 * Forwards a prebuilt OTP verification request and headers to the transfer repository and returns
 * its response. The repository is resolved from the component holder the same way the request
 * action resolves it.
 */
package app.continuation3

import app.error.model.SealedMarker
import mobile.core.model.account.login.otp.VerifyShahkarOTPResponseDomainEntity
import app.newfeatures.ComponentHolder
import app.transfer2.TransferRepository
import java.util.HashMap
import mobile.core.model.account.login.otp.VerifyShahkarOTPRequestDomainEntity

internal class VerifyShahkarOtpAction(
    private val deps: ShahkarOtpUseCase,
    private val headers: HashMap<String, String>,
    private val request: VerifyShahkarOTPRequestDomainEntity,
) {
    suspend operator fun invoke(): VerifyShahkarOTPResponseDomainEntity {
        // A holder or delegate of another type throws ClassCastException.
        val componentHolder = deps.componentHolder as ComponentHolder
        val repository = (componentHolder.delegate as TransferRepository)
        return repository.verifyShahkarOtp(headers, request)
    }
}
