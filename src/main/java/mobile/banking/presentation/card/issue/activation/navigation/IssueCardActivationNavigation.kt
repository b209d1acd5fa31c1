/*
 * Registers a nested navigation graph for card activation that opens on the request screen and
 * ends on the result screen. A response reported by the request screen becomes the argument of the
 * result destination.
 */
package mobile.banking.presentation.card.issue.activation.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import androidx.navigation.navigation
import mobile.core.model.card.issue.IssueCardActivationResponseDomainEntity
import mobile.banking.presentation.card.issue.activation.ui.request.IssueCardActivationRequestRoute
import mobile.banking.presentation.card.issue.activation.ui.result.IssueCardActivationResultRoute
import kotlin.reflect.KClass
import mobile.banking.presentation.common.navigation.MobileScreens

const val ISSUE_CARD_ACTIVATION_RESULT_ARG = "issueCardActivationResultArg"

fun NavGraphBuilder.issueCardActivationNavigation(
    navController: NavController,
    route: KClass<*> = MobileScreens.IssueCardActivation::class,
    startDestination: Any = IssueCardActivationScreens.Request(null, false),
) = navigation(startDestination = startDestination, route = route, typeMap = emptyMap()) {
    composable<IssueCardActivationScreens.Request> {
        // remember keeps one callback instance across recompositions, so the route is not handed a
        // new lambda each time it recomposes.
        IssueCardActivationRequestRoute(navigateToResult = remember {
            { it: IssueCardActivationResponseDomainEntity ->
                navController.navigate(
                    IssueCardActivationScreens.Result(it),
                    navOptions {
                        // popUpTo(0) clears the whole back stack, so Back from the result screen
                        // does not reopen the request form.
                        popUpTo(0)
                    })
            }
        })
    }
    // The typeMap lets navigation decode the response object that Result carries as its argument.
    composable<IssueCardActivationScreens.Result>(typeMap = IssueCardActivationScreens.Result.typeMap) {
        IssueCardActivationResultRoute()
    }
}
