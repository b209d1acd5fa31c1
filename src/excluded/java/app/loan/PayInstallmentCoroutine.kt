package app.loan

import app.network.errormapping.PersianDateUtils
import loan.model.LoanPayInstallmentRequestDomainEntity

/**
 * Maps the installment payment response to the domain model. isSettle is always false and state is
 * always "S", whatever the server returned.
 */
suspend fun LoanRepositoryImpl.payInstallment(
    request: LoanPayInstallmentRequestDomainEntity,
): loan.model.LoanPayInstallmentResponse {
    val requestDto = loanPayInstallmentRequestMapper.toSimCardRequest(request)
    val apiClient = remoteService.apiClient
    val resp = apiClient.webService.payInstallment(
        authorizationHeader = apiClient.authorizationHeader(),
        requestDto = requestDto,
    )
    val mappedResponse = resp.let {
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
    // The description comes from the request because the mapped response fields do not carry it.
    return mappedResponse.copy(description = request.description)
}
