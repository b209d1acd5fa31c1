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
 * A first login whose password must be changed: the forced-change screen opens (the session holds
 * the entered credentials), then the view state goes back to None. No change-password link stands
 * in the server's forced-change answer, so openChangePasswordLink is not used here.
 */
internal fun onForceChangeClicked(
    navigateToForceChangePassword: () -> Unit,
    openChangePasswordLink: (String) -> Unit,
    viewModel: DepositLoginMainViewModel,
) {
    navigateToForceChangePassword()
    viewModel.setViewState(DepositLoginMainViewState.None)
}

/**
 * A returning user asked to change the password: the change log (what is new) opens first. The
 * token and the save-username choice are handed on by the route; the change-log screen takes no
 * arguments, so neither is passed further.
 */
internal fun onShowNewVersionData(
    navigateToChangeLog: () -> Unit,
    changePassToken: String?,
    save: Boolean,
) {
    navigateToChangeLog()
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
