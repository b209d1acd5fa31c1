/*
 * Carries the inputs for paying a loan installment through a satchel: respite serial, source
 * deposit, loan, amount and satchel details, all nullable.
 */
package loan.model

data class LoanPaySatchelInstallmentRequest(
    val respiteSerial:String?,
    val depositNumber: String?,
    val loanNumber: String?,
    val loanName: String?,
    val amount: Long? ,
    val satchelExpiredDate: String?,
    val satchelTitle: String?,
    val satchelDescription: String?,
) {
    /**
     * The text form is labelled LoanPaySatchelInstallmentRequestDomainEntity and lists all eight
     * fields in constructor order.
     */
    override fun toString(): String =
        "LoanPaySatchelInstallmentRequestDomainEntity(respiteSerial=$respiteSerial, depositNumber=$depositNumber, " +
            "loanNumber=$loanNumber, loanName=$loanName, amount=$amount, satchelExpiredDate=$satchelExpiredDate, " +
            "satchelTitle=$satchelTitle, satchelDescription=$satchelDescription)"
}
