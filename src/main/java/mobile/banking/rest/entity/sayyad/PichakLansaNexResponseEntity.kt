/*
 * Holds an optional timestamp, client request id and list of PichakLansaNexResultResponseEntity
 * results.
 */
package mobile.banking.rest.entity.sayyad

data class PichakLansaNexResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var inquiryChequeResultList: ArrayList<PichakLansaNexResultResponseEntity>?
)
