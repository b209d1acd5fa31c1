package mobile.banking.domain.transfer.card.interactors.common.state.inquiry

/**
 * The state of the card transfer's "more" panel: hidden (no eligible source card), closed, or
 * open.
 */
enum class CardTransferExtraViewState {
    HideViewState,
    CloseViewState,
    OpenViewState
}
