/*
 * Gson model for the satchel Satna inquiry reply. The caller reads needSecondFactor to learn
 * whether an extra factor is required, and keeps transferId for later steps.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import app.payment.api.DestinationNames
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SatchelSatnaInquiryResponseApiEntity (
    @SerializedName("timestamp"          ) var timestamp          : Long? = null,
    @SerializedName("clientRequestId"    ) var clientRequestId    : String? = null,
    @SerializedName("needSecondFactor"   ) var needSecondFactor   : Boolean? = null,
    @SerializedName("destinationNames"   ) var destinationNames   : ArrayList<DestinationNames>? = arrayListOf(),
    @SerializedName("transferId"         ) var transferId         : String? = null,
    @SerializedName("accountStatusName"  ) var accountStatusName  : String? = null

)
