/*
 * Gson body for changing a deposit, which names the deposit by id together with its name and
 * number. Every field defaults to null.
 */
package deposit3

import com.google.gson.annotations.SerializedName as JsonField

data class DepositUpdateRequest(
        @field:JsonField("id")
        val id: Long? = null,

        @field:JsonField("depositName")
        val depositName: String? = null,

        @field:JsonField("depositNumber")
        val depositNumber: String? = null

) {
    /**
     * Keeps the declared field order, and shows id as mbsUniqueId in the text.
     */
    override fun toString(): String {
        return "CydeRexUpdateRequestApiEntity(" +
               "mbsUniqueId=$id, " +
               "depositName=$depositName, " +
               "depositNumber=$depositNumber)"
    }
}
