package charge

import com.google.gson.annotations.SerializedName as JsonField

/**
 * Body of the SIM charge second-step OTP request (TorviToWebService.alvenor2): the card, the mobile
 * number and the amount, under the keys of the internet package one (ZaltaRexAlvenor2RequestApiEntity).
 */
data class HarimBuyChargeRequest(
    @field:JsonField("cardNumber") val cardNumber: String? = null,
    @field:JsonField("mobileNumber") val mobileNumber: String? = null,
    @field:JsonField("amount") val amount: Long? = null,
)
