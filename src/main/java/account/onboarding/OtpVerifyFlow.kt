package account.onboarding

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper

/**
 * Flow wrapper for [verifyOtp].
 */
fun TelroNixRepository.verifyOtpFlow(
    otpCode: String
): Flow<SealedMarker> = flow {
    // The loading marker is always emitted first.
    emit(LoadingMarker) // Emit loading marker
    // Verification runs on the compute dispatcher, so the session token is stored there before the
    // result is emitted; failures propagate to the collector.
    emit(CoroutineHelper.withDispatcher(dispatcher) { verifyOtp(otpCode) }) // Emit verify otp result
}

/**
 * The verify flow in the class form app.state.continuation.VerificationCodeFlow builds (once the code
 * passed its local checks): [verifyOtpFlow]'s loading marker, then the server's answer to the code
 * (a refusal stays an error result).
 */
class OtpVerifyFlow(
    private val repository: TelroNixRepository,
    private val otpCode: String?,
) {
    suspend fun action(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        repository.verifyOtpFlow(otpCode ?: "").collect { collector.emit(it) }
    }
}
