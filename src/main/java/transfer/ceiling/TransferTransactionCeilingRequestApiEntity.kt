/*
 * Gson writes this as the trxType and transferType ceiling query; both default to null.
 */
package transfer.ceiling

import com.google.gson.annotations.SerializedName as b_2

data class TransferTransactionCeilingRequestApiEntity(

    @b_2("trxType")
    val trxType: String? = null,

    @b_2("transferType")
    val transferType: String? = null
)
