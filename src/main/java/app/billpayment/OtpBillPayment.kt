/*
 * Carries one entry of the list that OtpBillPaymentRequest sends: a payment id and bill number,
 * both nullable.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class OtpBillPayment(
    @JsonField("paymentId")
    val paymentId: String? = null,
    @JsonField("billNumber")
    val billNumber: String? = null,
) {
    override fun toString(): String =
        "OtpBillPaymentApiEntity(paymentId=$paymentId, billNumber=$billNumber)"
}
