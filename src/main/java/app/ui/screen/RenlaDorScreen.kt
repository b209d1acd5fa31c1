package app.ui.screen

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.cheque.deposit.LorviNixDomainEntity
import app.flow5.LorviNixListRoute
import app.navigation.AddLoanAction
import mobile.banking.presentation.cheque.deposit.report.list.LorviNixListViewModel

/**
 * The cheque deposit graph's report list destination as renlador's RenlaDorContentLambda (arm 0)
 * calls it: the report list route, its details opened through [navigateToDetails] and the scan
 * through [navigateToScan], as RenlaDorNavGraph's ReportList destination draws it. A null
 * [model] takes the screen's own Hilt view model.
 */
@Composable
fun RenlaDorScreen(
    model: LorviNixListViewModel?,
    navigateToDetails: (LorviNixDomainEntity) -> Unit,
    navigateToScan: AddLoanAction,
) {
    LorviNixListRoute(
        model = model ?: hiltViewModel(),
        navigateToDetails = navigateToDetails,
        navigateToScan = navigateToScan,
    )
}
