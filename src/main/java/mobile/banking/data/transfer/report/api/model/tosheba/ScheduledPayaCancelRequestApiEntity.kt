/*
 * Gson request body for cancelling a scheduled Paya; its only serialized field is continualId.
 */
package mobile.banking.data.transfer.report.api.model.tosheba

import com.google.gson.annotations.SerializedName

data class ScheduledPayaCancelRequestApiEntity(
    @SerializedName("continualId")
    var continualId: String? = null
)
