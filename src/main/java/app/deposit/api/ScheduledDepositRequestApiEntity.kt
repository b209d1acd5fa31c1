/*
 * Gson request for a scheduled deposit transfer, carrying source, cydeRex number, amount,
 * comments, otp, maxRetryIfFailed and the schedule fields startDate, period, periodType and count.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as b_2

/**
 * No checks run here, so period, count and maxRetryIfFailed may be zero or negative and startDate
 * may be in any format.
 */
data class ScheduledDepositRequestApiEntity(
    @field:b_2("transferId")
    val transferId: String? = null,
    @field:b_2("sourceDepositNumber")
    val sourceDepositNumber: String? = null,
    @field:b_2("cydeRexNumber")
    val cydeRexNumber: String? = null,
    @field:b_2("amount")
    val amount: Long? = null,
    @field:b_2("sourceComment")
    val sourceComment: String? = null,
    @field:b_2("destinationComment")
    val destinationComment: String? = null,
    @field:b_2("paymentId")
    val paymentId: String? = null,
    @field:b_2("maxRetryIfFailed")
    val maxRetryIfFailed: Int? = null,
    @field:b_2("otp")
    val otp: String? = null,
    @field:b_2("startDate")
    val startDate: String? = null,
    @field:b_2("period")
    val period: Int? = null,
    @field:b_2("periodType")
    val periodType: String? = null,
    @field:b_2("count")
    val count: Int? = null,
    @field:b_2("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null
)
