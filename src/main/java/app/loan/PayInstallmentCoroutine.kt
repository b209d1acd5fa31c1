/*
 * Pays a loan installment by mapping the request to a DTO and sending it with built headers
 * through LoanWebService. The reply is then turned into a domain response.
 */
package app.loan

import app.network.errormapping.PersianDateUtils
import loan.model.LoanPayInstallmentRequestDomainEntity
import mobile.banking.data.loan.api.abstraction.LoanWebService

suspend fun LoanRepositoryImpl.payInstallment(
    request: LoanPayInstallmentRequestDomainEntity,
): loan.model.LoanPayInstallmentResponse {
    val requestDto = loanPayInstallmentRequestApiMapper.entityIntoDTO(request)
    // The cast throws ClassCastException if webService is not a LoanWebService.
    val resp = (remoteService.webService as LoanWebService).payInstallment(
        remoteService.buildHeaders(),
        requestDto,
    )
    val mappedResponse = resp.let {
        // isSettle and state are fixed rather than read from the reply, and requestId becomes
        // transactionId. paidAmount and transactionDate stay null when the reply lacks them.
        loan.model.LoanPayInstallmentResponse(
            clientRequestId = it.clientRequestId,
            transactionId = it.requestId,
            sourceDepositNumber = it.sourceDepositNumber,
            loanNumber = it.loanNumber,
            isSettle = false,
            state = "S",
            paidAmount = it.paidAmount?.toLong(),
            transactionDate = it.transactionDate?.let { date -> PersianDateUtils.formatDateTime(12, date, true) }
        )
    }
    // The loan name comes from the request because the mapped response fields do not carry it.
    return mappedResponse.copy(loanName = request.loanName)
}
