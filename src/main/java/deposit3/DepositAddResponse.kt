/*
 * Gson model of the reply to adding a deposit, with a timestamp, a client request id, the assigned
 * id and the deposit number. Each field is nullable and stays null when its key is absent.
 */
package deposit3

import com.google.gson.annotations.SerializedName as JsonField

data class DepositAddResponse(
        @field:JsonField("timestamp")
        val timestamp: Long? = null,

        @field:JsonField("clientRequestId")
        val clientRequestId: String? = null,

        @field:JsonField("id")
        val id: Long? = null,

        @field:JsonField("depositNumber")
        val depositNumber: String? = null

) {
    /**
     * Replaces the generated data-class text, and prints id under the label mbsUniqueId.
     */
    override fun toString(): String {
        return "CydeRexAddResponseApiEntity(" +
               "timestamp=$timestamp, " +
               "clientRequestId=$clientRequestId, " +
               "mbsUniqueId=$id, " +
               "depositNumber=$depositNumber)"
    }
}
