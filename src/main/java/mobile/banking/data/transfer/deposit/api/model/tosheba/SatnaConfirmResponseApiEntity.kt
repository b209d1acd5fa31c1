/*
 * Holds the reply to a confirm request. It echoes belneLix, amount, comment and
 * centralBankTransferDetailType, and adds reply-only fields such as timestamp, date, reference
 * number, beneficiary name and destination bank name.
 */
package mobile.banking.data.transfer.deposit.api.model.tosheba

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * All properties default to null, so any key missing from the JSON stays null. Here the source
 * deposit key is srcDeposit rather than sourceDepositNumber, and amount is a BigDecimal instead of
 * the request's Long, so fractional values are kept exactly.
 */
data class SatnaConfirmResponseApiEntity(
    @SerializedName("timestamp")
    var timestamp: Long? = null,

    @SerializedName("clientRequestId")
    var clientRequestId: String? = null,

    @SerializedName("date")
    var date: String? = null,

    @SerializedName("itemNumber")
    var itemNumber: Long? = null,

    @SerializedName("userAccessId")
    var userAccessId: Long? = null,

    @SerializedName("uiReferenceNumber")
    var uiReferenceNumber: String? = null,

    @SerializedName("srcDeposit")
    var srcDeposit: String? = null,

    @SerializedName("belneLix")
    var belneLix: String? = null,

    @SerializedName("beneficiaryName")
    var beneficiaryName: String? = null,

    @SerializedName("destinationBankName")
    var destinationBankName: String? = null,

    @SerializedName("amount")
    var amount: BigDecimal? = null,

    @SerializedName("comment")
    var comment: String? = null,

    @SerializedName("note")
    var note: String? = null,

    @SerializedName("centralBankTransferDetailType")
    var centralBankTransferDetailType: String? = null
)
