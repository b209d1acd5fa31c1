/*
 * Holds a reply of timestamp, client request id and result string, all nullable and defaulting to
 * null, so keys missing from the JSON stay null.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class OtpBillPaymentResponse(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
    @JsonField("result")
    val result: String? = null,
) {
    override fun toString(): String =
        "OtpBillPaymentResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, result=$result)"
}
