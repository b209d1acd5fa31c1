/*
 * Request carrying the numeric id of an offline cheque book request to cancel.
 */
package mobile.banking.rest.entity

data class CancelOfflineIssueChequeBookRequestEntity(
    val id: Long? = null
) {
    override fun toString(): String {
        return "CancelOfflineIssueChequeBookRequestEntity(id=$id)"
    }
}
