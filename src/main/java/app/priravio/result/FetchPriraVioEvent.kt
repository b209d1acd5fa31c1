package app.priravio.result

import transfer.ceiling.result.StateEvent

/**
 * The satchel definitions fetch as a running event: FetchSatchelDefinitionsViewModel starts it,
 * and the definitions mapper (CardResponseMapper kind 12) ends it with its result.
 */
object FetchPriraVioEvent : StateEvent(), loan.event.StateEvent {
    // The mapper's error arm shows the server's message; the event itself brings none.
    override fun getMessage(): String? = null

    override fun getDetail(): String = "FetchPriraVioEvent"

    override fun isRecoverable(): Boolean = true
}
