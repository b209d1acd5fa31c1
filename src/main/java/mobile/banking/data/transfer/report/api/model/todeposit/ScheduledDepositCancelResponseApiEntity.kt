/*
 * Holds a Gson-read reply of timestamp and clientRequestId, each left null when the JSON lacks its
 * key.
 */
package mobile.banking.data.transfer.report.api.model.todeposit

import com.google.gson.annotations.SerializedName

data class ScheduledDepositCancelResponseApiEntity(

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null

)
