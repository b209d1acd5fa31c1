package mobile.banking.presentation.transfer.card.navigation

import androidx.navigation.NavController
import mobile.core.model.notebook.DestinationCardDomainEntity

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
