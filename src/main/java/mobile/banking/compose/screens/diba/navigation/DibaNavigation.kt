package mobile.banking.compose.screens.diba.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation

import mobile.banking.compose.screens.diba.navigation.DibaScreens.LansaNexByCreditInformationScreen
import mobile.banking.compose.screens.diba.navigation.DibaScreens.LansaNexByCreditResultScreen
import app.ui.result2.DibaInformationRoute
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaResultRoute
import mobile.banking.presentation.cheque.inquiry.diba.ui.DibaViewModel

fun NavController.navigateToDibaInformation(navOptions: NavOptions? = null) {
    this.navigate("Diba", navOptions)
}

/**
 * The route default must stay equal to the string used in navigateToDibaInformation, or that call
 * will not find the graph.
 */
fun NavGraphBuilder.dibaNavigation(
    navController: NavController,
    route: String = "Diba",
    startDestination: String = LansaNexByCreditInformationScreen.name
) {
    // Shared by the information and result screens; set when the information screen is composed.
    lateinit var dibaViewModel: DibaViewModel
    navigation(
        startDestination = startDestination,
        route = route
    ) {
        composable(LansaNexByCreditInformationScreen.name) {
            dibaViewModel = hiltViewModel()
            DibaInformationRoute(viewModel = dibaViewModel) {
                navController.navigate(LansaNexByCreditResultScreen.name)
            }
        }
        // Takes the information screen's view model from that screen's back stack entry, so it
        // does not depend on the information screen having been composed first.
        composable(LansaNexByCreditResultScreen.name) {
            val informationEntry = remember(it) { navController.getBackStackEntry(LansaNexByCreditInformationScreen.name) }
            dibaViewModel = hiltViewModel(informationEntry)
            DibaResultRoute(dibaInquiryViewState = dibaViewModel.viewStateOrDefault)
        }
    }
}
