/*
 * Gson fills this holder from the inquiry response JSON; every field defaults to null, so keys
 * missing from the JSON stay null.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

data class DepositToDepositInquiryResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("inquiryResult")
    var inquiryResult: InquiryResult? = null
)
