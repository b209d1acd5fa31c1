/*
 * Builds the new-card issuing flow as a nested graph of typed destinations: a request form, a
 * result screen and an HTML guide. The request screen moves to Result with the response entity.
 * Result either passes a delivery argument to the caller's navigateToCardDelivery or finishes the
 * activity.
 */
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
import kotlin.reflect.KClass
import mobile.banking.presentation.common.navigation.MobileScreens
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavBackStackEntry
import mob.banking.android.R
import mobile.banking.compose.widgets.JCLoadHtmlFileWithHeader

const val ISSUE_NEW_CARD_DEFAULT_DEPOSIT = "issueNewCardDefaultDeposit"
const val ISSUE_NEW_CARD_RESULT_ARG = "issueNewCardResultArg"

/**
 * The deposit travels in the typed Request route; the branch code is not given, so it is null.
 */
fun NavController.navigateToIssueNewCard(
    defaultDeposit: String?,
    navOptions: NavOptions? = null
) {
    navigate(
        IssueNewCardScreens.Request(defaultDeposit, null),
        navOptions = navOptions
    )
}

/**
 * The nested graph is routed by MobileScreens.IssueNewCard; navigateToIssueNewCard opens its Request screen.
 */
fun NavGraphBuilder.issueNewCardNavigation(
    navController: NavController,
    route: KClass<*> = MobileScreens.IssueNewCard::class,
    startDestination: Any = IssueNewCardScreens.Request(null, null),
    navigateToCardDelivery: (String?) -> Unit
) {
    navigation(
        startDestination = startDestination,
        route = route,
        typeMap = emptyMap()
    ) {
        composable<IssueNewCardScreens.Request> {
            // It opens the guide screen and is handed to the route as navigateToRules; remember
            // keeps the same lambda across recompositions.
            val backToLogin = remember {
                {
                    navController.navigate(IssueNewCardScreens.IssueNewCardGuide)
                }
            }
            // A null result is still navigated, so Result gets whatever the request screen
            // reported.
            val navigateToResult = remember {
                { result: IssueNewCardResponseDomainEntity? ->
                    navController.navigate(IssueNewCardScreens.Result(result))
                }
            }
            IssueNewCardRequestRoute(
                navigateToIssueNewCardResult = navigateToResult,
                navigateToRules = backToLogin
            )
        }
        // Result carries a domain entity rather than a primitive, so its typed route needs this
        // typeMap to encode and decode the argument.
        composable<IssueNewCardScreens.Result>(typeMap = IssueNewCardScreens.Result.typeMap) {
            // Forwards the delivery argument unchanged to the graph owner's callback, and stays
            // the same lambda across recompositions.
            val onNavigateToCardDelivery = remember {
                { deliveryArg: String? -> navigateToCardDelivery(deliveryArg) }
            }
            // Choosing later finishes the hosting activity instead of popping the back stack,
            // which needs the NavController's context to be a ComposeActivity.
            IssueNewCardResultRoute(
                navigateToCardDelivery = onNavigateToCardDelivery,
                onLaterButtonClicked = {
                    (navController.context as ComposeActivity).finish()
                },
            )
        }

        composable<IssueNewCardScreens.IssueNewCardGuide> {
            // The composable scope and back-stack entry pass straight through to the shared guide
            // content.
            issueNewCardGuide(this, it)
        }
    }
}

/**
 * Shows the guide title from resources above the HTML that JCLoadHtmlFileWithHeader loads, and
 * ignores the back-stack entry.
 */
val issueNewCardGuide: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    JCLoadHtmlFileWithHeader(
        stringResource(R.string.issue_new_card_guide_title),
        "diba",
    )
}
