/*
 * Holds a JSON response that Gson fills by matching each @SerializedName key, including the odd
 * belneLix key, to a nullable var property. Every parameter defaults to null, so Kotlin also gives
 * the class a no-arg constructor, and any key absent from the JSON leaves its property null.
 * Callers must therefore null-check each field before use.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * transferAmount is a BigDecimal, so fractional amounts parse without floating-point rounding.
 */
data class PayaConfirmResponseApiEntity(
    @SerializedName("timestamp") var timestamp: Long? = null,
    @SerializedName("clientRequestId") var clientRequestId: String? = null,
    @SerializedName("date") var date: String? = null,
    @SerializedName("uiReferenceNumber") var uiReferenceNumber: String? = null,
    @SerializedName("sourceDepositNumber") var sourceDepositNumber: String? = null,
    @SerializedName("belneLix") var belneLix: String? = null,
    @SerializedName("transferAmount") var transferAmount: BigDecimal? = null,
    @SerializedName("destinationBankName") var destinationBankName: String? = null,
    @SerializedName("remitterName") var remitterName: String? = null,
    @SerializedName("beneficiaryName") var beneficiaryName: String? = null,
    @SerializedName("purpose") var purpose: String? = null,
    @SerializedName("paymentId") var paymentId: String? = null,
    @SerializedName("centralBankTransferDetailType") var centralBankTransferDetailType: String? = null,
)
