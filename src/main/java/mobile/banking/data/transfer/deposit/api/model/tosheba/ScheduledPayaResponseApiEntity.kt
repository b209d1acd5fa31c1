/*
 * Gson-mapped response body that carries a timestamp and a client request id.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Both fields stay null when the JSON lacks them.
 */
data class ScheduledPayaResponseApiEntity(
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("clientRequestId") var clientRequestId: String? = null
)
