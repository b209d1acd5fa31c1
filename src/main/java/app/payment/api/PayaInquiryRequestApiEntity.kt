/*
 * Gson request body for a PAYA inquiry: five nullable fields serialized under their JSON keys,
 * each defaulting to null when not passed.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

data class PayaInquiryRequestApiEntity(
    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField("belneLixNumber")
    val belneLixNumber: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,
)
