/*
 * One deposit entry as Gson reads it, and also the element type of DepositListResponse.deposits.
 * All three fields are nullable.
 */
package deposit3

import com.google.gson.annotations.SerializedName as JsonField

data class DepositApiEntity(
        @field:JsonField("id")
        val id: Long? = null,

        @field:JsonField("depositNumber")
        val depositNumber: String? = null,

        @field:JsonField("depositName")
        val depositName: String? = null

) {
    /**
     * Prints id under the label mbsUniqueId, followed by the number and the name.
     */
    override fun toString(): String {
        return "CydeRexApiEntity(" +
               "mbsUniqueId=$id, " +
               "depositNumber=$depositNumber, " +
               "depositName=$depositName)"
    }
}
