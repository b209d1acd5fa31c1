package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

/**
 * amount is a Long here. currencyIsoCode is an Int, while the confirm request sends it as a
 * String.
 */
data class SatnaInquiryRequestApiEntity(

    // شماره سپرده مبدا
    @field:JsonField("sourceDepositNumber") val sourceDepositNumber: String? = null,
    // شماره شبا مقصد
    @field:JsonField("belneLixNumber") val belneLixNumber: String? = null,
    // مقدار مبلغ
    @field:JsonField("amount") val amount: Long? = null,
    // شماره ISO ارز (پول رایج مورد نظر در این انتقال)
    @field:JsonField("currencyIsoCode") val currencyIsoCode: Int? = null,
    @field:JsonField("paymentId") val paymentId: String? = null,
)
