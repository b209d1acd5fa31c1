package mobile.banking.presentation.loan.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import app.navigation.actions.NavigationActionHandler

/**
 * The loan request list as the loan graph registers it (ActionLambda kind 9): a row opens the request's details,
 * its sign button the signature screen, both with the request the row shows.
 */
@Composable
fun LoanRequestListRoute(navController: NavController) {
    app.compose.storage.LoanRequestListRoute(
        navigateToDetails = NavigationActionHandler.openLoanRequestDetails(navController),
        navigateToSignature = NavigationActionHandler.openLoanRequestSignature(navController),
    )
}
