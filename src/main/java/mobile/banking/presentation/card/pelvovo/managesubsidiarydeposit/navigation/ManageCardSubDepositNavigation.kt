/*
 * Builds a nested navigation graph with string routes for an add screen and a manage screen. When
 * the add screen's callback supplies a source card and success message, it navigates to the manage
 * screen and passes both in a bundle. The graph starts at Add unless another screen is given.
 */
package mobile.banking.presentation.card.pelvovo.managesubsidiarydeposit.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import obvitor.AddEvdeViaDepositRoute
import app.callbacks2.ManageEvdeViaDepositRoute
import mobile.banking.presentation.common.navigation.navigateWithBundle

/**
 * Bundle keys for the card and its success message passed from the add screen to the manage
 * screen; whoever reads the bundle must use these same strings.
 */
const val MANAGE_CARD_SUBSIDIARY_DEPOSIT_NAVIGATION_KEY = "drabeZaNavigationKey"
const val MANAGE_CARD_SUBSIDIARY_DEPOSIT_SUCCESS_MESSAGE_NAVIGATION_KEY =
    "drabeZaSuccessMessageNavigationKey"

fun NavGraphBuilder.manageEvdeViaDepositNavigation(
    navController: NavController,
    route: String = "ManageEvdeViaDeposit",
    startDestination: ManageEvdeViaDepositScreens = ManageEvdeViaDepositScreens.Add,
) {
    // The start destination is matched by the screen's name, so it must equal one of the
    // composable routes below.
    navigation(route = route, startDestination = startDestination.name) {
        composable(route = ManageEvdeViaDepositScreens.Add.name) {
            AddEvdeViaDepositRoute { sourceCard, successMessage ->
                navController.navigateWithBundle(
                    route = ManageEvdeViaDepositScreens.ManageDrabeZa().name,
                    bundleOf(
                        MANAGE_CARD_SUBSIDIARY_DEPOSIT_NAVIGATION_KEY to sourceCard,
                        MANAGE_CARD_SUBSIDIARY_DEPOSIT_SUCCESS_MESSAGE_NAVIGATION_KEY to successMessage,
                    )
                )
            }
        }
        // name comes from the class's simple name, so ManageDrabeZa() gives "ManageDrabeZa"
        // whatever its field values. This matches the route the add callback navigates to.
        composable(route = ManageEvdeViaDepositScreens.ManageDrabeZa().name) {
            ManageEvdeViaDepositRoute()
        }
    }
}
