package app.symenex.navigation

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import mobile.banking.activity.CardTransferActivity
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.notebook.symenex.list.SymeNexListRoute
import mobile.banking.presentation.notebook.symenex.list.SymeNexListViewModel
import mobile.banking.presentation.notebook.symenex.navigation.navigateToUpsertDestinationCard
import mobile.banking.presentation.transfer.card.navigation.navigateToInquiry
import mobile.banking.util.AppUtils
import mobile.banking.util.Log

/**
 * The destination card list screen's entry content (NavContentLambda kind 29), as
 * destinationCardNavigation composes it: the list route with its four navigations, and the
 * REFRESH_LIST_KEY flag handed to the list view model and reset once consumed.
 */
@Composable
fun SymeNexListEntry(navController: NavController, entry: NavBackStackEntry) {
    SymeNexListRoute(
        onBackPressed = { navController.back() },
        navigateToAddCard = { navController.navigateToUpsertDestinationCard(null) },
        navigateToEditCard = { entity -> navController.navigateToUpsertDestinationCard(entity) },
        navigateToTransfer = { entity ->
            if (AppUtils.isLoggedIn()) {
                val activity1 = navController.context as mobile.banking.activity.ComposeActivity
                val intent = Intent(activity1, CardTransferActivity::class.java)
                intent.putExtra("key_transfer_card", entity)
                activity1.startActivity(intent)
            } else {
                navController.navigateToInquiry(
                    sourceCard = null,
                    selectableCard = true,
                    fromNotebook = true,
                    transferCard = entity
                )
            }
        },
    )
    val refreshListState = entry.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false)
        .collectAsStateWithLifecycle()
    LaunchedEffect(refreshListState.value) {
        val viewModel = try {
            ViewModelProvider(entry.viewModelStore, HiltViewModelFactory(navController.context, entry))
                .get(SymeNexListViewModel::class.java)
        } catch (e: Exception) {
            Log.e("hiltViewModelException", e.message)
            null
        }
        viewModel?.savedStateHandle?.set("REFRESH_LIST_KEY", refreshListState.value)
        if (refreshListState.value) {
            entry.savedStateHandle["REFRESH_LIST_KEY"] = false
        }
    }
}
