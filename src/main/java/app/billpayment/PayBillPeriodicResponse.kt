/*
 * Holds the reply to a periodic bill request: a timestamp and client request id, both nullable and
 * defaulting to null.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class PayBillPeriodicResponse(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
) {
    override fun toString(): String =
        "PayBillPeriodicResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId)"
}
