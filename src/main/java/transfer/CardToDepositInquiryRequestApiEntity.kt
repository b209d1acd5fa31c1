/*
 * Request body for a card-to-deposit inquiry that names the card, the amount as a Long, and
 * cydeRexNumber.
 */
package transfer

import com.google.gson.annotations.SerializedName as JsonField

data class CardToDepositInquiryRequestApiEntity(

    @JsonField(value = "cardNumber")
    val cardNumber: String? = null,

    @JsonField(value = "amount")
    val amount: Long? = null,

    @JsonField(value = "cydeRexNumber")
    val cydeRexNumber: String? = null
)
