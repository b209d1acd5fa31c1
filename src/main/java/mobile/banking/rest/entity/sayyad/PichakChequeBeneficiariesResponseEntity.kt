/*
 * Holds timestamp, clientRequestId and a nullable list of PichakChequeBeneficiariesEntity records.
 */
package mobile.banking.rest.entity.sayyad

data class PichakChequeBeneficiariesResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var chequeBeneficiaries: ArrayList<PichakChequeBeneficiariesEntity>?
)
