package mobile.banking.presentation.cheque.inquiry.ownerstatus.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import cheque.ownerstatus.result.ChequeOwnerStatusResultRoute

/**
 * Result destination content for the owner-status graph. It takes no arguments and ignores the
 * back stack entry, so the route must read the inquiry response some other way.
 */
internal val lambda1: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    // A singleton lambda captures nothing, so it has no navigation to hand on (the graph's own
    // destination passes navigateToInquiry).
    ChequeOwnerStatusResultRoute(navigateToInquiry = {})
}
