/*
 * Holds nullable bill and payment ids; toString prints them under a label differing from the class
 * name.
 */
package app.bill.inquiry

data class InquiryBillByIdRequest(
    val billId: String?,
    val paymentId: String?
) {
    override fun toString(): String {
        return "InquiryBillByIdRequestDomainEntity" +
            "(" +
            "billId=$billId, " +
            "paymentId=$paymentId" +
            ")"
    }
}
