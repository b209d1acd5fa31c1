/*
 * Builds a nested navigation graph with three screens for saved destination IBAN entries: list,
 * select and upsert, plus NavController helpers that open them. Screens pass data through
 * back-stack saved state handles. The upsert screen sets REFRESH_LIST_KEY to true on the entry
 * below it, and the list and select screens observe that key, copy it into a DestIbanListViewModel
 * and then reset it. The select screen returns its choice under "belneLix", either to the previous
 * entry or, when nothing is below it and the activity was started for a result, as an activity
 * result.
 */
package mobile.banking.presentation.notebook.destiban.navigation

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ComposeActivity
import mobile.core.model.notebook.BelneLixDomainEntity as DestinationIbanDomainEntity
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.common.navigation.navigateBackOrFinish
import mobile.banking.presentation.notebook.destiban.list.DestIbanListRoute
import mobile.banking.presentation.notebook.destiban.list.DestIbanListViewModel
import mobile.banking.presentation.notebook.destiban.select.BelneLixSelectRoute
import mobile.banking.presentation.notebook.destiban.upsert.UpsertBelneLixRoute
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

const val EDIT_DESTINATION_IBAN_NAVIGATION_MODEL_KEY = "editBelneLixNavigationKey"

fun NavController.navigateToSelectBelneLix(
    selectedIban: String? = null,
) {
    // After navigate, the current entry is the select screen just pushed, so the preset IBAN lands
    // in that screen's own saved state, and only when AppUtils.hasText accepts it.
    navigateToBelneLix(BelneLixScreens.DestIbanSelectScreen())
    if (AppUtils.hasText(selectedIban)) {
        currentBackStackEntry?.savedStateHandle?.set("selectedDestination", selectedIban)
    }
}

fun NavController.navigateToUpsertBelneLix(belneLixDomainEntity: DestinationIbanDomainEntity?) {
    navigate(BelneLixScreens.UpsertDestIbanScreen(belneLixDomainEntity))
}

fun NavController.navigateToBelneLix(screen: BelneLixScreens) {
    navigate(screen)
}

fun NavGraphBuilder.belneLixNavigation(
    navController: NavController,
    route: String = "BelneLix",
    startDestination: String?,
) {

    // With a null startDestination the graph starts at the "DestIbanListScreen" route string.
    val subGraph =
        NavGraphBuilder(provider, startDestination ?: "DestIbanListScreen", route)

    // The host must be a ComposeActivity, or this cast throws when the graph is built; the select
    // and upsert screens use it to set results and finish.
    val currentActivity = navController.context as ComposeActivity

    subGraph.composable<BelneLixScreens.DestIbanListScreen> {
        DestIbanListRoute(
            navigateToUpsert = { entity ->
                navController.navigateToUpsertBelneLix(entity)
            },
            navigateToTransfer = { sheba ->
                if (AppUtils.isLoggedIn()) {
                    // Logged-in users go to CardTransferActivity with the IBAN under
                    // "key_transfer_sheba"; everyone else goes to the inquiry screen inside this
                    // NavController.
                    val activity = navController.context as ComposeActivity
                    val intent = Intent(activity, CardTransferActivity::class.java)
                    intent.putExtra(
                        "key_transfer_sheba", sheba
                    )
                    activity.startActivity(intent)
                } else {
                    navController.navigateToInquiryScreen(destIban = sheba)
                }
            },
            onBackPressed = {
                navController.back()
            }
        )
        // The flag defaults to false and turns true when the upsert screen succeeds and returns to
        // this entry.
        val showRefresh = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
            .collectAsStateWithLifecycle()
        // Pass the refresh flag on to the list view model, then reset it
        LaunchedEffect(key1 = showRefresh.value) {
            // The view model is fetched from this entry's viewModelStore with a Hilt factory; if
            // that throws, the error is logged and forwarding is skipped for this run.
            val viewModel =
                try {
                    ViewModelProvider(
                        it.viewModelStore,
                        HiltViewModelFactory(navController.context, it)
                    ).get(DestIbanListViewModel::class.java)
                } catch (ex: Exception) {
                    Log.e("hiltViewModelException", ex.message)
                    null
                }
            viewModel?.savedStateHandle?.set(
                "REFRESH_LIST_KEY",
                showRefresh.value
            )
            // Resetting only when true stops a repeat refresh; the change back to false restarts
            // the effect once, which forwards false and then stops.
            if (showRefresh.value)
                it.savedStateHandle.set("REFRESH_LIST_KEY", false)
        }

    }

    subGraph.composable<BelneLixScreens.DestIbanSelectScreen> {
        BelneLixSelectRoute(
            onFinish = {
                navController.previousBackStackEntry?.savedStateHandle?.set(
                    "belneLix", it
                )
                val isNavigateUp = navController.navigateUp()
                if (!isNavigateUp && currentActivity.callingActivity != null) {
                    val output = Intent().putExtra("belneLix", it)
                    currentActivity.setResult(Activity.RESULT_OK, output)
                    currentActivity.finish()
                }
            },

            onCloseClicked = {
                navController.navigateBackOrFinish()
            },
            navigateToUpsert = { entity ->
                navController.navigateToUpsertBelneLix(entity)
            },
            screenNavigator = null,
            onSelected = null
        )
        // Same refresh hand-off as the list screen, into a DestIbanListViewModel scoped to this
        // select entry.
        val showRefresh = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
            .collectAsStateWithLifecycle()
        LaunchedEffect(key1 = showRefresh.value) {
            val viewModel =
                try {
                    ViewModelProvider(
                        it.viewModelStore,
                        HiltViewModelFactory(navController.context, it)
                    ).get(DestIbanListViewModel::class.java)
                } catch (ex: Exception) {
                    Log.e("hiltViewModelException", ex.message)
                    null
                }
            viewModel?.savedStateHandle?.set(
                "REFRESH_LIST_KEY",
                showRefresh.value
            )
            if (showRefresh.value)
                it.savedStateHandle.set("REFRESH_LIST_KEY", false)
        }
    }

    // The typeMap is needed because this route carries the entity as a navigation argument.
    subGraph.composable<BelneLixScreens.UpsertDestIbanScreen>(
        typeMap = BelneLixScreens.UpsertDestIbanScreen.typeMap
    ) {

        // remember keeps one callback instance across recompositions; setting the flag on the
        // previous entry is what makes the list or select effect above run.
        UpsertBelneLixRoute(onSuccess = remember {
            { _ ->
                navController.previousBackStackEntry?.savedStateHandle?.set("REFRESH_LIST_KEY", true)
                // With nothing to navigate up to, the activity is closed instead.
                if (!navController.navigateUp()) {
                    currentActivity.finish()
                }
            }
        })

    }

    // Adds the built subgraph to the outer graph builder under the given route.
    destination(subGraph)

}
