package mobile.banking.presentation.card.pin.pin1.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import mobile.banking.presentation.common.navigation.MobileScreens
import pelvivio.ui.PelviVioRoute

/**
 * The card number travels in the typed route (MobileScreens.PelviVio) that the activity's start
 * destination or a navigate call builds; the view model reads it from its saved state.
 */
fun NavGraphBuilder.pelviVioNavigation(
    navController: NavController,
) {
    composable<MobileScreens.PelviVio> {
        PelviVioRoute()
    }
}
