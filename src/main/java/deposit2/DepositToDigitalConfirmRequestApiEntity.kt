/*
 * Carries the JSON body of a deposit-to-digital confirm call: source deposit, amount, destination
 * names, comments, an otp and transfer identifiers, each mapped through its SerializedName key.
 */
package deposit2

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property is nullable with a null default, so a caller names only the fields it needs.
 * amount is a Long and the only non-string field, while otp and transferId are sent as strings.
 */
data class DepositToDigitalConfirmRequestApiEntity(

    @JsonField(value = "sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField(value = "belneLix")
    val belneLix: String? = null,

    @JsonField(value = "amount")
    val amount: Long? = null,

    @JsonField(value = "destFirstName")
    val destFirstName: String? = null,

    @JsonField(value = "destLastName")
    val destLastName: String? = null,

    @JsonField(value = "srcComment")
    val srcComment: String? = null,

    @JsonField(value = "destComment")
    val destComment: String? = null,

    @JsonField(value = "currencyIsoCode")
    val currencyIsoCode: String? = null,

    @JsonField(value = "paymentId")
    val paymentId: String? = null,

    @JsonField(value = "otp")
    val otp: String? = null,

    @JsonField(value = "centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null,

    @JsonField(value = "commissionDepositNumber")
    val commissionDepositNumber: String? = null,

    @JsonField(value = "comment")
    val comment: String? = null,

    @JsonField(value = "transferId")
    val transferId: String? = null
)
