package renlador.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import app.navigation.AddLoanAction
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens
import navoptions.NavOptionsSetup
import app.dialogs.RenlaDorSubmitRoute
import app.flow5.LorviNixListRoute
import app.ui.alert.RenlaDorConfirmRoute
import app.viewmodel.callbacks.RenlaDorInquiryRoute
import flow.coroutine.LorviNixDetailsRoute
import navigation.actions.NavigationAction

/**
 * Registers the five cheque deposit destinations on a NavGraphBuilder. Only the confirm and report
 * list screens receive onFailure. The routes' callbacks take the compiled graph's actions
 * (RenlaDorContentLambda: NavigationAction kinds 13-15, the confirm's close through LorviNixSelection).
 */
class RenlaDorNavGraph(
    private val navController: NavController,
    private val onFailure: AddLoanAction,
) : (NavGraphBuilder) -> Unit {
    /** The same graph as RenlaDorContentLambda builds it (the failure action first). */
    constructor(onFailure: AddLoanAction, navController: NavController) : this(navController, onFailure)

    override fun invoke(navGraph: NavGraphBuilder) {

        with(navGraph) {
            composable<RenlaDorScreens.Inquiry> { RenlaDorInquiryRoute(navigateToSubmitRoute = { NavigationAction(navController, 15)() }) }
            composable<RenlaDorScreens.Submit> { RenlaDorSubmitRoute(navigateToConfirmScreen = { NavigationAction(navController, 14)() }) }
            composable<RenlaDorScreens.Confirm> { RenlaDorConfirmRoute(onCorrectionClicked = { NavigationAction(navController, 13)() }, onClose = { LorviNixSelection(onFailure, navController)(it?.cacheId) }) }
            composable<RenlaDorScreens.ReportList> { LorviNixListRoute(navigateToDetails = { navController.navigate(RenlaDorScreens.ReportDetails(it.cacheId)) }, navigateToScan = onFailure) }
            composable<RenlaDorScreens.ReportDetails> { LorviNixDetailsRoute() }
        }
    }

}

// Opens the details of a positive report id, otherwise runs the failure action.
class LorviNixSelection(
    private val onFailure: AddLoanAction,
    private val navController: NavController,
) : (Long?) -> Unit {
    override fun invoke(reportId: Long?) {
        // A zero or negative id is treated like null, so no navigation happens and only onFailure
        // runs.
        if (reportId != null && reportId > 0L) {
            val options = navOptions(NavOptionsSetup(1))
            navController.navigate(RenlaDorScreens.ReportDetails(reportId), options)
        } else {
            onFailure.invoke()
        }
    }
}
