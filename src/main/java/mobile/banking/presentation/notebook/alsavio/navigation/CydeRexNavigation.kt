/*
 * Builds a nested navigation graph for a notebook of deposits with a list screen, a select screen
 * and an add/edit form, plus NavController helpers that push these screens. When the form saves,
 * it sets a refresh flag in the previous back-stack entry's saved state and pops back. The list
 * and select destinations watch that flag, copy it into their Hilt view model's saved state and
 * then reset it. From the list, a transfer opens a card-transfer activity when logged in and
 * otherwise goes to an inquiry screen.
 */
package mobile.banking.presentation.notebook.alsavio.navigation

import android.content.Intent
import android.os.Parcelable

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import app.navigation.routes.NavigationActionHandler

import mobile.banking.activity.CardTransferActivity
import mobile.banking.activity.ComposeActivity
import mobile.core.model.notebook.CydeRexDomainEntity as DestinationDepositDomainEntity
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListRoute
import mobile.banking.presentation.notebook.alsavio.list.AlsaVioListViewModel
import mobile.banking.presentation.notebook.destdeposit.select.AlsaVioSelectRoute
import mobile.banking.presentation.notebook.alsavio.select.AlsaVioSelectViewModel
import mobile.banking.presentation.notebook.destdeposit.upsert.UpsertAlsaVioRoute
import mobile.banking.presentation.transfer.deposit.navigation.navigateToInquiryScreen
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

const val EDIT_DESTINATION_DEPOSIT_NAVIGATION_MODEL_KEY = "editCydeRexNavigationKey"

fun NavController.navigateToCydeRex(screen: CydeRexScreens) =
    navigate(screen)

/**
 * The list passes null to open an empty form for adding, and an existing entity to open it for
 * editing.
 */
fun NavController.navigateToUpsertCydeRex(cydeRexDomainEntity: DestinationDepositDomainEntity?) =
    navigate(CydeRexScreens.UpsertAlsaVioScreen(cydeRexDomainEntity))

fun NavController.navigateToSelectCydeRex(selectedOtherDeposit: String? = null) {
    navigateToCydeRex(CydeRexScreens.AlsaVioSelectScreen())
    // The key is written after navigate, so currentBackStackEntry is the new select entry, not the
    // caller. It is written only when AppUtils.hasText accepts the value.
    if (AppUtils.hasText(selectedOtherDeposit)) {
        currentBackStackEntry?.savedStateHandle?.set("selectedDestination", selectedOtherDeposit)
    }
}

fun NavGraphBuilder.cydeRexNavigation(
    navController: NavController,
    route: String = "CydeRex",
    startDestination: String?
) {
    // Cast once when the graph is built and reused by the form's success callback. Any other
    // context type throws ClassCastException at this point.
    val hostActivity = navController.context as ComposeActivity

    navigation(
        route = route,
        startDestination = startDestination ?: "AlsaVioListScreen"
    ) {

        composable<CydeRexScreens.AlsaVioListScreen> {
            AlsaVioListRoute(
                navigateToAddDeposit = { navController.navigateToUpsertCydeRex(null) },
                navigateToEditDeposit = { cydeRex -> navController.navigateToUpsertCydeRex(cydeRex) },
                navigateToTransfer = { alsaVio ->
                    if (AppUtils.isLoggedIn()) {
                        val activity = navController.context as ComposeActivity
                        val intent = Intent(
                            activity,
                            CardTransferActivity::class.java
                        )
                        // The cast throws at run time if the deposit type does not implement
                        // Parcelable.
                        intent.putExtra("key_transfer_deposit", alsaVio as Parcelable)
                        activity.startActivity(intent)
                    } else
                        navController.navigateToInquiryScreen(
                            alsaVio = alsaVio
                        )
                },
                onBackPressed = { navController.back() }
            )

            // Defaults to false while the key is unset. Collection runs only while the entry's
            // lifecycle is at least STARTED.
            val refreshListState = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
                .collectAsStateWithLifecycle()

            // Hands the refresh flag to the list view model, then clears it on the entry once consumed
            LaunchedEffect(refreshListState.value) {
                // Asking the entry's own ViewModelStore returns the instance already stored there,
                // or creates one through Hilt. A failure is logged and the hand-off is skipped.
                val viewModel: AlsaVioListViewModel? = try {
                    ViewModelProvider(
                        it.viewModelStore,
                        HiltViewModelFactory(navController.context, it)
                    ).get(AlsaVioListViewModel::class.java)
                } catch (e: Exception) {
                    Log.e("hiltViewModelException", e.message)
                    null
                }
                // Example: after a save the flag is true, so the view model receives true and the
                // entry is reset to false. That change relaunches the effect, which then passes
                // false, so the view model sees true and then false.
                viewModel?.savedStateHandle?.set("REFRESH_LIST_KEY", refreshListState.value)
                if (refreshListState.value)
                    it.savedStateHandle["REFRESH_LIST_KEY"] = false
            }
        }

        composable<CydeRexScreens.AlsaVioSelectScreen> {
            AlsaVioSelectRoute(
                navigateToEditDeposit = { depositToEdit -> navController.navigateToUpsertCydeRex(depositToEdit) },
                // The chosen deposit goes back to the previous screen or to the calling activity.
                onCydeRexSelected = { deposit -> NavigationActionHandler(navController, 24).invoke(deposit) },
                onSourceDepositSelected = { deposit -> NavigationActionHandler(navController, 25).invoke(deposit) },
                onClosePressed = { navController.back() },
            )

            val refreshListState = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
                .collectAsStateWithLifecycle()

            // Same hand-off as the list destination, applied to the select screen's view model.
            LaunchedEffect(refreshListState.value) {
                val viewModel: AlsaVioSelectViewModel? = try {
                    ViewModelProvider(
                        it.viewModelStore,
                        HiltViewModelFactory(navController.context, it)
                    ).get(AlsaVioSelectViewModel::class.java)
                } catch (e: Exception) {
                    Log.e("hiltViewModelException", e.message)
                    null
                }
                viewModel?.savedStateHandle?.set("REFRESH_LIST_KEY", refreshListState.value)
                if (refreshListState.value)
                    it.savedStateHandle["REFRESH_LIST_KEY"] = false
            }
        }

        // The route carries a nullable entity that is not a built-in argument type, so the type
        // map supplies its serializer.
        composable<CydeRexScreens.UpsertAlsaVioScreen>(
            typeMap = CydeRexScreens.UpsertAlsaVioScreen.serializersByType
        ) {
            UpsertAlsaVioRoute(
                onSuccess = remember {
                    { _: DestinationDepositDomainEntity ->
                        val previousEntry = navController.previousBackStackEntry
                        // No previous entry means the form is the only screen in this back stack,
                        // so the host activity is closed instead of popping.
                        if (previousEntry == null) {
                            hostActivity.finish()
                        } else {
                            // A saved deposit asks the screen being returned to for a reload; the
                            // list and select screens observe this key.
                            previousEntry.savedStateHandle["REFRESH_LIST_KEY"] = true
                            navController.back()
                        }
                    }
                }
            )
        }
    }
}
