/*
 * Holds the result of an electricity bill inquiry as ten nullable values, so any of them may be
 * absent; being a data class it gets equals, hashCode and copy over all of them.
 */
package app.electricity.inquiry

data class ElectricityInquiryResponse (
    val date: String?,
    val clientRequestId: String?,
    val billId: String?,
    val lastReadDate: String?,
    val otherAccountDebt: Long?,
    val paymentDeadLine: String?,
    val paymentId: String?,
    val totalBillDebt: Long?,
    val totalRegisterDebt: Long?,
    val needSecondFactor: Boolean?
) {

    /**
     * Lists all ten fields in declared order under a fixed label, printing null for absent ones.
     */
    override fun toString(): String {
        return "ElectricityInquiryResponseDomainEntity(date=$date, clientRequestId=$clientRequestId, billId=$billId, lastReadDate=$lastReadDate, otherAccountDebt=$otherAccountDebt, paymentDeadLine=$paymentDeadLine, paymentId=$paymentId, totalBillDebt=$totalBillDebt, totalRegisterDebt=$totalRegisterDebt, needSecondFactor=$needSecondFactor)"
    }
}
