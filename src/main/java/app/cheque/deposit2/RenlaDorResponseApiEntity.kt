/*
 * Maps a JSON response with a nullable timestamp and client request id, and gives it value
 * equality over both fields, with null matching null.
 */
package app.cheque.deposit2

import com.google.gson.annotations.SerializedName as JsonField

class RenlaDorResponseApiEntity {
    @field:JsonField("timestamp")
    val timestamp: Long? = null

    @field:JsonField("clientRequestId")
    val clientRequestId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RenlaDorResponseApiEntity) return false
        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        return true
    }

    /**
     * Combines both fields with the 31 multiplier and counts null as 0, so it agrees with equals.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RenlaDorResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId)"
    }
}
