/*
 * Gson request body filtering the scheduled Paya list by deposit number, two date ranges and an
 * amount range given as minAmount and maxAmount.
 */
package mobile.banking.data.transfer.report.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and with Gson's default settings null fields are left out of the
 * JSON, so unset filters are not sent.
 */
data class ScheduledPayaListRequestApiEntity(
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
    var maxAmount: Long? = null,
    @SerializedName("minAmount")
    var minAmount: Long? = null
)
