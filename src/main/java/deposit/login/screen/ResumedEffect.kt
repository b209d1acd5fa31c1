/*
 * Checks once, when the effect starts, whether to offer biometric login. It calls onBiometricLogin
 * if the login event is not DepositLoginInitial, the lifecycle is RESUMED and the view model
 * reports biometrics as available.
 */
package deposit.login.screen

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.currentStateAsState
import app.login.event.LoginEvent
import app.login.event.DepositLoginInitial as LoginIdle
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel

@Suppress("MemberNameEqualsClassName")
@Composable
internal fun ResumedEffect(
    viewModel: DepositLoginMainViewModel,
    navState: State<LoginEvent>,
    onBiometricLogin: () -> Unit,
) {
    val lifecycler = LocalLifecycleOwner.current.lifecycle
    val state = lifecycler.currentStateAsState()
    // Keyed on the lifecycle object rather than its state, so later resumes do not rerun the
    // check.
    LaunchedEffect(lifecycler) {
        if (navState.value != LoginIdle && state.value == Lifecycle.State.RESUMED) {
            if (viewModel.isBiometricLoginAvailable()) {
                onBiometricLogin()
            }
        }
    }
}
