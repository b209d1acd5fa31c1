package mobile.banking.presentation.card.pelvovo.repostsubsidiarydeposit.navigation

import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.details.ReportEvdeViaDepositDetailsRoute
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.filter.ReportEvdeViaBradaRelRoute
import mobile.banking.presentation.card.managedeposit.repostsubsidiarydeposit.ui.reportlist.ReportEvdeViaDepositListRoute
import mobile.banking.presentation.card.pelvovo.REPORT_CARD_SUB_DEPOSIT_ROUTE

/**
 * Argument of the details route: the report's uniqueId, under the name the details view model
 * reads (the Details screen's itemId element).
 */
const val REPORT_CARD_SUBSIDIARY_DEPOSIT_ITEM_ID_KEY = "itemId"

/** The details route of the string host, the typed Details screen's route form. */
private const val REPORT_CARD_SUBSIDIARY_DEPOSIT_DETAILS_ROUTE = "ManageEvdeViaDeposit/Details"

/**
 * The sub-deposit report graph of the string host: filter, then the list it loads, then the
 * details of the clicked report (as the typed graph of NavActionHandler kind 13 does).
 */
fun NavGraphBuilder.reportEvdeViaDepositNavigation(
    navController: NavController,
    route: String = REPORT_CARD_SUB_DEPOSIT_ROUTE,
    startDestination: ReportEvdeViaDepositScreens = ReportEvdeViaDepositScreens.Filter,
) {
    navigation(route = route, startDestination = startDestination.route) {
        composable(route = ReportEvdeViaDepositScreens.Filter.route) {
            ReportEvdeViaBradaRelRoute(
                navigateToReportList = {
                    navController.navigate(ReportEvdeViaDepositScreens.ReportList.route)
                }
            )
        }
        composable(route = ReportEvdeViaDepositScreens.ReportList.route) {
            ReportEvdeViaDepositListRoute(
                navigateToDetails = { uniqueId ->
                    navController.navigate("$REPORT_CARD_SUBSIDIARY_DEPOSIT_DETAILS_ROUTE/$uniqueId")
                }
            )
        }
        composable(
            route = "$REPORT_CARD_SUBSIDIARY_DEPOSIT_DETAILS_ROUTE/{$REPORT_CARD_SUBSIDIARY_DEPOSIT_ITEM_ID_KEY}",
            arguments = listOf(navArgument(REPORT_CARD_SUBSIDIARY_DEPOSIT_ITEM_ID_KEY) { type = NavType.StringType }),
            enterTransition = { fadeIn() },
            exitTransition = { ExitTransition.None },
        ) {
            ReportEvdeViaDepositDetailsRoute()
        }
    }
}
