/*
 * Turns each login event held in loginState into a single caller callback and then resets the view
 * model to DepositLoginDefault, imported here as LoginViewState. Loading, success, authorization,
 * idle and forget-password events each have their own branch. Any other event value is ignored,
 * with no callback and no reset.
 */
package deposit.login.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import app.login.event.Authorization as LoginAuthorizationEvent
import app.login.event.LoginEvent
import app.login.event.LoginIdle
import app.login.event.ShowLoading as LoginLoading
import app.login.event.LoginSuccess
import app.login.event.ForgetPasswordSuccess as LoginForgetPasswordSuccess
import app.login.event.DepositLoginDefault as LoginViewState
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel

@Composable
internal fun LoginStateEffect(
    viewModel: DepositLoginMainViewModel,
    loginState: State<LoginEvent>,
    onLoading: () -> Unit,
    onSuccess: () -> Unit,
    onError: () -> Unit,
    onIdle: () -> Unit,
    onFailure: (String) -> Unit
) {
    // Keyed on the State value, so each new event in the holder restarts this block.
    LaunchedEffect(loginState.value) {
        when (loginState.value) {

            // The callback always runs before the reset, so the caller reacts while the view model
            // still holds the event.
            LoginLoading -> {
                onLoading()
                viewModel.setViewState(LoginViewState)
            }

            is LoginSuccess -> {
                onError()
                viewModel.setViewState(LoginViewState)
            }

            is LoginAuthorizationEvent -> {
                onSuccess()
                viewModel.setViewState(LoginViewState)
            }

            LoginIdle -> {
                onIdle()
                viewModel.setViewState(LoginViewState)
            }

            is LoginForgetPasswordSuccess -> {
                val current = loginState.value
                // The when subject is a property read on State, so it cannot be smart-cast; the
                // value is read again and checked before link is reachable.
                if (current is LoginForgetPasswordSuccess) {
                    onFailure(current.link)
                    viewModel.setViewState(LoginViewState)
                }
            }

            else -> Unit
        }
    }
}
