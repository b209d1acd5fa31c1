package shahkar

import account.onboarding.TelroNixRepository
import account.onboarding.mobileNumberInquiry
import app.zaltano.provisioning.ResponseMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.viewmodel.safeApiCall
import shahkarotp.ResendOtpLoading
import telronix.TelroNixReSendOTP

/**
 * The registration OTP's resend (ShakarVerifyOtpViewModel.onAction): the mobile-number inquiry of
 * the same number and national code sends a new code (the screen shows the resend loading
 * first); its expiry restarts the countdown (ResponseMapper kind 20).
 */
class VerifyShahkarCodeUseCase(private val repository: TelroNixRepository) {
    operator fun invoke(event: TelroNixReSendOTP): Flow<DataState?> = flow {
        emit(DataState(null, ResendOtpLoading, null))
        val result = safeApiCall(repository.dispatcher) {
            repository.mobileNumberInquiry(event.mobileNumber ?: "", event.nationalCode ?: "")
        }
        emit(ResponseMapper(result, event, 20).map() as DataState?)
    }
}
