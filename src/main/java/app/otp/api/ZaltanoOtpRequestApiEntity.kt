/*
 * Request body holding source and destination PANs, a card index, an amount, a transaction type, a
 * masked card number and an approval code, each defaulting to null.
 */
package app.otp.api

import com.google.gson.annotations.SerializedName as b_2

data class ZaltanoOtpRequestApiEntity(
    @b_2("sourcePAN")
    val sourcePAN: String? = null,

    @b_2("cardIndex")
    val cardIndex: String? = null,

    @b_2("amount")
    val amount: Long? = null,

    @b_2("destinationPAN")
    val destinationPAN: String? = null,

    @b_2("transactionType")
    val transactionType: String? = null,

    @b_2("maskedCardNumber")
    val maskedCardNumber: String? = null,

    @b_2("approvalCode")
    val approvalCode: String? = null,
)
