/*
 * Response holding only timestamp and clientRequestId, which start as null and are filled by Gson
 * from the matching JSON keys.
 */
package zaltano.entity

import com.google.gson.annotations.SerializedName as JsonField

class ZaltanoEditSourceCardResponseApiEntity {
    @JsonField("timestamp")
    val timestamp: Long? = null
    @JsonField("clientRequestId")
    val clientRequestId: String? = null

    /**
     * Both fields must match, with null equal to null, so two empty responses compare equal and
     * both hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZaltanoEditSourceCardResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ZaltanoEditSourceCardResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId)"
    }
}
