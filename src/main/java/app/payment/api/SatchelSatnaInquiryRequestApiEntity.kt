/*
 * Carries the inquiry request fields, each nullable with a null default, so Gson leaves unset ones
 * out of the body.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

data class SatchelSatnaInquiryRequestApiEntity(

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
