/*
 * NavigationActions is a no-argument function object whose `kind`, fixed at construction, selects
 * a single navigation step on the shared NavController. Some kinds simply pop or call
 * `back`/`navigateBackOrFinish`, and others navigate to typed routes. Kinds 0 and 2 first write a
 * flag into the previous entry's savedStateHandle so the screen underneath can react after the
 * pop. `observeSelectableCard` collects the "selectableCard" flag. Kind 14 reaches into the
 * previous entry's view model instead, and kind 17 resets the session and the whole back stack.
 * Any kind not listed falls through to `back()`.
 */
package app.navigation.destinations

import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.navOptions
import mobile.banking.presentation.account.register.navigation.EvraBexRegisterScreens
import mobile.banking.presentation.appupdate.afterlogin.navigation.AfterLoginUpdateScreens
import mobile.banking.presentation.bill.navigation.BillScreens
import mobile.banking.presentation.card.issue.newcard.navigation.IssueNewCardScreens
import mobile.banking.presentation.cheque.inquiry.diba.navigation.DibaScreens
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.banking.presentation.zaltarex.navigation.ZaltaRexScreens
import mobile.banking.presentation.notebook.symenex.navigation.navigateToDestinationCard
import mobile.banking.presentation.notebook.alsavio.navigation.navigateToCydeRex
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import mobile.banking.util.AppUtils
import mobile.banking.presentation.common.navigation.back
import mobile.banking.presentation.common.navigation.navigateBackOrFinish
import mobile.banking.presentation.notebook.alsavio.navigation.CydeRexScreens
import mobile.banking.presentation.notebook.symenex.navigation.DestinationCardScreens
import mobile.banking.session.SessionState

/**
 * Each instance repeats the same action on every call. Several kinds (4, 6, 10, 12, 15 and the
 * else branch) perform the identical `back()` call.
 */
class NavigationActions(private val navController: NavController, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // The flag is written before popping so the target entry already holds it when it
                // resumes. Without a previous entry the write is skipped, but the pop is still
                // attempted.
                navController.previousBackStackEntry?.savedStateHandle?.set("selectableCard", true)
                navController.popBackStack()
            }
            1 -> navController.navigateBackOrFinish()
            2 -> {
                // This is the same write-then-pop pattern as kind 0, using the "REFRESH_LIST_KEY"
                // flag instead.
                navController.previousBackStackEntry?.savedStateHandle?.set("REFRESH_LIST_KEY", true)
                navController.popBackStack()
            }
            3 -> navController.navigateToDestinationCard(DestinationCardScreens.SymeNexListScreen())
            4 -> navController.back()
            5 -> {
                // Nothing happens when there is no current destination, or when its route string
                // equals "NewFeaturesScreen". This keeps that value from pushing the screen a
                // second time.
                val route = navController.currentDestination?.route
                if (route != null && route != "NewFeaturesScreen") {
                    navController.navigate(AfterLoginUpdateScreens.NewFeaturesScreen)
                }
            }
            6 -> navController.back()
            7 -> navController.navigate(AfterLoginUpdateScreens.ChangeLogActivity)
            8 -> navController.navigate(IssueNewCardScreens.IssueNewCardGuide)
            // Passing null options navigates with default behaviour and no popUpTo or single-top
            // rules.
            9 -> navController.navigate(ZaltaRexScreens.Confirm(), navOptions = null)
            10 -> navController.back()
            11 -> navController.navigate(BillScreens.OrganizationHtmlScreen())
            12 -> navController.back()
            13 -> navController.navigate(DibaScreens.LansaNexByCreditResultScreen.INSTANCE)
            14 -> {
                val previousBackStackEntry = navController.previousBackStackEntry
                if (previousBackStackEntry != null) {
                    val context = navController.context
                    // The inquiry view model lives on the previous entry; it is told to refresh before going back
                    val viewModel = try {
                        // A ViewModelProvider built on the previous entry's store returns that
                        // entry's existing TaldeTroInquiryViewModel if it has one. Otherwise the
                        // Hilt factory creates one in that store.
                        ViewModelProvider(
                            previousBackStackEntry.viewModelStore,
                            HiltViewModelFactory(context, previousBackStackEntry)
                        ).get(TaldeTroInquiryViewModel::class.java)
                    } catch (e: Exception) {
                        e.message
                        // Any failure while obtaining the view model gives null, so the refresh
                        // flag is simply not set and the pop below still runs.
                        null
                    }
                    if (viewModel != null) {
                        viewModel.inquiryState.refresh.value = true
                    }
                }
                // The pop happens in every case, including when there was no previous entry at
                // all.
                navController.popBackStack()
            }
            15 -> navController.back()
            16 -> navController.navigate(EvraBexRegisterScreens.GalnoNix)
            17 -> {
                // The session and the data it fetched are cleared before navigating to DepositLogin.
                // popUpTo(0) inclusive empties the back stack, so Back cannot return to a
                // logged-in screen.
                SessionState.clearSession()
                AppUtils.clearSessionData()
                navController.navigate(
                    MobileScreens.DepositLogin,
                    navOptions { popUpTo(0) { inclusive = true } }
                )
            }
            // `launchSingleTop` reuses ShahkarAuthentication if it is already on top, instead of
            // stacking a second copy.
            18 -> navController.navigate(
                EvraBexRegisterScreens.ShahkarAuthentication(),
                navOptions { launchSingleTop = true }
            )
            // This matches kind 1 exactly.
            19 -> navController.navigateBackOrFinish()
            20 -> navController.navigateToCydeRex(CydeRexScreens.AlsaVioListScreen())
            else -> navController.back()
        }
    }
}
