/*
 * Parsed confirm response carrying a timestamp, request id, reference number and date, all null
 * until Gson sets them by reflection. The equals, hashCode and toString members are hand-written
 * over those four fields.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

class PolConfirmResponseApiEntity {

    @JsonField("timestamp")
    val timestamp: Long? = null

    @JsonField("clientRequestId")
    val clientRequestId: String? = null

    @JsonField("referenceNumber")
    val referenceNumber: String? = null

    @JsonField("date")
    val date: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PolConfirmResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (referenceNumber != other.referenceNumber) return false
        if (date != other.date) return false

        return true
    }

    /**
     * Uses the same 31-multiplier fold over the four fields in declaration order, with nulls
     * counting as 0. With only referenceNumber set, the result is its hash times 31.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (date?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PolConfirmResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, referenceNumber=$referenceNumber, date=$date)"
    }
}
