package mobile.banking.activity

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.composables2.MobileBankAppState
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import app.composables2.JCMobileBankApp
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * ComposeActivity's content. Builds the nav controller and the app state that the routes read back
 * from the activity (navHostController, charge), reports every destination change to the
 * activity's listener and hosts the app (JCMobileBankApp) from the start destination handleIntent
 * gave the view model ("composeStartDestination"); composeStartRoute goes to the graph as its arguments. Without a
 * start destination nothing is hosted (handleIntent has already shown the failure and finished).
 */
@Composable
fun AppScreen(
    context: ComposeActivity,
    windowSizeClass: WindowSizeClass,
    composeStartRoute: Any?,
    destinationChangeListener: NavController.OnDestinationChangedListener,
) {
    val navController = rememberNavController()
    val coroutineScope = rememberCoroutineScope()
    val appState = remember(navController, coroutineScope) { MobileBankAppState(navController, coroutineScope) }
    context.navHostController = navController
    context.charge = appState

    DisposableEffect(navController, destinationChangeListener) {
        navController.addOnDestinationChangedListener(destinationChangeListener)
        onDispose { navController.removeOnDestinationChangedListener(destinationChangeListener) }
    }

    // The start destination handleIntent handed the view model ("composeStartDestination").
    val startDestination = context.viewModel.exitMessageFlow.collectAsState().value as? MobileScreens ?: return
    // The app's frame (bank background, bottom bar of the top-level tabs) hosts the graph; its
    // content wires the graph's handlers to startFirstActivity, the tab switch and finish.
    JCMobileBankApp(Modifier, appState, startDestination, composeStartRoute, context.viewModel)
}
