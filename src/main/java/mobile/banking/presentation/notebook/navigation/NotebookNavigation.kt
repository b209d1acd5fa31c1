/*
 * Builds a nested navigation graph that holds a notebook type list screen and a notebook search
 * screen. On the list screen, a clicked type screen is routed to the matching caller callback, and
 * search opens the search destination with the Normal purpose. The search destination watches a
 * refresh flag in its back stack entry's saved state. It copies that flag into a
 * LannoRaListViewModel scoped to the same entry.
 */
package mobile.banking.presentation.notebook.navigation

import mobile.core.model.notebook.NotebookSearchPurpose
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.notebook.model.NumberProvider as NotebookDomainEntity
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.notebook.manage.ManageNotebookTypeListRoute
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import app.notebook.search.NotebookSearchRoute
import app.navigation.NavigationHandler
import app.navigation.PurposeNavigator
import androidx.navigation.NavHostController
import mobile.banking.util.Log

/**
 * Key used in both the back stack entry's saved state and the view model's saved state.
 */
const val REFRESH_LIST_KEY = "REFRESH_LIST_KEY"

fun NavGraphBuilder.manageNotebookTypeListNavigation(

    navController: NavController,
    route: String = "Notebook",
    startDestination: String = "NotebookTypeListScreen",
    navigateToDestinationCard: () -> Unit,
    navigateToCydeRex: () -> Unit,
    navigateToBelneLix: () -> Unit,
    navigateToLannoRa: () -> Unit,
    navigateToUpsertNotebook: (NotebookDomainEntity?) -> Unit,
    onNotebookItemClicked: (NotebookDomainEntity) -> Unit,
) {
    // The graph is reachable under `route`, and opening it lands on `startDestination`.
    navigation(startDestination = startDestination, route = route) {
        composable("NotebookTypeListScreen") {
            ManageNotebookTypeListRoute(
                onItemClicked = remember {
                    { notebookScreen: MobileScreens ->
                        when (notebookScreen) {
                            // Only these four screens have a callback; any other MobileScreens
                            // value does nothing.
                            MobileScreens.DestinationCard -> navigateToDestinationCard()
                            MobileScreens.CydeRex -> navigateToCydeRex()
                            MobileScreens.BelneLix -> navigateToBelneLix()
                            MobileScreens.LannoRaScreen -> navigateToLannoRa()
                            else -> {
                            }
                        }
                    }
                },
                onSearchClicked = remember {
                    {
                        navController.navigate(NotebookScreens.SearchScreen(NotebookSearchPurpose.Normal))
                    }
                }
            )
        }
        // Typed destination: the search purpose is carried as a route argument.
        composable<NotebookScreens.SearchScreen> {
            NotebookSearchRoute(
                navigationHandler = NavigationHandler(navController as NavHostController, 1),
                purposeNavigator = PurposeNavigator(navController, 0)
            )
            // Reads false until something stores a value under the key.
            val state = it.savedStateHandle
                .getStateFlow(REFRESH_LIST_KEY, false)
                .collectAsStateWithLifecycle()
            // Keyed on the flag's value, so the block runs once at first composition and again
            // each time the flag changes.
            LaunchedEffect(state.value) {
                // Uses this entry's store, so the view model is the one scoped to the search entry
                // and is created if absent. If that fails, the error is logged and the copy step
                // is skipped.
                val viewModel = try {
                    ViewModelProvider(
                        it.viewModelStore,
                        HiltViewModelFactory(navController.context, it)
                    )[LannoRaListViewModel::class.java]
                } catch (e: Exception) {
                    Log.e("hiltViewModelException", e.message)
                    null
                }
                viewModel?.savedStateHandle?.set(
                    REFRESH_LIST_KEY,
                    state.value
                )
                // Setting the flag back to false lets a later true count as a change and run the
                // block again. The reset itself also reruns the block, which then copies false
                // into the view model.
                if (state.value) {
                    it.savedStateHandle[REFRESH_LIST_KEY] = false
                }
            }
        }
    }

}
