package app.navigation

import androidx.navigation.NavHostController
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.card.issue.activation.navigation.IssueCardActivationScreens
import app.notebook.model.NumberProvider

/**
 * Handles navigation actions that receive a single value; [index] selects the action.
 *
 * @property navController The [NavHostController] used for navigating within the app.
 */
class NavigationHandler(
    private val navController: NavHostController,
    private val index: Int
): (Any?) -> Unit {
    /**
     * The cast of data depends on index: 0 takes a String, 1 to 3 a NumberProvider, and any other
     * index a Boolean; a value of the wrong type throws ClassCastException.
     */
    override fun invoke(data: Any?) {
        when (index) {
            0 -> navController.navigate(IssueCardActivationScreens.Request(data as String, true))

            // Opens the screen of the selected notebook item.
            1 -> NavigationUtils.navigateToNotebookItem((data as NumberProvider), navController)

            // Index 2 does exactly what index 1 does.
            2 -> NavigationUtils.navigateToNotebookItem((data as NumberProvider), navController)

            // Opens the transfer for the selected notebook item.
            3 -> NavigationUtils.navigateToTransfer((data as NumberProvider), navController)

            else -> when (data as Boolean) {
                // Any index outside 0 to 3 lands here, so a negative or unknown index still casts
                // data to Boolean.
                true -> navController.navigate(EvraBexRegisterScreens.ShahkarAuthentication())
                false -> navController.navigate(EvraBexRegisterScreens.LevelsAndConditions())
            }
        }
    }
}
