/*
 * Holds the reply to a removal as Gson reads it: just a public timestamp and client request id,
 * each null when its key is missing.
 */
package app.evdevia

import com.google.gson.annotations.SerializedName as b_2

class RemoveEvdeViaDepositResponseApiEntity {
    @b_2("timestamp")
    val timestamp: Long? = null

    @b_2("clientRequestId")
    val clientRequestId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RemoveEvdeViaDepositResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        return result
    }

    /**
     * Uses string templates instead of buildString, and a null value still appears as null.
     */
    override fun toString(): String {
        return "RemoveEvdeViaDepositResponseApiEntity(" +
                "timestamp=$timestamp, " +
                "clientRequestId=$clientRequestId)"
    }
}
