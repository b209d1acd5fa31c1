/*
 * Builds a nested navigation graph for other loans with a list screen, a select screen and an
 * add/edit form, plus helpers that open the form or start the installment payment activity.
 * Screens share a "REFRESH_LIST_KEY" flag kept in each back stack entry's saved state. The form
 * sets that flag on the entry below it after a save and pops back. The list or select screen then
 * copies the flag into its entry-scoped view model and clears its own copy.
 */
package mobile.banking.presentation.notebook.otherloan.navigation

import mobile.banking.presentation.notebook.lannora.navigation.LannoRaScreens
import android.content.Context
import android.content.Intent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import androidx.navigation.navigation
import mobile.banking.activity.PayInstallmentForOtherActivity
import mobile.core.model.notebook.LannoRaDomainEntity as OtherLoanDomainEntity
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.notebook.otherloan.list.LannoRaListRoute
import mobile.banking.presentation.notebook.lannora.list.LannoRaListViewModel
import mobile.banking.presentation.notebook.otherloan.select.LannoRaSelectRoute
import mobile.banking.presentation.notebook.otherloan.upsert.UpsertDestLoanRoute
import mobile.banking.util.Log
import mobile.banking.util.AppUtils

const val EDIT_DESTINATION_LOAN_NAVIGATION_MODEL_KEY = "editDestinationLoanNavigationModelKey"

fun NavController.navigateToUpsertLannoRa(lannoRaDomainEntity: OtherLoanDomainEntity?) {
    // A null entity opens the form for a new loan; a non-null one passes its id for editing.
    navigate(LannoRaScreens.UpsertLannoRaScreen(lannoRaDomainEntity?.id))
}

fun NavController.navigateToLannoRa(screen: LannoRaScreens) {
    navigate(screen)
}

/**
 * Starts the payment activity from the controller's context with the loan number and name. The
 * "loan_amount" extra is added only when AppUtils.hasText accepts the amount, so the list screen's
 * null call sends no amount at all.
 */
fun NavController.navigateToPayOtherInstallment(loan: OtherLoanDomainEntity, loanAmount: String?) {
    val intent = Intent(context, PayInstallmentForOtherActivity::class.java)
    intent.putExtra("loan_number", loan.loanNumber)
    intent.putExtra("loan_name", loan.loanName)
    if (AppUtils.hasText(loanAmount)) intent.putExtra("loan_amount", loanAmount)
    context.startActivity(intent)
}

// Resolves the Hilt view model scoped to the given entry, or null when it can't be created
private inline fun <reified T : ViewModel> Context.hiltViewModelOrNull(entry: NavBackStackEntry): T? =
    try {
        // ViewModelProvider returns the instance already held in this entry's ViewModelStore, or
        // creates one through Hilt, so repeated calls for one entry give the same object.
        ViewModelProvider(entry.viewModelStore, HiltViewModelFactory(this, entry))[T::class.java]
    } catch (e: Exception) {
        // Any creation failure is logged by message and swallowed, and the caller then skips
        // pushing the flag.
        Log.e("hiltViewModelException", e.message)
        null
    }

/**
 * With a null startDestination the graph opens on "LannoRaListScreen". Screens call onClose only
 * when back() reports false.
 */
fun NavGraphBuilder.lannoRaNavigation(
    navController: NavController,
    route: String = "LannoRa",
    startDestination: String?,
    onClose: () -> Unit
) = navigation(
    startDestination = startDestination ?: "LannoRaListScreen",
    route = route
) {

    composable<LannoRaScreens.LannoRaListScreen> {
        LannoRaListRoute(
            navigateToPayLoan = remember {
                { loan: OtherLoanDomainEntity ->
                    navController.navigateToPayOtherInstallment(loan, null)
                }
            },
            navigateToUpsert = { loan ->
                navController.navigateToUpsertLannoRa(loan)
            },
            onBackPressed = { if (! navController.back()) onClose() }
        )

        // Forwards the refresh flag set by a returning screen to the list view model, then clears it
        val refreshState = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collectAsStateWithLifecycle()
        // Keyed on the flag, so a save makes two runs. The value true is pushed to the view model
        // and the entry flag is reset. That reset changes the key to false, which reruns the
        // effect and pushes false.
        LaunchedEffect(refreshState.value) {
            navController.context.hiltViewModelOrNull<LannoRaListViewModel>(it)?.apply {
                savedStateHandle?.set("REFRESH_LIST_KEY", refreshState.value)
            }
            if (refreshState.value) {
                it.savedStateHandle["REFRESH_LIST_KEY"] = false
            }
        }
    }

    // Uses the same refresh handshake as the list screen and resolves LannoRaListViewModel for
    // this screen's own entry.
    composable<LannoRaScreens.LannoRaSelectScreen> {
        LannoRaSelectRoute(
            onEditLoan = { loan ->
                navController.navigateToUpsertLannoRa(loan)
            },
            navigateToPayLoan = { loan, loanAmount ->
                navController.navigateToPayOtherInstallment(loan, loanAmount)
            },
            onClose = remember { { if (! navController.back()) onClose() } }
        )

        val refreshState = it.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collectAsStateWithLifecycle()
        LaunchedEffect(refreshState.value) {
            navController.context.hiltViewModelOrNull<LannoRaListViewModel>(it)?.apply {
                savedStateHandle?.set("REFRESH_LIST_KEY", refreshState.value)
            }
            if (refreshState.value) {
                it.savedStateHandle["REFRESH_LIST_KEY"] = false
            }
        }
    }

    composable<LannoRaScreens.UpsertLannoRaScreen> {
        UpsertDestLoanRoute(
            onSuccess = remember {
                {
                    // The flag is written before popping so the screen below finds true in its
                    // saved state when it resumes. With no previous entry the safe calls skip the
                    // write and only back() runs.
                    navController.previousBackStackEntry?.savedStateHandle?.set("REFRESH_LIST_KEY", true)
                    navController.back()
                }
            }
        )
    }

}
