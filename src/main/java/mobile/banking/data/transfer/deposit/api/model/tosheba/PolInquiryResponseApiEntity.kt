package mobile.banking.data.transfer.deposit.api.model.tosheba

import app.payment.api.DestinationNames
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Response entity from the POL inquiry operation.
 *
 * @property timestamp Timestamp of the response.
 * @property clientRequestId Request identifier for tracking.
 * @property needSecondFactor Whether second factor authentication is required.
 * @property destinationNames List of destination names.
 * @property transferId Transfer identifier.
 * @property accountStatusName Account status name.
 */
data class PolInquiryResponseApiEntity(

    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,

    @SerializedName("needSecondFactor")
    var needSecondFactor: Boolean? = null,

    @SerializedName("destinationNames")
    var destinationNames: ArrayList<DestinationNames>? = null,

    @SerializedName("transferId")
    var transferId: String? = null,

    @SerializedName("accountStatusName")
    var accountStatusName: String? = null
)
