package app.billpayment

import json.JsonField

/**
 * Both fields are nullable, so a missing key leaves the field null.
 */
data class PayBillPeriodicResponse(
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null,
) {
    override fun toString(): String =
        "PayBillPeriodicResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId)"
}
