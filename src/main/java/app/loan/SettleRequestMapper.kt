/*
 * Posts a loan installment settlement and builds a receipt-shaped response. The request is mapped
 * to a DTO and sent with fresh headers. The reply's timestamp, client request id and transaction
 * code are then merged with the deposit, loan and amount fields copied from the request.
 */
package app.loan

import app.network.errormapping.PersianDateUtils
import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPayInstallmentResponse
import mobile.banking.data.loan.api.abstraction.LoanWebService

internal class SettleRequestMapper(
    private val repository: LoanRepositoryImpl,
    private val request: LoanPayInstallmentRequestDomainEntity,
) {
    suspend operator fun invoke(): LoanPayInstallmentResponse {
        val apiResponse = with(this@SettleRequestMapper.repository) {
            val requestDto = loanPayInstallmentRequestApiMapper.entityIntoDTO(this@SettleRequestMapper.request)
            val serviceCall = remoteService
            (serviceCall.webService as LoanWebService).settle(serviceCall.buildHeaders(), requestDto)
        }
        // Only the successful path builds this object, so state is fixed to "S", while
        // SaveResponseCall marks failures "F".
        return LoanPayInstallmentResponse(
            transactionDate = apiResponse.timestamp?.let { PersianDateUtils.formatTimestamp(it, " ") },
            clientRequestId = apiResponse.clientRequestId,
            state = "S",
            transactionId = apiResponse.transactionCode,
            isSettle = true,
        ).copy(
            sourceDepositNumber = request.depositNumber,
            loanNumber = request.loanNumber,
            loanName = request.loanName,
            paidAmount = request.amount,
        )
    }
}
