package app.login

import app.navigators.LoginNavigator

/**
 * The deposit login screen's "deposit services" callback (NavComposableLambda case 3, kind 0):
 * the login navigator opens the services.
 */
class DepositLoginHolder(
    private val navigator: LoginNavigator,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kind 0 is the one its caller builds.
        navigator.navigateToDepositServices()
    }
}
