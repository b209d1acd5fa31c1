/*
 * Defines the route strings for the card deposit menu and its two sub-screens, plus NavController
 * helpers that navigate to each sub-screen. A graph-builder function registers the menu screen and
 * turns its row taps into the caller's navigation callbacks.
 */
package mobile.banking.presentation.card.pelvovo

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * Route of the item-list screen and the default for pelvoVoForCardNavigation.
 */
const val MANAGE_CARD_DEPOSIT_ROUTE = "PelvoVoForCardItemList"

const val MANAGE_CARD_SUB_DEPOSIT_ROUTE = "ManageEvdeViaDeposit"
const val REPORT_CARD_SUB_DEPOSIT_ROUTE = "ReportEvdeViaDeposit"

fun NavController.navigateToManageCardSubDeposit() =
    navigate(MANAGE_CARD_SUB_DEPOSIT_ROUTE)
fun NavController.navigateToReportCardSubDeposit() =
    navigate(REPORT_CARD_SUB_DEPOSIT_ROUTE)


fun NavGraphBuilder.pelvoVoForCardNavigation(
    navController: NavController,
    route: String = MANAGE_CARD_DEPOSIT_ROUTE,
    navigateToManageSubDeposit: () -> Unit,
    navigateToReportDeposit: () -> Unit

) {
    composable(
        route = route
    ) {
        // The route string is matched against the two constants; any other string matches no
        // branch and does nothing. Because the remember has no keys, the lambda built on first
        // composition is kept.
        val onItemClicked = remember {
            { item: String ->
                when (item) {
                    MANAGE_CARD_SUB_DEPOSIT_ROUTE -> navigateToManageSubDeposit()
                    REPORT_CARD_SUB_DEPOSIT_ROUTE -> navigateToReportDeposit()
                }
            }
        }
        ManageCardDepositItemListRoute(onItemClicked = onItemClicked)
    }
}
