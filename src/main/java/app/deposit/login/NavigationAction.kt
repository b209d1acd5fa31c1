/*
 * When invoked, runs one back-stack operation on the given NavController, chosen by action; type
 * names the destination it works against.
 */
package app.deposit.login

import androidx.navigation.NavController
import androidx.navigation.navOptions

import mobile.banking.presentation.account.login.navigation.DepositLoginScreens

class NavigationAction(private val action: Int, private val navController: NavController, private val type: Any) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                navController.popBackStack(type, inclusive = false)
            }
            1 -> {
                navController.popBackStack(type, inclusive = false)
            }
            // Only action 2 moves forward. It opens the AuthorizationType screen and removes
            // everything up to and including type, so back does not return there. Actions 0, 1, 3
            // and any other value pop back to type and keep it on top.
            2 -> {
                navController.navigate(
                    route = DepositLoginScreens.AuthorizationType(),
                    navOptions {
                        popUpTo(type){
                            inclusive = true
                        }
                    }
                )
            }
            3 -> {
                navController.popBackStack(type, inclusive = false)
            }
            else -> {
                navController.popBackStack(type, inclusive = false)
            }
        }
    }

}
