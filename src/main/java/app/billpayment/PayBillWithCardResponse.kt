/*
 * Receives the result of a card bill payment: request metadata, transaction identifiers, bill and
 * payment ids, date and reference numbers. Every field is a nullable var defaulting to null, so an
 * instance can be built empty and filled in later, and keys absent from the JSON stay null.
 */
package app.billpayment

import com.google.gson.annotations.SerializedName as JsonField

data class PayBillWithCardResponse(
    @JsonField("timestamp")
    var timestamp: Long? = null,
    @JsonField("clientRequestId")
    var clientRequestId: String? = null,
    @JsonField("shivaCode")
    var shivaCode: String? = null,
    @JsonField("transactionId")
    var transactionId: String? = null,
    @JsonField("billId")
    var billId: String? = null,
    @JsonField("paymentId")
    var paymentId: String? = null,
    @JsonField("transactionDate")
    var transactionDate: String? = null,
    @JsonField("seqNumber")
    var seqNumber: String? = null,
    @JsonField("refNumber")
    var refNumber: String? = null,
    @JsonField("unqReferenceNumber")
    var unqReferenceNumber: String? = null,
) {
    /**
     * Lists all ten properties in declaration order under the ApiEntity label.
     */
    override fun toString(): String =
        "PayBillWithCardResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, " +
            "shivaCode=$shivaCode, transactionId=$transactionId, billId=$billId, paymentId=$paymentId, " +
            "transactionDate=$transactionDate, seqNumber=$seqNumber, refNumber=$refNumber, " +
            "unqReferenceNumber=$unqReferenceNumber)"
}
