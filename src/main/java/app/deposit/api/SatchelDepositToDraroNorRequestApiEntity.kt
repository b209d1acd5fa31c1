package app.deposit.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Confirm request for the satchel variant: it carries the same transfer fields as
 * DepositToDraroNorRequestApiEntity, except maxRetryIfFailed, plus expiredDate, title,
 * description, signSatchel and an attached file given as fileName, contentType and fileContent.
 * fileContent is a String, so any file bytes must be encoded as text before they are set.
 */
data class SatchelDepositToDraroNorRequestApiEntity(

    @JsonField("expiredDate")
    val expiredDate: String? = null,

    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField("cydeRexNumber")
    val cydeRexNumber: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,

    @JsonField("otp")
    val otp: String? = null,

    @JsonField("transferId")
    val transferId: String? = null,

    @JsonField("sourceComment")
    val sourceComment: String? = null,

    @JsonField("destinationComment")
    val destinationComment: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,

    @JsonField("transactionId")
    val transactionId: String? = null,

    @JsonField("title")
    val title: String? = null,

    @JsonField("description")
    val description: String? = null,

    @JsonField("signSatchel")
    val signSatchel: Boolean? = null,

    @JsonField("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null,

    @JsonField("fileName")
    val fileName: String? = null,

    @JsonField("contentType")
    val contentType: String? = null,

    @JsonField("fileContent")
    val fileContent: String? = null
)
