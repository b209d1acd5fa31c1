/*
 * Builds a card bill payment body from a source card entity plus bill and payment ids, all
 * non-null; the text form nests the card's own toString.
 */
package app.billpayment

import app.zaltano.CardTransactionSourceCardApiEntity
import com.google.gson.annotations.SerializedName as JsonField

data class PayBillWithCardRequest(
    @JsonField("card")
    val card: CardTransactionSourceCardApiEntity,
    @JsonField("billId")
    val billId: String,
    @JsonField("paymentId")
    val paymentId: String,
) {
    override fun toString(): String =
        "PayBillWithCardRequestApiEntity(card=$card, billId=$billId, paymentId=$paymentId)"
}
