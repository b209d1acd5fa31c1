/*
 * Holds an id, creation time, deposit number and notebook page count, each defaulting to null.
 */
package mobile.banking.rest.entity

data class OfflineRegisterDigitalChequeResponseEntity(
    val id: Long? = null,
    val creationDateTime: String? = null,
    val depositNumber: String? = null,
    val notebookPageCount: Int? = null
)
