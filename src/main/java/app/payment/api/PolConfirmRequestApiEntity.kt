package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

// POL
data class PolConfirmRequestApiEntity(
    @JsonField("sourceDeposit")
    val sourceDeposit: String? = null,

    @JsonField("destIBAN")
    val destIBAN: String? = null,

    @JsonField("amount")
    val amount: Long? = null,

    @JsonField("description")
    val description: String? = null,

    @JsonField("creditorFullName")
    val creditorFullName: String? = null,

    @JsonField("purposeCode")
    val purposeCode: String? = null,

    @JsonField("withOutInquiry")
    val withOutInquiry: Boolean? = null,

    @JsonField("transferId")
    val transferId: String? = null,

    @JsonField("paymentId")
    val paymentId: String? = null,

    @JsonField("otp")
    val otp: String? = null,
)
