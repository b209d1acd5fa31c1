/*
 * Wraps a nullable list of cheque inquiry results; callers must null-check it.
 */
package mobile.banking.rest.entity.sayyad

data class BelnotixLansaNexResponseEntity(
    var inquiryChequeResultList: ArrayList<BelnotixLansaNexResponseModel>?
)
