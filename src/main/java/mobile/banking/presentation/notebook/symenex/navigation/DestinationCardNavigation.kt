/*
 * Builds the nested navigation graph for destination cards, with a list screen, a select screen
 * and an add/edit form, plus NavController extensions that open them. A selected card goes back to
 * the caller through the previous entry's savedStateHandle under "destinationCard". If there is
 * nothing to navigate up to, it goes back through the hosting activity's result intent instead.
 * Refresh requests arrive as "REFRESH_LIST_KEY" in an entry's savedStateHandle, are copied into
 * the entry-scoped SymeNexListViewModel, and are then cleared. The list screen can also start a
 * card transfer, which depends on login state.
 */
package mobile.banking.presentation.notebook.symenex.navigation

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
import androidx.navigation.navigation
import mobile.banking.activity.CardTransferActivity
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.common.navigation.navigateBackOrFinish
import mobile.banking.presentation.notebook.symenex.list.SymeNexListRoute
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import app.flow7.DestinationCardSelectRoute
import mobile.banking.presentation.notebook.symenex.upsert.UpsertDestinationCardRoute
import mobile.banking.presentation.transfer.card.navigation.navigateToInquiry
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

/**
 * Opens the select screen and can seed an initial card string for it to preselect.
 */
fun NavController.navigateToSelectDestinationCard(selectedCard: String? = null) {
    navigateToDestinationCard(DestinationCardScreens.SymeNexSelectScreen())
    // The preselected card is stored on the new select entry only when AppUtils.hasText accepts
    // it, so an empty or null value leaves the key unset.
    if (AppUtils.hasText(selectedCard)) {
        // This runs after navigate returns, so currentBackStackEntry is already the new select
        // entry and not the caller's entry.
        currentBackStackEntry?.savedStateHandle?.set("selectedDestination", selectedCard)
    }
}

/**
 * Every screen in this graph is reached through a typed DestinationCardScreens route object.
 */
fun NavController.navigateToDestinationCard(screen: DestinationCardScreens) =
    navigate(screen)

fun NavController.navigateToUpsertDestinationCard(destinationCardDomainEntity: DestinationCardDomainEntity?) {
    // A null entity opens the form for a new card; a non-null one travels in the route for editing.
    navigate(DestinationCardScreens.UpsertSymeNexScreen(destinationCardDomainEntity))
}

const val EDIT_DESTINATION_CARD_NAVIGATION_MODEL_KEY = "editDestinationCardNavigationKey"

/**
 * Registers the graph under route, which defaults to "DestinationCard". A null startDestination
 * falls back to "SymeNexListScreen".
 */
fun NavGraphBuilder.destinationCardNavigation(
    navController: NavController,
    route: String = "DestinationCard",
    startDestination: String?
) {
    navigation(
        route = route,
        startDestination = startDestination ?: "SymeNexListScreen"
    ) {
        // Both add and edit lead to the same upsert form, and only the entity argument differs
        // between them.
        composable<DestinationCardScreens.SymeNexListScreen> { entry ->
            SymeNexListRoute(
                onBackPressed = {
                    navController.back()
                },
                navigateToAddCard = {
                    navController.navigateToUpsertDestinationCard(null)
                },
                navigateToEditCard = { entity ->
                    navController.navigateToUpsertDestinationCard(entity)
                },
                navigateToTransfer = { entity ->
                    if (AppUtils.isLoggedIn()) {
                        // For logged-in users, CardTransferActivity starts directly with the
                        // tapped card under "key_transfer_card". This requires the controller's
                        // context to be the hosting ComposeActivity.
                        val activity1 = navController.context as mobile.banking.activity.ComposeActivity
                        val intent = Intent(activity1, CardTransferActivity::class.java)
                        intent.putExtra("key_transfer_card", entity)
                        activity1.startActivity(intent)
                    } else {
                        // Otherwise the inquiry screen opens with no source card, so the user
                        // picks one there, and it is marked as coming from the notebook.
                        navController.navigateToInquiry(
                            sourceCard = null,
                            selectableCard = true,
                            fromNotebook = true,
                            transferCard = entity
                        )
                    }
                },
            )

            // The default of false means an unset key reads as "no refresh". Collection follows
            // the entry's lifecycle.
            val refreshListState = entry.savedStateHandle.getStateFlow(
                "REFRESH_LIST_KEY",
                false
            ).collectAsStateWithLifecycle()

            // Hand the refresh flag to the list view model, then reset it once consumed
            LaunchedEffect(refreshListState.value) {
                // The view model is fetched from this back stack entry's own store, so it is
                // scoped to this screen. Any failure is logged and yields null, which skips the
                // handoff.
                val viewModel = try {
                    ViewModelProvider(
                        entry.viewModelStore,
                        HiltViewModelFactory(navController.context, entry)
                    ).get(SymeNexListViewModel::class.java)
                } catch (e: Exception) {
                    Log.e("hiltViewModelException", e.message)
                    null
                }
                // The value is copied on every run, false included, so the view model always holds
                // the latest flag.
                viewModel
                    ?.savedStateHandle?.set(
                        "REFRESH_LIST_KEY",
                        refreshListState.value
                    )
                // Example: when the flag becomes true, the view model gets true and the entry is
                // reset to false. That change relaunches the effect once, which then pushes false
                // to the view model. Resetting only when the flag is true stops this loop after
                // that single rerun.
                if (refreshListState.value) {
                    entry.savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
        }

        composable<DestinationCardScreens.SymeNexSelectScreen> { entry ->
            DestinationCardSelectRoute(
                navigateToEditCard = { destinationCard ->
                    navController.navigateToUpsertDestinationCard(destinationCard)
                },
                onFinish = { destinationCardSelect ->
                    navController.previousBackStackEntry?.savedStateHandle?.set(
                        "destinationCard",
                        destinationCardSelect
                    )
                    val result = navController.navigateUp()
                    if (!result) {
                        // navigateUp returns false when the select screen has nothing beneath it
                        // in this activity. In that case the result is returned as an activity
                        // result instead.
                        val activity =
                            navController.context as mobile.banking.activity.ComposeActivity
                        // The result is set and the activity finished only when it was started for
                        // a result, which is when callingActivity is non-null.
                        if (activity.callingActivity != null) {
                            activity.setResult(
                                Activity.RESULT_OK, Intent().putExtra(
                                    "destinationCard",
                                    destinationCardSelect
                                )
                            )
                            activity.finish()
                        }
                    }
                },
                onCloseClicked = {
                    navController.navigateBackOrFinish()
                },
                navigator = null,
                // The select screen offers no transfer (its route takes no such callback; the
                // list screen's navigateToTransfer above starts it).
                onResult = null,
            )

            val refreshListState = entry.savedStateHandle.getStateFlow(
                "REFRESH_LIST_KEY",
                false
            ).collectAsStateWithLifecycle()

            // Hand the refresh flag to the list view model, then reset it once consumed
            LaunchedEffect(refreshListState.value) {
                // Same handoff as the list screen: the select screen also reads its refresh flag
                // through SymeNexListViewModel in this entry's store.
                val viewModel = try {
                    ViewModelProvider(
                        entry.viewModelStore,
                        HiltViewModelFactory(navController.context, entry)
                    ).get(SymeNexListViewModel::class.java)
                } catch (e: Exception) {
                    Log.e("hiltViewModelException", e.message)
                    null
                }
                viewModel
                    ?.savedStateHandle?.set(
                        "REFRESH_LIST_KEY",
                        refreshListState.value
                    )
                // Same as the list screen: after a true flag is consumed, it is reset, which
                // triggers one more run with false.
                if (refreshListState.value) {
                    entry.savedStateHandle["REFRESH_LIST_KEY"] = false
                }
            }
        }

        // The typeMap supplies the NavType that lets the route carry a
        // DestinationCardDomainEntity, which is not a built-in argument type.
        composable<DestinationCardScreens.UpsertSymeNexScreen>(
            typeMap = DestinationCardScreens.UpsertSymeNexScreen.typeMap
        ) {

            UpsertDestinationCardRoute(
                onSuccess = remember<() -> Unit> {
                    {
                        // After a successful save, the form pops back to whichever screen opened
                        // it.
                        navController.back()
                    }
                }
            )
        }
    }
}
