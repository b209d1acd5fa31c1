/*
 * OTP request body with the same card number and amount as V1, plus a destination number and a
 * transfer type.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class AlvenorOtpV2RequestApiEntity(
    @b_2("cardNumber")
    val cardNumber: String? = null,

    @b_2("amount")
    val amount: Long? = null,

    @b_2("destinationNumber")
    val destinationNumber: String? = null,

    @b_2("transferType")
    val transferType: String? = null,
)
