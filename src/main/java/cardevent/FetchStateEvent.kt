package cardevent

import loan.event.StateEvent

/**
 * A card list fetch (ScopedFlowCollector type 0, CardFlowSuspendLambda): [refresh] asks the server
 * again instead of the cached list; [params] is the search text the list is filtered by.
 * Written from those callers; its error message is told nowhere (left empty).
 */
data class FetchStateEvent(val refresh: Boolean, val params: String?) : StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = "FetchStateEvent"
    override fun isRecoverable(): Boolean = true
}
