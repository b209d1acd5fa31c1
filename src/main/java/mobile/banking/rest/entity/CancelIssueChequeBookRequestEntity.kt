/*
 * Request carrying the code of a cheque book request to cancel.
 */
package mobile.banking.rest.entity

data class CancelIssueChequeBookRequestEntity(
    val requestCode: String? = null
) {
    override fun toString(): String {
        return "CancelIssueChequeBookRequestEntity(requestCode=$requestCode)"
    }
}
