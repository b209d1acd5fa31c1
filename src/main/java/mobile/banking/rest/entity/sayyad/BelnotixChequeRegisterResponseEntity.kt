/*
 * Holds a timestamp, an optional client request id and a non-null register results list.
 */
package mobile.banking.rest.entity.sayyad

data class BelnotixChequeRegisterResponseEntity(
    var timestamp: Long,
    var clientRequestId: String?,
    var registerChequeResultList: ArrayList<BelnotixChequeRegisterResponseModel>
)
