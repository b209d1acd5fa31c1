package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation

import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import app.compose.chequeowner.ChequeOwnerStatusInquiryRoute
import mobile.banking.presentation.common.navigation.navigateWithBundle

/**
 * This string is both the nested graph's default route and the bundle key holding the inquiry
 * response, so changing it affects both.
 */
const val INQUIRY_CHEQUE_OWNER_STATUS_KEY = "InquiryChequeOwnerStatus"

fun NavGraphBuilder.inquiryChequeOwnerInquiryNavigation(
    navController: NavController,
    route: String = INQUIRY_CHEQUE_OWNER_STATUS_KEY,
    startDestination: String = InquiryChequeOwnerStatusScreens.Inquiry.route
) = navigation(startDestination = startDestination, route = route) {

    composable(InquiryChequeOwnerStatusScreens.Inquiry.route) {
        // remember keeps one callback instance across recompositions, so the route does not see a
        // new lambda each time.
        ChequeOwnerStatusInquiryRoute(
            onInquiryClick = remember {
                { response: ChequeOwnerStatusResponseDomainEntity ->
                    navController.navigateWithBundle(
                        route = InquiryChequeOwnerStatusScreens.Result.route,
                        args = bundleOf(INQUIRY_CHEQUE_OWNER_STATUS_KEY to response)
                    )
                }
            }
        )
    }

    // The response travels in a bundle under INQUIRY_CHEQUE_OWNER_STATUS_KEY and not in the route
    // string, so the result route needs no arguments.
    composable(InquiryChequeOwnerStatusScreens.Result.route, content = lambda1)
}
