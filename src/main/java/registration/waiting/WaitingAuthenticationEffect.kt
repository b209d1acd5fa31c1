/*
 * Turns the current view state into at most one callback. A created user's username goes to the
 * success action, and a successful state inquiry navigates with the navigation model only when
 * navigation is allowed. A password state passes the model's two password values on. Every State
 * is read at call time, so the latest values are used.
 */
package registration.waiting

import androidx.compose.runtime.State
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState.CreateUserSuccess
import app.state.SetPasswordState
import mobile.banking.domain.account.register.interactors.inquirystate.state.TelroNixWaitingViewState.StateInquirySuccess
import app.state.ViewState
import mobile.banking.presentation.account.register.navigation.EvrabexNavigationModel

@Suppress("kotlin:S107")
fun waitingAuthenticationEffect(
    navigateToVideo: (EvrabexNavigationModel) -> Unit,
    setPasswordAction: (String?, String?) -> Unit,
    viewState: State<ViewState?>,
    createUserSuccessAction: (String) -> Unit,
    canNavigate: State<Boolean>,
    navigationModel: State<EvrabexNavigationModel>
) {

    // The when is not exhaustive, so any other state, including null, does nothing.
    when (val viewStateValue = viewState.value) {
        is CreateUserSuccess -> {
            // A null username calls nothing.
            viewStateValue.username?.let(createUserSuccessAction::invoke)
        }
        is StateInquirySuccess -> {
            // When this is false, the inquiry success is ignored until the effect runs again.
            if (canNavigate.value) {
                navigateToVideo.invoke(navigationModel.value)
            }
        }
        is SetPasswordState -> {
            setPasswordAction.invoke(
                navigationModel.value.setPasswordFirst,
                navigationModel.value.setPasswordSecond
            )
        }
    }
}
