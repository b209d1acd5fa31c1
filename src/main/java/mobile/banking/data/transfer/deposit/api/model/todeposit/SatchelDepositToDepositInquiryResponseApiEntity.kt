/*
 * Gson-mapped response to the deposit-to-deposit inquiry, holding a timestamp, the client request
 * id and a nested inquiry result.
 */
package mobile.banking.data.transfer.deposit.api.model.todeposit

import com.google.gson.annotations.SerializedName

/**
 * inquiryResult starts as a new InquiryResult, but an explicit JSON null for that key can still
 * leave it null.
 */
data class SatchelDepositToDepositInquiryResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("inquiryResult")
    var inquiryResult: InquiryResult? = InquiryResult()
)
