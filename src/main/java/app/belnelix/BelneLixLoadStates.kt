package app.belnelix

import loan.event.ViewState

/*
 * View states of the destination IBAN list fetch besides its result (belnelix.FetchIbanListSuccess),
 * as app.callbacks3.MappingCollector mode 4 (MappingFlow mode 2) turns them into a ContentState:
 * loading, empty and error; every other state counts as success.
 */

/** The IBAN list fetch is running. */
data object BelneLixLoading : ViewState

/** The IBAN list came back empty. */
data object BelneLixEmpty : ViewState

/** The IBAN list fetch failed. */
data object BelneLixError : ViewState
