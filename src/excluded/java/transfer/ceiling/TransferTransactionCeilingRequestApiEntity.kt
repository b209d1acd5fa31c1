package transfer.ceiling

import d5.b_2

/**
 * Ceiling query. Both fields are strings and default to null, so either may be left out.
 */
data class TransferTransactionCeilingRequestApiEntity(

    @b_2("trxType")
    val trxType: String? = null,

    @b_2("transferType")
    val transferType: String? = null
)
