/*
 * Receives the result of a deposit bill payment: bill and payment numbers, date, sequence and
 * reference numbers, amount, the paying deposit or card number and the organization name. All
 * fields are nullable vars defaulting to null.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class PayBillWithDepositResponse(
    @JsonField("timestamp")
    var timestamp: Long? = null,
    @JsonField("clientRequestId")
    var clientRequestId: String? = null,
    @JsonField("id")
    var entityId: Long? = null,
    @JsonField("billNumber")
    var billNumber: String? = null,
    @JsonField("paymentNumber")
    var paymentNumber: String? = null,
    @JsonField("date")
    var date: String? = null,
    @JsonField("seqNumber")
    var seqNumber: String? = null,
    @JsonField("referenceNumber")
    var referenceNumber: String? = null,
    @JsonField("amount")
    var amount: Long? = null,
    @JsonField("depositOrCardNumber")
    var depositOrCardNumber: String? = null,
    @JsonField("organizationName")
    var organizationName: String? = null,
) {
    /**
     * The property entityId is printed under its JSON key id, so the text matches the wire name.
     */
    override fun toString(): String =
        "PayBillWithDepositResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, " +
            "id=$entityId, billNumber=$billNumber, paymentNumber=$paymentNumber, date=$date, " +
            "seqNumber=$seqNumber, referenceNumber=$referenceNumber, amount=$amount, " +
            "depositOrCardNumber=$depositOrCardNumber, organizationName=$organizationName)"
}
