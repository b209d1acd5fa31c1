/*
 * Holds the request body for the Satna confirm call, and Gson maps each property to the JSON key
 * named in its JsonField annotation, which is Gson's SerializedName under another name. Every
 * property is nullable and defaults to null, so a caller sets only the fields a given transfer
 * needs.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Gson skips null properties unless serializeNulls is turned on, so unset fields such as the
 * fileName, contentType and fileContent trio are left out of the JSON that is sent.
 */
data class SatchelSatnaConfirmRequestApiEntity(

    @JsonField("transferId")
    val transferId: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("srcDeposit")
    val srcDeposit: String? = null,

    @JsonField("alsaVio")
    val alsaVio: String? = null,

    @JsonField("centralBankTransferDetailType")
    val centralBankTransferDetailType: String? = null,

    @JsonField("expiredDate")
    val expiredDate: String? = null,

    @JsonField("description")
    val description: String? = null,

    @JsonField("otp")
    val otp: String? = null,

    @JsonField("title")
    val title: String? = null,

    @JsonField("instructionId")
    val instructionId: String? = null,

    @JsonField("destFirstName")
    val destFirstName: String? = null,

    @JsonField("destLastName")
    val destLastName: String? = null,

    @JsonField("comment")
    val comment: String? = null,

    @JsonField("commissionDepositNumber")
    val commissionDepositNumber: String? = null,

    @JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,

    @JsonField("signSatchel")
    val signSatchel: Boolean? = null,

    @JsonField("approveNow")
    val approveNow: Boolean? = null,

    @JsonField("isEdareMoamelateRyali")
    val isEdareMoamelateRyali: Boolean? = null,

    @JsonField("fileName")
    val fileName: String? = null,

    @JsonField("contentType")
    val contentType: String? = null,

    @JsonField("fileContent")
    val fileContent: String? = null


)
