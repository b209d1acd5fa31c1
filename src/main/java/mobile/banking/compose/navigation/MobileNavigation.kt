/*
 * Hosts the Compose navigation graph, made up of the Diba flow, starting at the route the caller
 * passes, and back() pops the current destination.
 */
package mobile.banking.compose.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController

import mobile.banking.compose.screens.diba.navigation.dibaNavigation

@Composable
fun MobileNavigation(startDestination: String) {
    val navController = rememberNavController()
    NavHost(navController = navController, startDestination = startDestination) {
        dibaNavigation(navController)
    }
}

fun NavController.back() {
    popBackStack()
}
