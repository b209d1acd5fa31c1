package filters

import loan.event.StateEvent

/**
 * A list request with search text [params] and filter [options] (ScopedFlowCollector type 1).
 * Written from that caller; its error message is told nowhere (left empty).
 */
data class FilteredRequestEvent(val params: String?, val options: Any?) : StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = "FilteredRequestEvent"
    override fun isRecoverable(): Boolean = true
}
