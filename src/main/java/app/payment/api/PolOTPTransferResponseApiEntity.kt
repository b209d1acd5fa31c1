/*
 * Parses an OTP transfer reply. Every constructor parameter has a default, so Kotlin emits a
 * no-arg constructor that Gson can use.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

data class PolOTPTransferResponseApiEntity(
    @JsonField("mobileNumber")
    val mobileNumber: String? = null,
    @JsonField("timestamp")
    val timestamp: Long? = null,
    @JsonField("clientRequestId")
    val clientRequestId: String? = null
)
