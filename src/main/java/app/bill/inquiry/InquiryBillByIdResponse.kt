/*
 * Holds the nullable fields of a bill inquiry result: date, request id, amount, company name and
 * whether a second factor is needed.
 */
package app.bill.inquiry

data class InquiryBillByIdResponse(
    val date: String?,
    val clientRequestId: String?,
    val amount: Long?,
    val companyName: String?,
    val needSecondFactor: Boolean?
) {
    /**
     * The printed label ends in DomainEntity, not the class name.
     */
    override fun toString(): String {
        return "InquiryBillByIdResponseDomainEntity" +
            "(" +
            "date=$date, " +
            "clientRequestId=$clientRequestId, " +
            "amount=$amount, " +
            "companyName=$companyName, " +
            "needSecondFactor=$needSecondFactor" +
            ")"
    }
}
