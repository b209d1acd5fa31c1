package app.loan

import loan.model.LoanPayInstallmentResponse
import loan.model.LoanPaySatchelInstallmentRequest
import mobile.banking.util.DialogUtil
import app.loan.api.LoanPaySatchelInstallmentRequest as LoanPaySatchelInstallmentRequestBody
import mobile.banking.data.loan.api.abstraction.LoanWebService

/** Pays a satchel installment and fills the mapped receipt with the request's details. */
internal class PaySatchelInstallmentContinuation(
    private val repository: LoanRepositoryImpl,
    private val request: LoanPaySatchelInstallmentRequest,
) {
    suspend operator fun invoke(): LoanPayInstallmentResponse {

        // The amount is sent as the normalized digits of the request's amount; text that fails
        // to parse as a Long becomes null.
        // The repository maps this call itself (its satchel mappers hold nothing), as payInstallment does: the
        // reply's reference number and time are the receipt's transaction id and date.
        return (repository.remoteService.webService as LoanWebService).paySatchelInstallment(
            repository.remoteService.buildHeaders(),
            LoanPaySatchelInstallmentRequestBody(
                DialogUtil.normalizeDigits(request.amount.toString())?.toLongOrNull(),
                request.respiteSerial, request.depositNumber, request.loanNumber,
                request.satchelExpiredDate, request.satchelTitle, request.satchelDescription,
            )
        ).let {
            LoanPayInstallmentResponse(
                clientRequestId = it.clientRequestId, transactionId = it.referenceNumber,
                isSettle = false, state = "S", transactionDate = it.lastOperationDoneTime,
            )
        }.let {
            // The request's loan and satchel details overwrite the mapped response fields, so the
            // receipt shows what was sent.
            it.copy(
                sourceDepositNumber = request.depositNumber,
                loanNumber = request.loanNumber,
                loanName = request.loanName,
                paidAmount = request.amount,
                satchelTitle = request.satchelTitle,
                satchelDescription = request.satchelDescription,
                satchelExpiredDate = request.satchelExpiredDate,
            )
        }
    }
}
