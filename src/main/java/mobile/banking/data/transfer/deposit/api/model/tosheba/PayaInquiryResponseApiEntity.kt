/*
 * Gson fills this holder from the JSON inquiry reply by matching each annotated key. Keys missing
 * from the reply leave their fields at the null defaults rather than causing an error.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import app.payment.api.DestinationNames
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Both destinationNames and its entries are nullable, so callers must check the list and each
 * element for null.
 */
data class PayaInquiryResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("needSecondFactor")
    var needSecondFactor: Boolean? = null,
    @SerializedName("destinationNames")
    var destinationNames: ArrayList<DestinationNames?>? = null,
    @SerializedName("transferId")
    var transferId: String? = null,
    @SerializedName("accountStatusName")
    var accountStatusName: String? = null
)
