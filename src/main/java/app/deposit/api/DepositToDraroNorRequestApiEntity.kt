/*
 * Gson request body for a deposit-to-deposit transfer. It repeats the inquiry's fields and adds
 * transferId, otp, paymentId, transactionId, comments, maxRetryIfFailed and
 * centralBankTransferDetailType.
 */
package app.deposit.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every field defaults to null, and Gson leaves null fields out of the JSON unless the Gson
 * instance enables serializeNulls.
 */
data class DepositToDraroNorRequestApiEntity(

    @JsonField("transferId")
    val transferId: String? = null,

    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField("cydeRexNumber")
    val cydeRexNumber: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,

    @JsonField("sourceComment")
    val sourceComment: String? = null,

    @JsonField("destinationComment")
    val destinationComment: String? = null,

    @JsonField("otp")
    val otp: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,

    @JsonField("maxRetryIfFailed")
    val maxRetryIfFailed: Int? = null,

    @JsonField("transactionId")
    val transactionId: String? = null,

    @JsonField("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null
)
