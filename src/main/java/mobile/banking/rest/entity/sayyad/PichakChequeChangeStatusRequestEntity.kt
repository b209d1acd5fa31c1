/*
 * Groups any number of PichakChequeAcceptRequestEntity items in one nullable list.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeChangeStatusRequestEntity(
    var acceptChequeList: ArrayList<PichakChequeAcceptRequestEntity>?,
)
