/*
 * Builds the nested navigation graph for the cheque owner status inquiry, with an inquiry screen
 * and a result screen that share one NavController. The inquiry screen navigates forward by
 * pushing a Result destination built from the response and the Belnotix id. The Result destination
 * reads those back through its own serializer type map, and its way back is delegated to
 * NavigationActionHandler.
 */
package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation

import androidx.compose.runtime.remember
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import mobile.core.model.cheque.inquiry.ChequeOwnerStatusResponseDomainEntity
import app.compose.chequeowner.ChequeOwnerStatusInquiryRoute
import app.navigation.routes.NavigationActionHandler
import cheque.ownerstatus.result.ChequeOwnerStatusResultRoute
import kotlin.reflect.KClass
import mobile.banking.presentation.common.navigation.MobileScreens

/**
 * The owner-status flow's key; the nested graph itself is routed by MobileScreens.InquiryChequeOwnerStatus.
 */
const val INQUIRY_CHEQUE_OWNER_STATUS_KEY = "InquiryChequeOwnerStatus"

/**
 * The graph's route and start destination come from defaults, so callers can mount the same graph
 * under another route or start screen.
 */
fun NavGraphBuilder.inquiryChequeOwnerInquiryNavigation(
    navController: NavController,
    route: KClass<*> = MobileScreens.InquiryChequeOwnerStatus::class,
    startDestination: Any = InquiryChequeOwnerStatusScreens.Inquiry()
) = navigation(startDestination = startDestination, route = route, typeMap = emptyMap()) {

    composable<InquiryChequeOwnerStatusScreens.Inquiry> {
        // Remember keeps one callback across recompositions, so the route does not receive a new
        // lambda each time it recomposes.
        ChequeOwnerStatusInquiryRoute(
            navigateToResult = remember {
                { response: ChequeOwnerStatusResponseDomainEntity, belnotixId: String ->
                    navController.navigate(InquiryChequeOwnerStatusScreens.Result(response, belnotixId))
                }
            }
        )
    }

    // The response and the Belnotix id travel in the Result destination itself; the result screen
    // hands the id back to the activity (NavigationActionHandler case 21).
    composable<InquiryChequeOwnerStatusScreens.Result>(typeMap = InquiryChequeOwnerStatusScreens.Result.serializers) {
        // Keying remember on navController builds a new handler only when the controller instance
        // changes.
        val navigateToInquiry = remember(navController) { NavigationActionHandler(navController, 21) }
        ChequeOwnerStatusResultRoute(navigateToInquiry = { navigateToInquiry.invoke(it) })
    }
}
