package mobile.banking.rest.entity.sayyad

/**
 * Result for one cheque in the batch; check success before reading chequeInfo, which is nullable.
 */
data class PichakLansaNexResultResponseEntity(
    var timestamp: Long?,
    var clientRequestId: String?,
    var message: String?,
    var rsCode: Long?,
    var success: Boolean?,
    var bankCode: String?,
    var belnotixId: String?,
    var chequeInfo: PichakChequeInfoResponseEntity?
)
