/*
 * Holds a timestamp, the clientRequestId and a nullable list of
 * PichakChangeChequeStatusResultEntity results; no field has a default.
 */
package mobile.banking.rest.entity.sayyad

import mobile.banking.rest.entity.PichakChangeChequeStatusResultEntity

data class PichakChangeChequeStatusResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var changeChequeStatusResultList: ArrayList<PichakChangeChequeStatusResultEntity>?
)
