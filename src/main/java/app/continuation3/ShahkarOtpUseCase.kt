package app.continuation3

import app.newfeatures.ComponentHolder
import app.security.keygen.KeyPairCreator
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Shahkar OTP step of the login: a key pair is made for the selected key and its public half
 * is sent with the mobile number (CallShahkarOtpFlow); the OTP is then verified and the returned
 * authorize key stored (VerifyShahkarOtpFlow). componentHolder carries the OTP transfer
 * repository and sentryHints keeps the authorize keys; callers cast the latter to its kind.
 */
class ShahkarOtpUseCase(
    val componentHolder: ComponentHolder,
    val keyPairCreator: KeyPairCreator,
    val ioDispatcher: CoroutineDispatcher,
    val sentryHints: Any,
)
