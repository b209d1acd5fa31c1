/*
 * Holds the reply to a loan application: date, client request id, request version and serial
 * number, all nullable.
 */
package loan.model

data class LoanRequestApplyLoanResponse(
    val date: String? ,
    val clientRequestId: String? ,
    val requestVersion: String? ,
    val serialNumber: String?
) {
    override fun toString(): String =
        "LoanRequestApplyLoanResponseDomainEntity(date=$date, clientRequestId=$clientRequestId, " +
            "requestVersion=$requestVersion, serialNumber=$serialNumber)"
}
