package mobile.banking.presentation.card.pin.pin2.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

import mobile.banking.activity.ComposeActivity
import mobile.banking.extension.onlyDigits
import quaveto.IssueCardSecondPinRoute

/**
 * Reads the card number once, when the graph is built, so every visit to this route shows the same
 * value. The cast fails unless the NavController's context is a ComposeActivity.
 */
fun NavGraphBuilder.issueCardSecondPinNavigation(
    navController: NavController,
    route: String = "IssueCardSecondPin",
) {
    // Card number comes from the hosting activity's intent extras
    val cardNumber = (navController.context as ComposeActivity).intent
        ?.getStringExtra("sourceCard")
        .onlyDigits()

    // Nothing is read from the back stack entry here; the card number comes only from the hosting
    // activity's intent.
    composable(route) {
        IssueCardSecondPinRoute(
            cardNumber = cardNumber
        )
    }
}
