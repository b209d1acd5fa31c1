/*
 * Gson target for a ceiling reply: a timestamp, clientRequestId and a result list of
 * TransactionCeilingInformationApiEntity, each null if its key is absent.
 */
package transfer.ceiling

import com.google.gson.annotations.SerializedName as b_2

data class TransferTransactionCeilingResponseApiEntity(

    @b_2("timestamp")
    val timestamp: Long? = null,

    @b_2("clientRequestId")
    val clientRequestId: String? = null,

    @b_2("result")
    val result: ArrayList<TransactionCeilingInformationApiEntity>? = null
)
