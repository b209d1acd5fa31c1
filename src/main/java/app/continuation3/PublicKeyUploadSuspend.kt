package app.continuation3

import kotlin.io.encoding.Base64
import kotlin.io.encoding.ExperimentalEncodingApi
import app.transfer2.TransferRepository
import java.security.KeyPair

/** Suspend bridge for [CoreOtpUseCase.publicKeyUpload]. */
@OptIn(ExperimentalEncodingApi::class)
@Suppress("UNCHECKED_CAST")
suspend fun CoreOtpUseCase.publicKeyUpload(
    loginOTPServiceParam: HashMap<String, Any?>,
    keyPair: KeyPair,
): Any? {
    // Casts fail with ClassCastException when remoteSource is of another type.
    return (remoteSource as TransferRepository).requestCoreOtp(
        loginOTPServiceParam as HashMap<String, String>,
        // public key, encoded as text
        Base64.Default.encode(keyPair.public.encoded),
    )
}
