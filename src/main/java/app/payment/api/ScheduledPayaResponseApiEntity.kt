/*
 * Parsed scheduled-transfer response holding only a timestamp and a request id. Gson fills both by
 * reflection, and the hand-written members below compare them by value.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

class ScheduledPayaResponseApiEntity {
    @JsonField("timestamp")
    val timestamp: Long? = null

    @JsonField("clientRequestId")
    val clientRequestId: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScheduledPayaResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false

        return true
    }

    /**
     * Example: a timestamp of 5 and a null id give 31 * 5 + 0 = 155.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ScheduledPayaResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId)"
    }
}
