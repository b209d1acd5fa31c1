/*
 * Gson-mapped response to a scheduled deposit request, holding only a timestamp and the client
 * request id.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

data class ScheduledDepositResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null
)
