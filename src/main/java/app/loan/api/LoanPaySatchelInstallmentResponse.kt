/*
 * Receives a reply as JSON that Gson writes field by field, because the class has only a
 * no-argument constructor. Callers can read three values: the client request id, the reference
 * number and the last operation time. The other five stay private and appear only through equals,
 * hashCode and toString. Every field starts null, so any key missing from the JSON leaves its
 * field null.
 */
package app.loan.api

import com.google.gson.annotations.SerializedName as JsonField

class LoanPaySatchelInstallmentResponse {
    /**
     * This field is private with no getter, so callers cannot read it, yet it still takes part in
     * equality and in the printed text.
     */
    @field:JsonField("timestamp") private var timestamp: Long? = null

    @field:JsonField("clientRequestId") var clientRequestId: String? = null
        /**
         * The private setter stops callers from changing the value, while Gson still writes the
         * backing field directly.
         */
        private set

    @field:JsonField("referenceNumber") var referenceNumber: String? = null
        private set

    @field:JsonField("lastOperationDoneTime") var lastOperationDoneTime: String? = null
        private set

    /**
     * The flag is a Boolean?, so a missing key leaves null, which equals treats as different from
     * false.
     */
    @field:JsonField("isAddToSatchelSuccess") private var isAddToSatchelSuccess: Boolean? = null

    @field:JsonField("addToSatchelMessage") private var addToSatchelMessage: String? = null

    @field:JsonField("isSignDocumentSuccess") private var isSignDocumentSuccess: Boolean? = null

    @field:JsonField("transactionDate") private var transactionDate: String? = null

    /**
     * Compares all eight fields, including the private ones that callers cannot read.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LoanPaySatchelInstallmentResponse) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (referenceNumber != other.referenceNumber) return false
        if (lastOperationDoneTime != other.lastOperationDoneTime) return false
        if (isAddToSatchelSuccess != other.isAddToSatchelSuccess) return false
        if (addToSatchelMessage != other.addToSatchelMessage) return false
        if (isSignDocumentSuccess != other.isSignDocumentSuccess) return false
        if (transactionDate != other.transactionDate) return false

        return true
    }

    /**
     * Combines the eight fields in equals order with each null counted as 0, so two responses that
     * compare equal also get the same hash.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (referenceNumber?.hashCode() ?: 0)
        result = 31 * result + (lastOperationDoneTime?.hashCode() ?: 0)
        result = 31 * result + (isAddToSatchelSuccess?.hashCode() ?: 0)
        result = 31 * result + (addToSatchelMessage?.hashCode() ?: 0)
        result = 31 * result + (isSignDocumentSuccess?.hashCode() ?: 0)
        result = 31 * result + (transactionDate?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // The prefix ends in ApiEntity, not in the class name.
        val sb = StringBuilder("LoanPaySatchelInstallmentResponseApiEntity(")
        sb.append("timestamp=").append(timestamp).append(", ")
        sb.append("clientRequestId=").append(clientRequestId).append(", ")
        sb.append("referenceNumber=").append(referenceNumber).append(", ")
        sb.append("lastOperationDoneTime=").append(lastOperationDoneTime).append(", ")
        sb.append("isAddToSatchelSuccess=").append(isAddToSatchelSuccess).append(", ")
        sb.append("addToSatchelMessage=").append(addToSatchelMessage).append(", ")
        sb.append("isSignDocumentSuccess=").append(isSignDocumentSuccess).append(", ")
        // The label printed here is transactionDate, matching the value, so a log line shows the
        // date under that name.
        sb.append("transactionDate=").append(transactionDate)
        sb.append(")")
        return sb.toString()
    }
}
