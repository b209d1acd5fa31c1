package records

import loan.event.StateEvent

/**
 * An installment report list request with search text [params] (ScopedFlowCollector type 5).
 * Written from that caller; its error message is told nowhere (left empty).
 */
data class RecordsRequestEvent(val params: String?) : StateEvent {
    override fun getMessage(): String = ""
    override fun getDetail(): String = "RecordsRequestEvent"
    override fun isRecoverable(): Boolean = true
}
