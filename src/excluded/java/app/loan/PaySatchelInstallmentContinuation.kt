package app.loan

import loan.model.LoanPayInstallmentResponse
import loan.model.LoanPaySatchelInstallmentRequest
import mobile.banking.util.DialogUtil

/** Pays a satchel installment and fills the mapped receipt with the request's details. */
internal class PaySatchelInstallmentContinuation(
    private val repository: LoanRepositoryImpl,
    private val request: LoanPaySatchelInstallmentRequest,
) {
    suspend operator fun invoke(): LoanPayInstallmentResponse {

        // paidInstallmentAmount is set from the normalized digits of paidAmount; text that fails
        // to parse as a Long becomes null.
        return repository.loanPaySatchelInstallmentResponseMapper.toDomainModel(
            repository.remoteService.paySatchelInstallment(
                repository.loanPaySatchelInstallmentRequestMapper.toDataModel(
                    request
                ).copy(
                    paidInstallmentAmount =
                        DialogUtil.normalizeDigits(request.paidAmount.toString())?.toLongOrNull()
                )
            )
        ).let {
            // The request's loan and satchel details overwrite the mapped response fields, so the
            // receipt shows what was sent.
            it.copy(
                sourceDepositNumber = request.sourceDepositNumber,
                loanNumber = request.loanNumber,
                loanName = request.loanName,
                paidAmount = request.paidAmount,
                satchelTitle = request.satchelTitle,
                satchelDescription = request.satchelDescription,
                satchelExpiredDate = request.satchelExpiredDate,
            )
        }
    }
}
