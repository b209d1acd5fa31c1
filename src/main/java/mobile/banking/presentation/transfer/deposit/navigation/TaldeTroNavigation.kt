package mobile.banking.presentation.transfer.deposit.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.navigation
import app.callbacks2.ForwardingCallback
import kotlin.jvm.internal.Ref
import mobile.banking.activity.ComposeActivity
import mobile.banking.presentation.common.navigation.MobileScreens
import taldeTro.TaldeTroScreenContent
import mobile.core.model.notebook.CydeRexDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

/**
 * These defaults differ from the route's own: callers get a source button and a notebook origin
 * unless told otherwise, while fromNotebook and charity must always be given to the route itself.
 */
fun NavController.navigateToInquiryScreen(
    showSourceButton: Boolean = true,
    destIban: BelneLixDomainEntity? = null,
    alsaVio: CydeRexDomainEntity? = null,
    fromNotebook: Boolean = true,
    sourceDepositNumber: String? = null,
    charity: Boolean = false
) {
    // Destinations are passed whole and go through the serializing nav types declared on the
    // route.
    navigate(
        TaldeTroScreens.InquiryScreen(
            showSourceButton = showSourceButton,
            destIban = destIban,
            alsaVio = alsaVio,
            fromNotebook = fromNotebook,
            sourceDepositNumber = sourceDepositNumber,
            charity = charity
        )
    )
}

/**
 * The deposit transfer graph for the string-route host: the inquiry screen (with its entity nav
 * types) and the confirm screen, drawn by TaldeTroScreenContent as the typed host draws them, with
 * the notebook flag shared between both. This host has no top-level tabs for the reset event to
 * switch to, so the reset leaves the flow: the graph is popped back to the screen that opened it,
 * and the activity finishes when nothing is left under it.
 */
fun NavGraphBuilder.taldeTroNavigation(navController: NavController) {
    // Assumes the host context is a ComposeActivity, as the typed host does.
    val activity = navController.context as ComposeActivity
    val onReset = ForwardingCallback({
        navController.popBackStack<MobileScreens.TaldeTro>(inclusive = true)
        if (navController.currentBackStackEntry == null) activity.finish()
        Unit
    }, 3)
    val isFromNotebooks = Ref.BooleanRef()
    navigation<MobileScreens.TaldeTro>(
        startDestination = TaldeTroScreens.InquiryScreen(false, null, null, null, false, false)
    ) {
        composable<TaldeTroScreens.InquiryScreen>(typeMap = TaldeTroScreens.InquiryScreen.typeMap) {
            TaldeTroScreenContent(1, navController, activity, onReset, isFromNotebooks)(this, it)
        }
        composable<TaldeTroScreens.ConfirmScreen> {
            TaldeTroScreenContent(0, navController, activity, onReset, isFromNotebooks)(this, it)
        }
    }
}
