/*
 * Builds the body of a confirm call. It puts transfer identity, deposits, destination details, an
 * otp and an attached file into one object that Gson writes as JSON.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Every property is optional. A caller sets only what the call needs, and under Gson's default
 * settings the unset ones are dropped. fileContent is a String, so any file data must already be
 * text before it goes here, sent with its fileName and contentType.
 */
data class SatchelPayaConfirmRequestApiEntity(
    @JsonField("transferId")
    val transferId: String? = null,
    @JsonField("amount")
    val amount: Long? = null,
    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,
    @JsonField("cydeRexNumber")
    val cydeRexNumber: String? = null,
    @JsonField("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null,
    @JsonField("expiredDate")
    val expiredDate: String? = null,
    @JsonField("destComment")
    val destComment: String? = null,
    @JsonField("description")
    val description: String? = null,
    @JsonField("otp")
    val otp: String? = null,
    @JsonField("title")
    val title: String? = null,
    @JsonField("transactionId")
    val transactionId: String? = null,
    @JsonField("srcComment")
    val srcComment: String? = null,
    @JsonField("paymentId")
    val paymentId: String? = null,
    @JsonField("commissionDepositNumber")
    val commissionDepositNumber: String? = null,
    @JsonField("destLastName")
    val destLastName: String? = null,
    @JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,
    @JsonField("destFirstName")
    val destFirstName: String? = null,
    @JsonField("signSatchel")
    val signSatchel: Boolean? = null,
    @JsonField("fileName")
    val fileName: String? = null,
    @JsonField("contentType")
    val contentType: String? = null,
    @JsonField("fileContent")
    val fileContent: String? = null
)
