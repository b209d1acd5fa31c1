/*
 * Builds a nested navigation graph with an information screen followed by a result screen, both
 * sharing one DibaViewModel scoped to the information screen's back stack entry.
 */
package mobile.banking.presentation.cheque.inquiry.diba.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import app.ui.result2.DibaInformationRoute
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaResultRoute
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel

const val DibaRoute = "Diba"

const val DibaInformationRow = "LansaNexByCreditInformationScreen"
const val DibaResultRow = "LansaNexByCreditResultScreen"


/**
 * Navigates to the graph's route rather than to a screen, so it opens whatever start destination
 * dibaNavigation was given, by default the information screen.
 */
fun NavController.navigateToDibaInformation(navOptions: NavOptions? = null) {
    this.navigate(DibaRoute, navOptions)
}

fun NavGraphBuilder.dibaNavigation(
    navController: NavController,
    route: String = DibaRoute,
    startDestination: String = DibaInformationRow
) {
    // The result screen takes the information screen's view model from that screen's back stack
    // entry, so it also works when it is composed first (a restored back stack).
    lateinit var dibaViewModel: DibaViewModel
    navigation(startDestination = startDestination, route = route) {
        // Assigns the shared variable before reading it, so the lateinit is never read unset here.
        composable(DibaInformationRow) {
            //info
            dibaViewModel = hiltViewModel<DibaViewModel>()
            DibaInformationRoute(viewModel = dibaViewModel, navigateToResult = {
                navController.navigate(DibaResultRow)
            })
        }
        composable(DibaResultRow) {
            //result
            val informationEntry = remember(it) { navController.getBackStackEntry(DibaInformationRow) }
            // The remember(it) above looks up the information entry once per result entry.
            // getBackStackEntry throws if that entry is not on the back stack, so the result
            // screen needs the information screen below it.
            dibaViewModel = hiltViewModel<DibaViewModel>(informationEntry)
            DibaResultRoute(dibaInquiryViewState = dibaViewModel.viewStateOrDefault)
        }
    }
}
