package transfer

/**
 * Written from its caller (app.card.source.SourceCardFilterCoroutine.notifyTransferState): the outcome of the
 * selected source card's check before a card transfer, set on the screen's transfer state.
 */
sealed interface TransferCheckState

/** No card is selected, or the selected card fails the prefix check. */
object TransferError : TransferCheckState

/** The selected card passes the prefix check. */
object TransferOk : TransferCheckState
