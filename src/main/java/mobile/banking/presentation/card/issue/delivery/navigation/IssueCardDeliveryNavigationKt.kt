/*
 * Registers and opens the issue-card delivery screen in a Compose navigation graph.
 * navigateToIssueCardDelivery bundles the default card with a change-tab flag of true and
 * navigates to the route that issueCardDeliveryNavigation registers by default. When the screen
 * reports it is finished, the handler may first switch the services activity's tab host to the
 * card tab, then finishes the hosting activity.
 */
@file:JvmName("IssueCardDeliveryNavigationKt")

package mobile.banking.presentation.card.issue.delivery.navigation

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import mob.banking.android.R
import mobile.banking.activity.ComposeActivity
import mobile.banking.activity.ServicesActivity
import mobile.banking.presentation.card.issue.delivery.ui.IssueCardDeliveryRequestRoute
import mobile.banking.presentation.common.navigation.navigateWithBundle

private const val ISSUE_CARD_DELIVERY_ROUTE = "IssueCardDelivery"

internal const val ISSUE_CARD_DELIVERY_DEFAULT_CARD_ARG = "issueCardDeliveryDefaultCardArg"

const val ISSUE_CARD_DELIVERY_CHANGE_MAIN_TAB_ARG = "issueCardDeliveryShouldChangeMainTabArg"

fun NavController.navigateToIssueCardDelivery(
    defaultCard: String?,
    navOptions: NavOptions? = null,
) = navigateWithBundle(
    ISSUE_CARD_DELIVERY_ROUTE,
    bundleOf(
        ISSUE_CARD_DELIVERY_DEFAULT_CARD_ARG to defaultCard,
        ISSUE_CARD_DELIVERY_CHANGE_MAIN_TAB_ARG to true,
    ),
    navOptions,
)

fun NavGraphBuilder.issueCardDeliveryNavigation(
    navController: NavController,
    route: String = ISSUE_CARD_DELIVERY_ROUTE,
) {
    // Throws ClassCastException unless the controller's context is a ComposeActivity; it is read
    // once, while the graph is built.
    val activity = navController.context as ComposeActivity

    composable(route) {
        IssueCardDeliveryRequestRoute(
            onDeliveryRequestFinished = { shouldChangeTab ->
                // Switch the main screen to the card tab before leaving, when requested
                if (shouldChangeTab == true) ServicesActivity.serviceActivity.tabHost.setCurrentTabByTag(
                    "tab" + activity.getString(R.string.main_tab_item_card)
                )
                activity.finish()
            },
        )
    }
}
