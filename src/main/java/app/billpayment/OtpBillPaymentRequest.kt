/*
 * Pairs a deposit number with a list of OtpBillPayment entries; either may be null, and the text
 * form prints each entry through its own toString.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class OtpBillPaymentRequest(
    @JsonField("depositNumber")
    val depositNumber: String? = null,
    @JsonField("billPaymentData")
    val billPaymentData: List<OtpBillPayment>? = null,
) {
    override fun toString(): String =
        "OtpBillPaymentRequestApiEntity(depositNumber=$depositNumber, billPaymentData=$billPaymentData)"
}
