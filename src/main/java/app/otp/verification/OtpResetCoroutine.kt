package app.otp.verification

import androidx.compose.runtime.snapshots.SnapshotStateList

import app.ui.components.ContentState
import app.ui.widgets.LoadState2

import cardactivation.ErrorState
import cardactivation.GetPhysicalCardListSuccess
import cardactivation.LoadingState
import cardactivation.UpdateChequeData as ScreenRequest

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.presentation.account.login.ui.otp.LoginOTPViewModel
import mobile.banking.presentation.account.register.ui.verifyotp.ShakarVerifyOtpViewModel

/**
 * Flow error handler that stops the registration OTP countdown and returns the screen to idle.
 */
fun <T> shakarOtpTimerErrorHandler(
    viewModel: ShakarVerifyOtpViewModel
): suspend FlowCollector<T>.(Throwable) -> Unit = { e ->
    e.message
    viewModel._remainingSecondsState.value = 0L
    viewModel._screenState.value = LoadState2.Idle
}

/**
 * Maps the card request state and the loaded list to the content state shown on screen.
 */
val physicalCardListContentState: suspend (ScreenRequest, SnapshotStateList<*>?) -> ContentState = { state, list ->
    if (list != null) {
        // A loaded list decides the state on its own: empty gives Empty and anything else gives
        // Success, whatever the request state.
        if (list.isEmpty()) ContentState.Empty else ContentState.Success
    } else if (state == ErrorState) {
        ContentState.Error
    } else if (state == LoadingState) {
        ContentState.Loading
    } else if (state is GetPhysicalCardListSuccess) {
        ContentState.Success
    } else {
        // A request state that matches none of the known ones is shown as an error.
        ContentState.Error
    }
}

/**
 * Flow error handler that stops the login OTP countdown and returns the screen to idle.
 */
fun <T> loginOtpTimerErrorHandler(
    viewModel: LoginOTPViewModel
): suspend FlowCollector<T>.(Throwable) -> Unit = { e ->
    e.message
    viewModel.countdownSeconds.value = 0L
    viewModel.loadingState.value = LoadState2.Idle
}
