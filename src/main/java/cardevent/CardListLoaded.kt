package cardevent

import loan.event.ViewState

/** The card list a [FetchStateEvent] fetched (or filtered from the cached one), as mappers.StateResultMapper gives it. */
data class CardListLoaded(val items: List<*>) : ViewState
