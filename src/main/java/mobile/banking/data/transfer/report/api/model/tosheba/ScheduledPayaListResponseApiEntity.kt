/*
 * Gson response body for the scheduled Paya list: timestamp, clientRequestId and the results, read
 * as ScheduledPayaResultsEntity through the import alias.
 */
package mobile.banking.data.transfer.report.api.model.tosheba

import com.google.gson.annotations.SerializedName
import mobile.banking.data.transfer.report.model.tosheba.ScheduledPayaResultsEntity as ScheduledPayaResults

/**
 * scheduledPayaResults stays null, not empty, when the JSON lacks it, so readers must check for
 * null.
 */
data class ScheduledPayaListResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("scheduledPayaResults")
    var scheduledPayaResults: ArrayList<ScheduledPayaResults>? = null
)
