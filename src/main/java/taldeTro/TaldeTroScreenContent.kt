package taldeTro

import app.dispatch.ActivityActionHandler
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.toRoute
import app.callbacks2.ForwardingCallback
import app.navigation.destinations.NavigationActions
import mobile.banking.presentation.transfer.deposit.ui.confirm.TaldeTroConfirmRoute as taldeTroConfirmRoute
import deposit.transfer.inquiry.TaldeTroInquiryRoute
import inquiryactions.ActivityActionCallback
import kotlin.jvm.internal.Ref
import mobile.banking.activity.ComposeActivity
import mobile.banking.domain.transfer.deposit.interactors.common.state.TaldeTroViewState
import mobile.banking.presentation.transfer.deposit.navigation.TaldeTroScreens
import mobile.banking.presentation.transfer.deposit.ui.inquiry.TaldeTroInquiryViewModel
import app.navigation.routes.NavigationActionHandler

/**
 * Hosts either the deposit confirm screen or the inquiry screen depending on selectedMode;
 * isFromNotebooksState holds the flag the inquiry route last recorded, which its reset reports.
 */
internal class TaldeTroScreenContent(
    private val selectedMode: Int,
    private val navController: NavController,
    private val activity: ComposeActivity,
    private val onInquiryStateChange: ForwardingCallback,
    private val isFromNotebooksState: Ref.BooleanRef,
) {

    @Composable
    operator fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry) {
        when (selectedMode) {
            // Mode 0 is the confirm screen; every other value falls through to the inquiry screen.
            0 -> {
                // The confirm screen sits directly above the inquiry screen, so the previous entry
                // is expected to own the inquiry view model.
                val parentEntry = navController.previousBackStackEntry
                // Reuses the inquiry screen's state when its view model can still be resolved from the back stack
                val viewState: TaldeTroViewState = parentEntry
                    ?.let { previous ->
                        val context = navController.context
                        // Resolution failure is swallowed and treated like a missing entry, so the
                        // confirm screen still renders with a default TaldeTroViewState.
                        val viewModel = try {
                            // Built against the previous entry's store, so an existing view model
                            // is returned rather than a fresh one scoped to this entry.
                            ViewModelProvider(previous.viewModelStore, HiltViewModelFactory(context, previous))
                                .get(TaldeTroInquiryViewModel::class.java)
                        } catch (e: Exception) {
                            e.message
                            null
                        }
                        viewModel?.getViewStateOrDefault()
                    }
                    ?: TaldeTroViewState()

                // The confirm route has no modifier or reset slot; its back goes to the inquiry.
                taldeTroConfirmRoute(
                    previousViewState    = viewState,
                    currentStateEvent    = entry.toRoute<TaldeTroScreens.ConfirmScreen>().currentStateEvent,
                    backToInquiry        = remember(navController) { NavigationActions(navController, 14) },
                    goToReport           = remember(activity) { ActivityActionHandler(activity, 2) }::invoke,
                )
            }

            else -> {
                val inquiryRoute = entry.toRoute<TaldeTroScreens.InquiryScreen>()
                // Recorded on every composition of the inquiry screen so later reset callbacks,
                // including the confirm screen's, forward the current value.
                isFromNotebooksState.element = inquiryRoute.fromNotebook

                // The remember keys make each callback object survive recomposition and be rebuilt
                // only when navController or activity changes. The handlers' kinds give the route's
                // slots: 5 opens the confirm screen, 6 the destination deposit picker and 7 the
                // destination IBAN picker, each preselecting the value the state holds; the route
                // has no modifier slot. The reset is the error dialog's last action.
                val selectDeposit = remember(navController) { NavigationActionHandler(navController, 6) }
                val selectIban = remember(navController) { NavigationActionHandler(navController, 7) }
                TaldeTroInquiryRoute(
                    goToConfirmScreen            = remember(navController) { NavigationActionHandler(navController, 5) }::invoke,
                    goToSatnaAndPayaRulesWebView = remember(activity) { ActivityActionCallback(activity, 1) },
                    navigateToSelectDeposit      = { state -> selectDeposit.invoke(state?.cydeRex?.depositNumber) },
                    navigateToSelectIban         = { state -> selectIban.invoke(state?.destinationSheba?.ibanNumber) },
                    callback                     = {
                        onInquiryStateChange.invoke(isFromNotebooksState.element)
                    },
                )
            }
        }
    }
}
