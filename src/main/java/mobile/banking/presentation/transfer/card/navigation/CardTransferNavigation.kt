package mobile.banking.presentation.transfer.card.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.navigation
import app.navigation.destinations.CardTransferNavActions
import kotlin.jvm.internal.Ref
import mobile.banking.presentation.common.navigation.MobileScreens
import mobile.core.model.notebook.DestinationCardDomainEntity

/**
 * The card transfer graph (inquiry and confirm screens, the body CardTransferNavActions builds for
 * the typed host too), starting at the inquiry; onBackPress runs when the flow hands back its result.
 */
fun NavGraphBuilder.cardTransferNavigation(navController: NavController, onBackPress: () -> Unit) {
    navigation<MobileScreens.CardTransfer>(startDestination = CardTransferScreens.InquiryScreen(null, false)) {
        CardTransferNavActions(Ref.ObjectRef(), navController) { onBackPress() }(this)
    }
}

fun NavController.navigateToInquiry(
    sourceCard: String?,
    selectableCard: Boolean,
    fromNotebook: Boolean,
    transferCard: DestinationCardDomainEntity?
) {
    navigate(
        route = CardTransferScreens.InquiryScreen(
            sourceCard = sourceCard,
            fromNotebook = fromNotebook
        )
    )

    // These values are set after navigate, so they land on the new inquiry entry's saved state,
    // not the caller's.
    currentBackStackEntry?.savedStateHandle?.set(
        "selectableCard",
        selectableCard
    )

    // The transfer card key is written only when a card is given.
    if (transferCard != null) {
        currentBackStackEntry?.savedStateHandle?.set(
            "key_transfer_card",
            transferCard
        )
    }
}
