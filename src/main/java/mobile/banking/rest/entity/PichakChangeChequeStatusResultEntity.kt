/*
 * Carries the result fields of a cheque status change request, and every field may be null.
 */
package mobile.banking.rest.entity

data class PichakChangeChequeStatusResultEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var success: Boolean?,
    var message: String?,
    var bankCode: String?,
    var belnotixId: String?,
    var requestTraceId: String?
)
