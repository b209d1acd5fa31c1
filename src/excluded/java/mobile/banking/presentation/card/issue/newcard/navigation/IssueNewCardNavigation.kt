package mobile.banking.presentation.card.issue.newcard.navigation

import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import mobile.banking.activity.ComposeActivity
import mobile.core.model.card.issue.IssueNewCardResponseDomainEntity
import mobile.banking.presentation.card.issue.newcard.ui.request.IssueNewCardRequestRoute
import mobile.banking.presentation.card.issue.newcard.ui.result.IssueNewCardResultRoute
import mobile.banking.presentation.common.navigation.navigateWithBundle
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import mob.banking.android.R
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader

const val ISSUE_NEW_CARD_DEFAULT_DEPOSIT = "issueNewCardDefaultDeposit"
const val ISSUE_NEW_CARD_RESULT_ARG = "issueNewCardResultArg"

/**
 * The deposit travels in a bundle rather than the route string, so a null value is passed through
 * as an absent default.
 */
fun NavController.navigateToIssueNewCard(
    defaultDeposit: String?,
    navOptions: NavOptions? = null
) {
    navigateWithBundle(
        "IssueNewCard",
        bundleOf(
            ISSUE_NEW_CARD_DEFAULT_DEPOSIT to defaultDeposit
        ),
        navOptions = navOptions
    )
}

/**
 * The route default must match the string used by navigateToIssueNewCard, or that navigation finds
 * no destination.
 */
fun NavGraphBuilder.issueNewCardNavigation(
    navController: NavController,
    route: String = "IssueNewCard",
    startDestination: String = IssueNewCardScreens.Request.route,
    navigateToCardDelivery: (String?) -> Unit
) {
    navigation(
        startDestination = startDestination,
        route = route
    ) {
        composable(route = IssueNewCardScreens.Request.route) {
            // Despite its name, this callback opens the guide screen within the flow rather than
            // leaving it.
            val backToLogin = remember {
                {
                    navController.navigate(IssueNewCardScreens.IssueNewCardGuide.route)
                }
            }
            // Remembered so the lambda keeps its identity across recompositions and does not force
            // the request route to recompose.
            val navigateToResult = remember {
                { result: IssueNewCardResponseDomainEntity? ->
                    navController.navigateWithBundle(IssueNewCardScreens.Result.route, bundleOf(ISSUE_NEW_CARD_RESULT_ARG to result))
                }
            }
            IssueNewCardRequestRoute(
                navigateToIssueNewCardResult = navigateToResult,
                navigateToRules = backToLogin
            )
        }
        composable(route = IssueNewCardScreens.Result.route) {
            val onNavigateToCardDelivery = remember {
                { deliveryArg: String? -> navigateToCardDelivery(deliveryArg) }
            }
            IssueNewCardResultRoute(
                navigateToCardDelivery = onNavigateToCardDelivery,
                onLaterButtonClicked = {
                    (navController.context as ComposeActivity).finish()
                },
            )
        }

        composable(
            route = IssueNewCardScreens.IssueNewCardGuide.route,
        ) {
            issueNewCardGuide(this, it)
        }
    }
}

/**
 * Ignores the back stack entry; title comes from string resources, while the second argument is
 * passed as a fixed literal.
 */
val issueNewCardGuide: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    JCLoadHtmlFileWithHeader(
        stringResource(R.string.issue_new_card_guide_title),
        "diba",
    )
}
