package mobile.banking.presentation.card.pin.pin2.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import mobile.banking.presentation.common.navigation.MobileScreens
import quaveto.IssueCardSecondPinRoute

/**
 * The card number travels in the typed route (MobileScreens.IssueCardSecondPin) that the activity's start
 * destination or a navigate call builds; the view model reads it from its saved state.
 */
fun NavGraphBuilder.issueCardSecondPinNavigation(
    navController: NavController,
) {
    composable<MobileScreens.IssueCardSecondPin> {
        IssueCardSecondPinRoute()
    }
}
