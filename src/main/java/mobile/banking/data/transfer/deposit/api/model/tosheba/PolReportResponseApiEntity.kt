/*
 * Carries the Gson-parsed report response: a timestamp, the client request id and a list of
 * PolReportResult entries.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Any field missing from the JSON stays null.
 */
data class PolReportResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("polReportResult")
    var polReportResult: ArrayList<PolReportResult>? = null
)
