/*
 * Holds the response to a confirmed deposit-to-digital transfer, which Gson fills from JSON by
 * each SerializedName key. Each property is a nullable var that defaults to null.
 */
package mobile.banking.data.transfer.deposit.api.model.todigital

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. Any key
 * missing from the JSON stays null, and callers must null-check every field, including the amount
 * and reference numbers. The transferAmount field is a BigDecimal, which keeps the decimal digits
 * exactly as parsed, with no floating-point rounding.
 */
data class DepositToDigitalConfirmResponseApiEntity(

    @SerializedName("timestamp")
    var timestamp: Long? = null,
    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,
    @SerializedName("date")
    var date: String? = null,
    @SerializedName("uiReferenceNumber")
    var uiReferenceNumber: String? = null,
    @SerializedName("sourceDepositNumber")
    var sourceDepositNumber: String? = null,
    @SerializedName("belneLix")
    var belneLix: String? = null,
    @SerializedName("transferAmount")
    var transferAmount: BigDecimal? = null,
    @SerializedName("destinationBankName")
    var destinationBankName: String? = null,
    @SerializedName("remitterName")
    var remitterName: String? = null,
    @SerializedName("beneficiaryName")
    var beneficiaryName: String? = null,
    @SerializedName("purpose")
    var purpose: String? = null,
    @SerializedName("paymentId")
    var paymentId: String? = null,
    @SerializedName("centralBankTransferDetailType")
    var centralBankTransferDetailType: String? = null
)
