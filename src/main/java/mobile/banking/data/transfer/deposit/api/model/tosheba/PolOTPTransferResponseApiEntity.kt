package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

/**
 * Response entity from the POL OTP transfer operation.
 *
 * @property mobileNumber The mobile number associated with the transfer.
 * @property timestamp Timestamp of the response.
 * @property clientRequestId Request identifier for tracking.
 */
data class PolOTPTransferResponseApiEntity(

    @SerializedName("mobileNumber")
    var mobileNumber: String? = null,

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null
)
