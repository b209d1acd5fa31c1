package app.navigation.scan

import androidx.navigation.NavController
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * Navigation helper for scan card screen.
 *
 * Provides navigation methods to navigate to scan card.
 */
object ScanCardNavigator {

    /**
     * Navigates to scan card screen.
     *
     * @param controller The NavController for navigation.
     */
    fun navigateToScanCard(controller: NavController) {
        // Navigates by the typed screen object rather than a string route, so the destination must
        // be registered under that type in the graph.
        controller.navigate(MobileScreens.ScanCardScreen)
    }
}
