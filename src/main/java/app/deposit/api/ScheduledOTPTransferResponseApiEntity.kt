/*
 * Gson reply to a scheduled OTP transfer request, giving mobileNumber along with timestamp and
 * clientRequestId.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as b_2

data class ScheduledOTPTransferResponseApiEntity(
    @field:b_2("mobileNumber")
    val mobileNumber: String? = null,
    @field:b_2("timestamp")
    val timestamp: Long? = null,
    @field:b_2("clientRequestId")
    val clientRequestId: String? = null
)
