/*
 * Gson request body of optional filters: a deposit number, two date ranges and a min/max amount
 * pair, each null unless set.
 */
package mobile.banking.data.transfer.report.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * Amounts are Int and dates are plain strings, so no date format or min-not-above-max rule is
 * checked here.
 */
data class ScheduledDepositListRequestApiEntity(

    @SerializedName("depositNumber")
    var depositNumber: String? = null,

    @SerializedName("dateFrom")
    var dateFrom: String? = null,

    @SerializedName("dateTo")
    var dateTo: String? = null,

    @SerializedName("dateSendFrom")
    var dateSendFrom: String? = null,

    @SerializedName("dateSendTo")
    var dateSendTo: String? = null,

    @SerializedName("maxAmount")
    var maxAmount: Int? = null,

    @SerializedName("minAmount")
    var minAmount: Int? = null

)
