/*
 * Sends an OTP request through the transfer repository and returns its response. The request
 * carries the caller's headers, the identifier, and the key pair's encoded public key as Base64
 * text.
 */
package app.continuation3

import app.error.model.SealedMarker
import mobile.core.model.account.login.otp.CallShahkarOTPResponseDomainEntity
import app.newfeatures.ComponentHolder
import app.transfer2.TransferRepository
import java.security.KeyPair
import java.util.HashMap
import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import mobile.core.model.account.login.otp.CallShahkarOTPRequestDomainEntity

internal class CallShahkarOtpAction(
    private val deps: ShahkarOtpUseCase,
    private val headers: HashMap<String, String>,
    private val keyPair: KeyPair,
    private val identifier: String,
) {
    @OptIn(ExperimentalEncodingApi::class)
    suspend operator fun invoke(): CallShahkarOTPResponseDomainEntity {
        // Both casts are unchecked at compile time. A holder or delegate of another type throws
        // ClassCastException here, before any request is sent.
        val componentHolder = deps.componentHolder as ComponentHolder
        val repository = (componentHolder.delegate as TransferRepository)
        // Only the public half of the key pair leaves this class. Its encoded bytes become
        // standard-alphabet, padded Base64.
        return repository.requestShahkarOtp(
            headers,
            CallShahkarOTPRequestDomainEntity(Base64.Default.encode(keyPair.public.encoded), identifier)
        )
    }
}
