package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

// POL

data class PolInquiryRequestApiEntity(
    @JsonField("sourceDepositNumber")
    val sourceDepositNumber: String? = null,

    @JsonField("belneLix")
    val belneLix: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("currencyIsoCode")
    val currencyIsoCode: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,
)
