/*
 * JSON body for adding a deposit. Gson reads and writes the two nullable fields under the keys
 * given, and a missing key leaves the field null.
 */
package deposit3

import com.google.gson.annotations.SerializedName as JsonField

data class DepositAddRequest(
        @field:JsonField("depositNumber")
        val depositNumber: String? = null,

        @field:JsonField("depositName")
        val depositName: String? = null

) {
    override fun toString(): String {
        return "CydeRexAddRequestApiEntity(" +
               "depositNumber=$depositNumber, " +
               "depositName=$depositName)"
    }
}
