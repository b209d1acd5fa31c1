package app.continuation3

import app.security.keygen.KeyPairCreator
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The core OTP step of the login: a key pair is made for the user and its public half is sent
 * with the OTP request (fetchLoginKeyPairFlow, publicKeyUpload); the OTP is then verified and the
 * returned authorize key stored (fetchVerifyOtpFlow, verifyOtp). remoteSource is the OTP
 * transfer repository and storage keeps the authorize keys; callers cast both to their kinds.
 */
class CoreOtpUseCase(
    val keyPairCreator: KeyPairCreator,
    val remoteSource: Any,
    val storage: Any,
    val dispatcher: CoroutineDispatcher,
)
