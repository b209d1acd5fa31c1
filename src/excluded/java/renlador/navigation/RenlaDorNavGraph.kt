package renlador.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navOptions
import app.navigation.AddLoanAction
import mobile.banking.presentation.cheque.deposit.navigation.RenlaDorScreens
import navoptions.NavOptionsSetup

/**
 * Registers the five cheque deposit destinations on a NavGraphBuilder. Only the confirm and report
 * list screens receive onFailure.
 */
class RenlaDorNavGraph(
    private val navController: NavController,
    private val onFailure: AddLoanAction,
) : (NavGraphBuilder) -> Unit {
    override fun invoke(navGraph: NavGraphBuilder) {

        with(navGraph) {
            composable<RenlaDorScreens.Inquiry> { RenlaDorComposables.NavigateToInquiryContent(navController) }
            composable<RenlaDorScreens.Submit> { RenlaDorComposables.NavigateToSubmitContent(navController) }
            composable<RenlaDorScreens.Confirm> { RenlaDorComposables.NavigateToConfirmContent(navController, onFailure) }
            composable<RenlaDorScreens.ReportList> { RenlaDorComposables.RenlaDorContent(navController, onFailure) }
            composable<RenlaDorScreens.ReportDetails> { RenlaDorComposables.ChequeDetailsContent() }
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
