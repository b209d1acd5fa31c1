package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

/**
 * State of the card transfer inquiry's "more" section: shown open, shown closed, or hidden.
 */
enum class CardTransferExtraViewState {
    OpenViewState,
    CloseViewState,
    HideViewState,
}
