package mobile.banking.presentation.notebook.symenex.navigation

import androidx.navigation.NavController
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * Navigate to upsert card screen with optional default card.
 * Passes the DestinationCardDomainEntity object directly.
 */
fun navigateToUpsertCard(navController: NavController, card: DestinationCardDomainEntity?) {
    // The card goes into the route argument, so it must be serializable; null opens the screen
    // without a default card.
    navController.navigate(
        DestinationCardScreens.UpsertSymeNexScreen(defaultCard = card)
    )
}
