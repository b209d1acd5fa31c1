/*
 * Holds the JSON reply of a Paya inquiry, read by Gson, with a transferId and a needSecondFactor
 * flag alongside the destination names and account status.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import app.payment.api.DestinationNames
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * destinationNames starts as an empty list, but an explicit null in the JSON still sets it to
 * null.
 */
data class SatchelPayaInquiryResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("needSecondFactor")
    var needSecondFactor: Boolean? = null,
    @SerializedName("destinationNames")
    var destinationNames: ArrayList<DestinationNames>? = ArrayList(),
    @SerializedName("transferId")
    var transferId: String? = null,
    @SerializedName("accountStatusName")
    var accountStatusName: String? = null,

)
