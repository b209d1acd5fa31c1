/*
 * OTP request body carrying a card number and a Long amount.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class AlvenorOtpV1RequestApiEntity(
    @b_2("cardNumber")
    val cardNumber: String? = null,

    @b_2("amount")
    val amount: Long? = null,
)
