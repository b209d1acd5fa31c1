package mobile.banking.presentation.deposit.open.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.navigateWithBundle
import mobile.banking.presentation.deposit.open.ui.request.OpenDepositRequestRoute
import app.deposit.result.OpenDepositResultRoute
import androidx.compose.ui.res.stringResource
import mob.banking.android.R
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader

/**
 * Bundle key shared by sender and result screen.
 */
const val OPEN_DEPOSIT_RESULT_ARG = "OpenDepositResultArg"

fun NavGraphBuilder.openDepositNavigation(
    navController: NavController,
    route: String = "OpenDeposit",
    startDestination: String = OpenDepositScreens.Request.route,
    navigateToIssueNewCard: (String?) -> Unit
) {
    // Nested graph: callers navigate to route and land on startDestination, which defaults to the
    // request screen.
    navigation(
        route = route,
        startDestination = startDestination
    ) {
        composable(OpenDepositScreens.Request.route) {
            OpenDepositRequestRoute(
                navigateToOpenDepositResult = { uiModel ->
                    navController.navigateWithBundle(
                        OpenDepositScreens.Result.route,
                        bundleOf(OPEN_DEPOSIT_RESULT_ARG to uiModel)
                    )
                }
            )
        }
        composable(OpenDepositScreens.Result.route) {
            OpenDepositResultRoute(
                navigateToIssueNewCard = { depositNumber, _ -> navigateToIssueNewCard(depositNumber) },
                navigateToIssueNewCardGuide = {
                    navController.navigate(OpenDepositScreens.IssueNewCardGuide.route)
                },
                onCloseButtonClicked = { (navController.context as ComposeActivity).finish() }
            )
        }
        composable(OpenDepositScreens.IssueNewCardGuide.route) {
            // The card rules page, as the typed graph's guide (NavComposableSingletons 7).
            JCLoadHtmlFileWithHeader(stringResource(R.string.issue_new_card_guide_title), "issue_card_rules")
        }
    }
}
