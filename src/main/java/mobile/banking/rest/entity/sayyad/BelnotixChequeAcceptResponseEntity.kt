/*
 * Wraps a nullable list of cheque status-change results; callers must null-check it.
 */
package mobile.banking.rest.entity.sayyad

data class BelnotixChequeAcceptResponseEntity(
    var changeChequeStatusResultList: ArrayList<BelnotixChequeAcceptResponseModel>?
)
