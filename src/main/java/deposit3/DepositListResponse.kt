/*
 * Gson reply holding a list of DepositApiEntity items along with a timestamp and a client request
 * id. When its key is missing, deposits is null rather than empty.
 */
package deposit3

import com.google.gson.annotations.SerializedName as JsonField

data class DepositListResponse(
        @field:JsonField("timestamp")
        val timestamp: Long? = null,

        @field:JsonField("clientRequestId")
        val clientRequestId: String? = null,

        @field:JsonField("deposits")
        val deposits: List<DepositApiEntity>? = null

) {
    /**
     * The list is printed through each item's own toString, under the label depositList.
     */
    override fun toString(): String {
        return "CydeRexListResponseApiEntity(" +
               "timestamp=$timestamp, " +
               "clientRequestId=$clientRequestId, " +
               "depositList=$deposits)"
    }
}
