package mobile.banking.compose.screens.afterLoginUpdate.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import app.navigation.actions.NavigationActionHandler
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * The after-login update graph (update information, new and current features, change log) for the
 * string-route host: the destinations NavigationActionHandler.registerAppUpdateScreens registers for the
 * typed host too. As there, a start route of this graph's own screen type replaces the default
 * start (the update information screen); any other value, or null, keeps it.
 */
fun NavGraphBuilder.afterLoginUpdateNavigation(navController: NavController, startRoute: Any? = null) {
    navigation<MobileScreens.UpdateAfterLogin>(
        startDestination = startRoute as? AfterLoginUpdateScreens
            ?: AfterLoginUpdateScreens.UpdateAfterLoginInformation()
    ) {
        NavigationActionHandler.registerAppUpdateScreens(navController)(this)
    }
}
