/*
 * Gson-mapped response body holding a mobile number, timestamp and client request id, each
 * nullable and defaulting to null.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

data class ScheduledPayaOTPTransferResponseApiEntity(
    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,

    )
