/*
 * Gson reply to a scheduled deposit request, holding only timestamp and clientRequestId.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as b_2

data class ScheduledDepositResponseApiEntity(
    @field:b_2("timestamp")
    val timestamp: Long? = null,
    @field:b_2("clientRequestId")
    val clientRequestId: String? = null
)
