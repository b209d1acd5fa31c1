/*
 * Holds a parsed inquiry response. Gson fills its read-only fields by reflection, so an instance
 * built in code has every field null. Equality, hashing and the text form are hand-written over
 * all seven fields, giving it the value semantics a data class would have.
 */
package app.payment.api

import com.google.gson.annotations.SerializedName as JsonField

class PayaInquiryResponseApiEntity {
    @JsonField("timestamp")
    val timestamp: Long? = null

    @JsonField("clientRequestId")
    val clientRequestId: String? = null

    @JsonField("needSecondFactor")
    val needSecondFactor: Boolean? = null

    @JsonField("destinationNames")
    val destinationNames: ArrayList<DestinationNames>? = null

    @JsonField("transferId")
    val transferId: String? = null

    @JsonField("accountStatusName")
    val accountStatusName: String? = null

    @JsonField("centralBankTransferDetails")
    val centralBankTransferDetails: List<TaldeTroReasonApiEntity>? = null

    /**
     * Two responses are equal only when all seven fields match. The list fields compare element by
     * element, in order, using the elements' own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PayaInquiryResponseApiEntity) return false

        if (timestamp != other.timestamp) return false
        if (clientRequestId != other.clientRequestId) return false
        if (needSecondFactor != other.needSecondFactor) return false
        if (destinationNames != other.destinationNames) return false
        if (transferId != other.transferId) return false
        if (accountStatusName != other.accountStatusName) return false
        if (centralBankTransferDetails != other.centralBankTransferDetails) return false

        return true
    }

    /**
     * Folds each field's hash in declaration order as result = 31 * result + h, with null counting
     * as 0. For example, a timestamp of 2 with every other field null gives 2 * 31^6.
     */
    override fun hashCode(): Int {
        var result = timestamp?.hashCode() ?: 0
        result = 31 * result + (clientRequestId?.hashCode() ?: 0)
        result = 31 * result + (needSecondFactor?.hashCode() ?: 0)
        result = 31 * result + (destinationNames?.hashCode() ?: 0)
        result = 31 * result + (transferId?.hashCode() ?: 0)
        result = 31 * result + (accountStatusName?.hashCode() ?: 0)
        result = 31 * result + (centralBankTransferDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "PayaInquiryResponseApiEntity(timestamp=$timestamp, clientRequestId=$clientRequestId, needSecondFactor=$needSecondFactor, destinationNames=$destinationNames, transferId=$transferId, accountStatusName=$accountStatusName, reasons=$centralBankTransferDetails)"
    }
}
