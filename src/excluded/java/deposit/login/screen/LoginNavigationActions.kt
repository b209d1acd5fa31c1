package deposit.login.screen

import mobile.banking.domain.account.login.interactors.authentication.state.DepositLoginMainViewState
import mobile.banking.presentation.account.login.ui.main.DepositLoginMainViewModel

/**
 * The login route's navigation steps: each opens its screen, then puts the view state back to
 * None, so coming back to the login screen does not repeat the last navigation (as the account
 * login route does for the same states).
 */
internal fun onUpdateUsed(
    navigateToForceUpdate: () -> Unit,
    viewModel: DepositLoginMainViewModel,
    event: Any?,
) {
    navigateToForceUpdate()
    viewModel.setViewState(DepositLoginMainViewState.None)
}

internal fun navigateToAuthorizationScreen(
    navigateToAuthorization: () -> Unit,
    viewModel: DepositLoginMainViewModel,
) {
    navigateToAuthorization()
    viewModel.setViewState(DepositLoginMainViewState.None)
}

/**
 * The route's biometric check: nothing once it has run on this screen; a device whose biometric
 * cannot be used gets the reason; a user without biometric login gets the request to activate
 * it; else the biometric prompt opens.
 */
internal fun handleBiometricAuth(
    hasBiometric: Boolean,
    hasPermission: () -> Boolean,
    showFetchDialog: () -> Unit,
    action: () -> Unit,
    hasShown: () -> Boolean,
    showLoginRequestDialog: () -> Boolean,
) {
    if (!hasBiometric || hasShown()) return
    when {
        !hasPermission() -> showFetchDialog()
        !showLoginRequestDialog() -> action()
    }
}
