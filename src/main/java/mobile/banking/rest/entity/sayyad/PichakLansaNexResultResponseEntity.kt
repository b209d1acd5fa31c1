package mobile.banking.rest.entity.sayyad

/**
 * Result for one cheque in the batch; check success before reading chequeInfo, which is nullable.
 */
data class PichakLansaNexResultResponseEntity(
    var timestamp: Long? = null,
    var clientRequestId: String? = null,
    var message: String? = null,
    var rsCode: Long? = null,
    var success: Boolean? = null,
    var bankCode: String? = null,
    var belnotixId: String? = null,
    var chequeInfo: PichakChequeInfoResponseEntity? = null,
    // Set when the result comes from a cheque inquiry (PichakChequeAcceptReceptionFragment).
    var isInquiryCheque: Boolean? = null
)
