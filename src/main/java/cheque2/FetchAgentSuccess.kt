/*
 * Data-class event holding an optional untyped ArrayList, which alone decides its equality.
 */
package cheque2

data class FetchAgentSuccess(val response: ArrayList<*>?) : AgentStateEventType
