/*
 * Response to a cheque book cancellation, holding a nullable timestamp and client request id.
 */
package mobile.banking.rest.entity

data class CancelIssueChequeBookResponseEntity(
    val timestamp: Long? = null,
    val clientRequestId: String? = null
) {
    override fun toString(): String {
        return "CancelIssueChequeBookResponseEntity(timestamp=$timestamp, clientRequestId=$clientRequestId)"
    }
}
