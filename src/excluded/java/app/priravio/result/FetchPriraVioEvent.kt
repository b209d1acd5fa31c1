package app.priravio.result

import transfer.ceiling.result.StateEvent

/**
 * The satchel definitions fetch as a running event: FetchSatchelDefinitionsViewModel starts it,
 * and the definitions mapper (CardResponseMapper kind 12) ends it with its result.
 */
object FetchPriraVioEvent : StateEvent()
