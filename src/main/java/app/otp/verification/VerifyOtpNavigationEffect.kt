/*
 * Maps a verified OTP result to the next registration screen. On each call it reads the current
 * values of two Compose states. It navigates only when a response message is present and the view
 * state is VerifyOTPSuccess. In that case it picks a screen from the returned authentication step,
 * passes the view model's navigationModel to that screen, and hands the screen to onNavigate.
 */
package app.otp.verification

import androidx.compose.runtime.State
import app.enums.AuthenticationStep
import loan.event.ResponseStateMessage
import kotlinx.coroutines.CoroutineScope
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel
import telronix.RegisterOtpResult
import telronix.VerifyOTPSuccess

// Once the OTP is verified, opens the registration screen for the returned authentication step.
class VerifyOtpNavigationEffect(
    val onNavigate: (EvraBexRegisterScreens) -> Unit,
    val viewModel: ShakarVerifyOtpViewModel,
    val resultState: State<ResponseStateMessage?>,
    val viewState: State<RegisterOtpResult?>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null response message means no navigation on this call, whatever the view state holds.
        if (resultState.value != null) {
            // Any view state other than VerifyOTPSuccess, including null, falls to the empty else
            // branch and navigates nowhere.
            when (viewState.value) {
                is VerifyOTPSuccess -> {
                    // The explicit cast is needed because a State's value is read through a
                    // getter, so Kotlin cannot smart-cast it after the is check.
                    val result = (viewState.value as VerifyOTPSuccess).verifyOtpResponse
                    // This when is used as an expression and has no else branch, so every
                    // AuthenticationStep must map to a screen here, and a new step will not
                    // compile until it is added.
                    val nextScreen =
                        when (result.state) {
                            AuthenticationStep.START, AuthenticationStep.WAITING_FOR_SHAHKAR ->
                                EvraBexRegisterScreens.AuthenticationState(viewModel.navigationModel, fetchVideoCompare = false)
                            AuthenticationStep.SHAHKAR_CONFIRMED ->
                                EvraBexRegisterScreens.Birthday(viewModel.navigationModel)
                            AuthenticationStep.BIRTH_DATE_CONFIRMED ->
                                EvraBexRegisterScreens.CalnoVexSerial(viewModel.navigationModel)
                            // IMAGE_RECEIVED leads to the same CalnoVexSerial screen as
                            // BIRTH_DATE_CONFIRMED.
                            AuthenticationStep.IMAGE_RECEIVED ->
                                EvraBexRegisterScreens.CalnoVexSerial(viewModel.navigationModel)
                            // customerExist is compared with true, so null counts as no customer:
                            // AUTHENTICATED with customerExist null opens IdentifyInformation.
                            AuthenticationStep.AUTHENTICATED ->
                                if (result.customerExist == true) {
                                    EvraBexRegisterScreens.AuthenticationState(viewModel.navigationModel, fetchVideoCompare = false)
                                } else {
                                    EvraBexRegisterScreens.IdentifyInformation(viewModel.navigationModel)
                                }

                            AuthenticationStep.IMAGE_UPLOADED ->
                                EvraBexRegisterScreens.VideoAuthentication(viewModel.navigationModel)

                            // These in-progress and waiting steps show AuthenticationState with
                            // fetchVideoCompare = false, the same as START and WAITING_FOR_SHAHKAR.
                            AuthenticationStep.WAITING_FOR_BIRTH_DATE_CONFIRMATION,
                            AuthenticationStep.WAITING_FOR_IMAGE,
                            AuthenticationStep.IMAGE_UPLOADING,
                            AuthenticationStep.VIDEO_UPLOADING,
                            AuthenticationStep.VIDEO_UPLOADED,
                            AuthenticationStep.WAITING_FOR_VIDEO_CONFIRMATION,
                            AuthenticationStep.LIVENESS, AuthenticationStep.VIDEO, AuthenticationStep.AUDIO,
                            -> EvraBexRegisterScreens.AuthenticationState(viewModel.navigationModel, fetchVideoCompare = false)
                        }
                    // Called at most once per invocation, and only on the success path.
                    onNavigate(nextScreen)
                }
                else -> {}
            }
        }
    }
}
