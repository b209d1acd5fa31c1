package app.deposit.event

import loan.event.StateEvent

/**
 * The hamyari deposit list fetch: FetchHamyariDepositsViewModel runs it, and the deposit list mapper
 * (CardResponseMapper kind 5) hands it back with each result. No text of its own stands in the tree,
 * so a failed fetch shows the server's message. Fetching the list again is allowed.
 */
object FetchStateEvent : StateEvent {
    override fun getMessage(): String? = null

    override fun getDetail(): String = "DepositStateEvent:Fetch"

    override fun isRecoverable(): Boolean = true
}
