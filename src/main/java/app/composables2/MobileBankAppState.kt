package app.composables2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Stable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavHostController
import androidx.navigation.navOptions
import androidx.navigation.toRoute
import app.core.state.AppStateHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import mobile.banking.application.MobileApplication
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.topleveltabs.navigation.TopLevelTab

/**
 * Holds navigation state for the top-level tabs and the highlight flow for the bottom bar.
 */
@Stable
class MobileBankAppState(
    val navController: NavHostController,
    val coroutineScope: CoroutineScope,
) {
    val currentDestinationState: MutableState<NavDestination?> = mutableStateOf(null)

    val topLevelDestinations: List<TopLevelTab> = TopLevelTab.entries

    @Composable
    fun getCurrentTopLevelDestination(): TopLevelTab? {
        val collectAsState by
        navController.currentBackStackEntryFlow.collectAsState(null)
        // A null back stack entry keeps the last known destination instead of clearing it.
        collectAsState?.destination?.let {
            currentDestinationState.value = it
        }
        // Returns null when the current destination is not a TopLevelTabs route, so no tab shows
        // as selected.
        return currentDestinationState.value?.takeIf {
            it.hasRoute(MobileScreens.TopLevelTabs::class)
        }?.let {
            TopLevelTab.entries.firstOrNull { topLevelDestination ->
                navController.currentBackStackEntry?.toRoute<MobileScreens.TopLevelTabs>()?.screen == topLevelDestination.route
            }
        }
    }

    fun navigateToTopLevelDestination(topLevelDestination: TopLevelTab) {
        val topLevelNavOptions = navOptions {
            // Popping to the start destination keeps one tab's stack at a time (screens opened
            // from a tab are popped when another tab is chosen).
            popUpTo(navController.graph.findStartDestination().id) {
                saveState = true
            }
            // launchSingleTop gives the one TopLevelTabs entry the chosen tab rather than pushing a
            // duplicate. Every tab is that one start destination, so the pop above saves an empty
            // stack under it, which restoreState would "restore" instead of switching the tab.
            launchSingleTop = true
            restoreState = false
        }

        navController.navigate(MobileScreens.TopLevelTabs(topLevelDestination.route), topLevelNavOptions)
    }

    /**
     * The exit event is combined only to trigger re-emission; its value is discarded and the
     * highlight set is passed through.
     */
    val appStateFlow = combine(
        MobileApplication.AppViewModel.refreshTrigger,
        AppStateHolder.stateFlow,
    ) { _, highlightedTabs ->
        highlightedTabs
    }.stateIn(coroutineScope, SharingStarted.WhileSubscribed(), emptySet())

}
