/*
 * Gson response to a deposit-to-deposit inquiry whose equality and hashing skip timestamp, so two
 * replies that differ only in time compare equal.
 */
package app.deposit.api

import app.payment.api.TaldeTroReasonApiEntity
import com.google.gson.annotations.SerializedName as b_2

/**
 * The reasons property is read from and written to the JSON key centralBankTransferDetails, not
 * reasons.
 */
data class SatchelDepositToDepositInquiryResponseApiEntity(
    @field:b_2("timestamp")
    val timestamp: Long? = null,

    @field:b_2("clientRequestId")
    val clientRequestId: String? = null,

    @field:b_2("inquiryResult")
    val inquiryResult: InquiryResult? = InquiryResult(),

    @field:b_2("centralBankTransferDetails")
    val reasons: List<TaldeTroReasonApiEntity>? = null
) {
    // Equality ignores the timestamp.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SatchelDepositToDepositInquiryResponseApiEntity) return false
        return clientRequestId == other.clientRequestId &&
            inquiryResult == other.inquiryResult &&
            reasons == other.reasons
    }

    /**
     * Hashes exactly the three fields equals compares, so equal objects always share a hash code.
     */
    override fun hashCode(): Int = java.util.Objects.hash(clientRequestId, inquiryResult, reasons)
}
