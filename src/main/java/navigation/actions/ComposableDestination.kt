package navigation.actions

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.navigation.composables.DestIbanListRefreshEffect
import kotlinx.coroutines.CoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import mobile.banking.presentation.notebook.destiban.list.DestIbanListRoute
import app.compose.screens.WalletChargeInquiryRoute
import app.lannora.screen.LannoRaListRoute
import app.navigation.actions.NavigationActionHandler
import app.wallet.invoice.WalletInvoiceInputRoute
import app.wallet.invoice.WalletInvoiceResultRoute
import app.wallet.ui2.WalletListRoute
import bank.type.UpsertDestLoanRoute
import mobile.banking.data.wallet.model.ClientStatementResponseDomainEntity
import mobile.banking.presentation.deposit.open.ui.model.OpenDepositNavigationModel
import cheque.deposit.sheet.OpenDepositRequestRoute
import mobile.banking.presentation.notebook.destiban.navigation.navigateToUpsertBelneLix
import mobile.banking.presentation.notebook.lannora.navigation.navigateToUpsert
import mobile.banking.presentation.wallet.ui.list.WalletListViewModel

/**
 * Content of one typed destination (AnimatedContentScope, NavBackStackEntry, Composer, changed);
 * [kind] picks the screen, and every callback navigates through [navController] by the
 * NavActionHandler / NavigationAction branch that serves it.
 */
class ComposableDestination(
    private val navController: NavController,
    private val kind: Int,
) : (AnimatedContentScope, NavBackStackEntry, Composer, Int) -> Unit {

    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = when (kind) {
            // Wallet list: charge (6), invoice inquiry (5) and details (4) of the wallet tapped.
            3 -> { {
                WalletListRoute(
                    viewModel = hiltViewModel<WalletListViewModel>(),
                    onAdd = NavActionHandler(navController, 6),
                    onSelect = NavActionHandler(navController, 5),
                    onBack = NavActionHandler(navController, 4),
                )
            } }
            4 -> { { WalletInvoiceInputRoute(onDataReceived = NavActionHandler(navController, 1)) } }
            5 -> { { WalletChargeInquiryRoute(afterDataValidation = NavActionHandler(navController, 3)) } }
            // The invoice detail screen looks the statement up by its transNo.
            6 -> { {
                WalletInvoiceResultRoute(onItemSelected = { item ->
                    (item as ClientStatementResponseDomainEntity).transNo?.let { NavActionHandler(navController, 2)(it) }
                })
            } }
            7 -> { {
                DestIbanListRoute(
                    navigateToTransfer = NavActionHandler(navController, 10),
                    navigateToUpsert = { navController.navigateToUpsertBelneLix(it) },
                    onBackPressed = { NavigationAction(navController, 5)() },
                )
                // The upsert screen's REFRESH_LIST_KEY reaches the list's view model (DestIbanListRefreshEffect).
                val refresh = entry.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collectAsStateWithLifecycle()
                LaunchedEffect(refresh.value, DestIbanListRefreshEffect(entry, navController, refresh, null) as suspend CoroutineScope.() -> Unit)
            } }
            // The upsert screen marks the list for refresh (REFRESH_LIST_KEY) and pops back to it.
            16 -> { { UpsertDestLoanRoute(onSuccess = { NavigationAction(navController, 9)() }) } }
            17 -> { {
                LannoRaListRoute(
                    navigateToPayLoan = NavActionHandler(navController, 27),
                    navigateToUpsert = { navController.navigateToUpsert(it) },
                    onBackPressed = { NavigationAction(navController, 5)() },
                )
                // The upsert screen's REFRESH_LIST_KEY reaches the list's view model (LannoRaListRefreshEffect).
                val refresh = entry.savedStateHandle.getStateFlow("REFRESH_LIST_KEY", false).collectAsStateWithLifecycle()
                LaunchedEffect(refresh.value, app.lannora.nav.LannoRaListRefreshEffect(entry, navController, refresh, null) as suspend CoroutineScope.() -> Unit)
            } }
            19 -> { {
                OpenDepositRequestRoute(navigateToOpenDepositGuide = {}, navigateToOpenDepositResult = { model ->
                    NavigationActionHandler.openDepositResult(navController)(
                        OpenDepositNavigationModel(model.transactionDate, model.depositNumber, model.iban, model.depositTypeName)
                    )
                })
            } }
            else -> { {} }
        }
        (body as (Composer, Int) -> Unit).invoke(composer, 0)
    }
}
