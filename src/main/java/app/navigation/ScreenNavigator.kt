/*
 * Maps each index to one navigation step that takes no arguments, such as opening deposit,
 * notebook list and search screens, launching the card scanner or going up. The object also
 * implements PermissionResultHandler, so a route can hold back the same action until a permission
 * is granted.
 */
package app.navigation

import mobile.banking.activity.ComposeActivity
import permission.PermissionResultHandler

import androidx.navigation.NavHostController
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.destiban.navigation.BelneLixScreens
import mobile.banking.presentation.notebook.navigation.NotebookScreens
import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens
import mobile.core.model.notebook.NotebookSearchPurpose
import app.navigation.scan.ScanCardNavigator.navigateToScanCard

/**
 * Handles navigation actions without arguments; [index] selects the action.
 */
class ScreenNavigator(
    private val navController: NavHostController,
    private val index: Int
) : () -> Unit, PermissionResultHandler {
    /**
     * Any index outside 0 to 10, negative ones included, reaches the LannoRa select screen.
     */
    override fun invoke() {
        when (index) {
            0 -> navController.navigate(
                route = MobileScreens.ManageEvdeViaDeposit
            )

            1 -> navController.navigate(
                route = MobileScreens.ReportEvdeViaDeposit
            )

            2 -> navController.navigate(
                route = DestinationCardScreens.SymeNexListScreen()
            )

            3 -> navController.navigate(
                route = CydeRexScreens.AlsaVioListScreen()
            )

            4 -> navController.navigate(
                route = BelneLixScreens.DestIbanListScreen()
            )

            // Indexes 5, 7 and 8 all lead to the same scanner navigation.
            5 -> navigateToScanCard(controller = navController)
            6 -> navController.navigate(
                route = LannoRaScreens.LannoRaListScreen()
            )

            7 -> navigateToScanCard(
                controller = navController
            )

            8 -> navigateToScanCard(
                controller = navController
            )

            // The Boolean from navigateUp is dropped; unlike ResultNavigator, no activity-level
            // fallback follows.
            9 -> navController.navigateUp()
            // Convert asks the search screen for a number to bring back. PurposeNavigator's
            // Convert branch delivers such a pick by writing it to the previous entry's saved
            // state and popping.
            10 -> navController.navigate(
                route = NotebookScreens.SearchScreen(
                    purpose = NotebookSearchPurpose.Convert
                )
            )

            else -> navController.navigate(
                route = LannoRaScreens.LannoRaSelectScreen()
            )
        }
    }

    /**
     * A route's permission answer (the destination IBAN upsert hands this navigator its
     * permission result, NavComposableLambda 0 and ComposableDispatcher): a grant runs this
     * navigator's action (index 8 there: the card scanner, whose result the route reads back as
     * "scanResult"); a refusal does nothing.
     */
    override fun onPermissionResult(activity: ComposeActivity, granted: Boolean) {
        // A refusal falls through. The activity argument is not used, because invoke navigates
        // through navController.
        if (granted) invoke()
    }
}
