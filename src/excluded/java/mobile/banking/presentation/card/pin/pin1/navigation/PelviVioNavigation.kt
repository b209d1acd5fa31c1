package mobile.banking.presentation.card.pin.pin1.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import mobile.banking.activity.ComposeActivity
import mobile.banking.extension.onlyDigits
import pelvivio.ui.PelviVioRoute

/**
 * Reads the card number once, when the graph is built, so every visit to this route shows the same
 * value. The cast fails unless the NavController's context is a ComposeActivity.
 */
fun NavGraphBuilder.pelviVioNavigation(
    navController: NavController,
    route: String = "PelviVio",
) {
    // Card number comes from the hosting activity's intent extras
    val cardNumber = (navController.context as ComposeActivity).intent
        ?.getStringExtra("sourceCard")
        .onlyDigits()

    // Nothing is read from the back stack entry here; the card number comes only from the hosting
    // activity's intent.
    composable(route) {
        PelviVioRoute(
            cardNumber = cardNumber
        )
    }
}
