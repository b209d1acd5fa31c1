package app.belnelix

import belnelix.BelneLixResult

/*
 * States of the destination IBAN list fetch besides its result (belnelix.FetchIbanListSuccess),
 * as app.callbacks3.MappingCollector mode 4 (MappingFlow mode 2) turns them into a ContentState:
 * loading, empty and error; every other state counts as success.
 */

/** The IBAN list fetch is running. */
data object BelneLixLoading : BelneLixResult()

/** The IBAN list came back empty. */
data object BelneLixEmpty : BelneLixResult()

/** The IBAN list fetch failed. */
data object BelneLixError : BelneLixResult()
