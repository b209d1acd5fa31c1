/*
 * Holds a card bill payment request of amount, card number and bill id, each nullable and
 * defaulting to null, with Gson key names set through the aliased SerializedName annotation.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class Alvenor2BillPaymentRequest(
    @JsonField("amount")
    val amount: Long? = null,
    @JsonField("cardNumber")
    val cardNumber: String? = null,
    @JsonField("billId")
    val billId: String? = null,
) {
    // Hashing follows the order card number, bill id, amount.
    override fun hashCode(): Int {
        var result = cardNumber?.hashCode() ?: 0
        result = result * 31 + (billId?.hashCode() ?: 0)
        // For example, when all three fields are null, every term adds 0 and the hash is 0.
        return result * 31 + (amount?.hashCode() ?: 0)
    }

    override fun toString(): String =
        "Alvenor2BillPaymentRequestApiEntity(cardNumber=$cardNumber, billId=$billId, amount=$amount)"
}
