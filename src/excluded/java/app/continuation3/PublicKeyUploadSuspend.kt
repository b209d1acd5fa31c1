package app.continuation3

import crypto.aes.DecimalValueFormatter
import app.transfer2.TransferRepository
import java.security.KeyPair

/** Suspend bridge for [CoreOtpUseCase.publicKeyUpload]. */
suspend fun CoreOtpUseCase.publicKeyUpload(
    loginOTPServiceParam: HashMap<String, Any?>,
    keyPair: KeyPair,
): Any? {
    // Casts fail with ClassCastException when remoteSource or its api is of another type.
    return ((remoteSource as DecimalValueFormatter).api as TransferRepository).requestCoreOtp(
        loginOTPServiceParam,
        // public key, encoded as text
        b8.c.b(b8.c.f, keyPair.public.encoded),
    )
}
