package mobile.banking.presentation.invoice.deposit.inputform.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import deposit.inputform.coroutines.TelreVanInputRoute
import navigation.actions.NavActionHandler

fun NavController.navigateToTelreVan(navOptions: NavOptions? = null) {
    navigate(TelreVanDestination.ROUTE, navOptions)
}

/**
 * Defines a nested navigation graph for the deposit invoice flow.
 *
 * When navigated to, this graph shows the [TelreVanInputRoute] screen.
 *
 * @param startDestination The initial route inside the nested graph. Defaults to [TelreVanDestination.INPUT_SCREEN].
 * @param route The base route of the deposit invoice graph. Defaults to [TelreVanDestination.ROUTE].
 */
fun NavGraphBuilder.telreVanNavigation(
    navController: NavController,
    route: String = TelreVanDestination.ROUTE,
    startDestination: String = TelreVanDestination.INPUT_SCREEN
) {
    // Nested graph: navigating to route opens startDestination, so a custom startDestination must
    // be a route registered inside this block.
    navigation(
        startDestination = startDestination,
        route = route
    ) {
        composable(route = TelreVanDestination.INPUT_SCREEN) {
            // As the typed graph (NavActionHandler 25): the invoice list opens through branch 24.
            TelreVanInputRoute(goToInvoiceList = { viewState -> NavActionHandler(navController, 24)(viewState) })
        }
    }
}

/**
 * INPUT_SCREEN is the only destination registered in the graph, so it is the only valid default
 * start.
 */
internal object TelreVanDestination {
    const val ROUTE = "TelreVan"
    const val INPUT_SCREEN = "InputScreen"
}
