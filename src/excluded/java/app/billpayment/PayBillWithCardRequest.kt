package app.billpayment

import app.zaltano.CardTransactionSourceCardApiEntity
import json.JsonField

/**
 * All three fields are required, so a null value cannot be passed into this request.
 */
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
