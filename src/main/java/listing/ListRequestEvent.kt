package listing

import loan.event.StateEvent

/**
 * A transfer report list request with search text [params] (ScopedFlowCollector type 2).
 * Written from that caller; its error message is told nowhere (left empty).
 */
data class ListRequestEvent(val params: String?) : StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = "ListRequestEvent"
    override fun isRecoverable(): Boolean = true
}
