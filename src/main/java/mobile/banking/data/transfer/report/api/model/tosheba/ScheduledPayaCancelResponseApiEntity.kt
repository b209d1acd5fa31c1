/*
 * Gson response body for a scheduled Paya cancel, holding only timestamp and clientRequestId; each
 * stays null when missing from the JSON.
 */
package mobile.banking.data.transfer.report.api.model.tosheba

import com.google.gson.annotations.SerializedName

data class ScheduledPayaCancelResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null
)
