/*
 * Holds the Gson-mapped reply to a scheduled Paya OTP transfer: mobile number, timestamp and
 * client request id.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field is nullable and defaults to null.
 */
data class ScheduledPayaOTPTransferResponseApiEntity(
    @field:JsonField("mobileNumber") val mobileNumber: String? = null,
    @field:JsonField("timestamp") val timestamp: Long? = null,
    @field:JsonField("clientRequestId") val clientRequestId: String? = null,
)
