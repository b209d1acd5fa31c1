/*
 * Gson-mapped request body for scheduling a deposit-to-deposit transfer. Besides source,
 * cydeRexNumber, amount, comments and paymentId, it carries an OTP and a retry limit. It also
 * holds the schedule as start date, period, period type and count.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * All thirteen properties are nullable vars defaulting to null. Nothing here checks the format of
 * startDate or periodType, or the range of period, count and maxRetryIfFailed.
 */
data class ScheduledDepositRequestApiEntity(
    @SerializedName("transferId")
    var transferId: String? = null,

    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,

    @SerializedName("cydeRexNumber")
    var cydeRexNumber: String? = null,

    @SerializedName("amount")
    var amount: Long? = null,

    @SerializedName("sourceComment")
    var sourceComment: String? = null,

    @SerializedName("destinationComment")
    var destinationComment: String? = null,

    @SerializedName("paymentId")
    var paymentId: String? = null,

    @SerializedName("maxRetryIfFailed")
    var maxRetryIfFailed: Int? = null,

    @SerializedName("otp")
    var otp: String? = null,

    @SerializedName("startDate")
    var startDate: String? = null,

    @SerializedName("period")
    var period: Int? = null,

    @SerializedName("periodType")
    var periodType: String? = null,

    @SerializedName("count")
    var count: Int? = null
)
