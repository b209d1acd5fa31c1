package mobile.banking.activity

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.composables2.MobileBankAppState
import app.navigation.NavigationUtils
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab

/**
 * ComposeActivity's content. Builds the nav controller and the app state that the routes read back
 * from the activity (navHostController, charge), reports every destination change to the
 * activity's listener and hosts the app's graph from the start destination the intent carries
 * ("composeStartDestination"); composeStartRoute goes to the graph as its arguments. Without a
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

    val startDestination = context.intent.getParcelableExtra<MobileScreens>("composeStartDestination") ?: return
    NavigationUtils.MobileNavigation(
        navController = navController,
        startDestination = startDestination,
        arguments = composeStartRoute,
        viewModel = context.viewModel,
        onStartFirstActivity = { context.startFirstActivity(it == true) },
        onChangeTopLevelDestination = { appState.navigateToTopLevelDestination(it as TopLevelTab) },
        onClose = { context.finish() },
    )
}
