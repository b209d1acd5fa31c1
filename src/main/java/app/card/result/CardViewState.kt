package app.card.result

import loan.event.ViewState

/**
 * The failed and empty states of the source-card hub edit (SourceCardEditor sets them on its error,
 * network-error and empty results). Written from that caller.
 */
sealed class CardViewState : ViewState {
    object Error : CardViewState()
    object Empty : CardViewState()
}
