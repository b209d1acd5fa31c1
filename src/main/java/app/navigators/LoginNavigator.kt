package app.navigators

import androidx.navigation.NavController
import mobile.banking.presentation.account.login.navigation.DEPOSIT_SERVICES_ROUTE

/**
 * The deposit login graph's navigator (NavComposableLambda case 3 reads it from its first slot):
 * after the login it opens the deposit services, as the graph's own main screen does.
 */
class LoginNavigator(private val navController: NavController) {
    fun navigateToDepositServices() {
        navController.navigate(DEPOSIT_SERVICES_ROUTE)
    }
}
