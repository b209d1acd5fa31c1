/*
 * Turns the outcome of a satchel installment payment into a receipt, hands it to the database
 * holder and returns what that call returns. A successful LoanPayInstallmentResponse keeps its
 * fields and gets a fixed note. Anything else becomes a receipt rebuilt from receiptData, with
 * state UC or F and the error's request id, date and message.
 */
package app.loan

import loan.model.LoanPayInstallmentResponse
import loan.model.LoanPaySatchelInstallmentRequest
import app.error.model.SealedMarker
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as getError
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as getTransactionDate
import mobile.banking.viewmodel.dataOrNull as getData
import mobile.banking.viewmodel.isSuccess

internal class ReceiptResultContinuation(
    private val repository: LoanRepositoryImpl,
    private val request: SealedMarker,
    private val receiptData: LoanPaySatchelInstallmentRequest,
) {
    suspend operator fun invoke(): Any? {
        // Here request is the payment's result marker, not a request body.
        val response = (request.getData() as? LoanPayInstallmentResponse).let {
            if (request.isSuccess() && it != null)
                it.copy(
                    transactionNote = "این رسید تنها جهت ثبت / امضای تراکنش کارتابلی بوده و جهت اطلاع  از نتیجه انتقال وجه موفق، صورتحساب سپرده خود را بررسی فرمایید.",
                )
            else {
                // An outcome without an error entity yields null here, which gives state F and a
                // null note.
                val isUncertainError = request.getError()?.isUncertainErrorType()
                LoanPayInstallmentResponse(
                    state = if (isUncertainError == true) "UC" else "F",
                    isSettle = false,
                    clientRequestId = request.getError()?.clientRequestId,
                    transactionDate = request.getTransactionDate(),
                    transactionNote =
                        if (isUncertainError == true)
                            "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید."
                        else request.getError()?.errorMessage,
                    satchelTitle = receiptData.satchelTitle,
                    sourceDepositNumber = receiptData.depositNumber,
                    satchelDescription = receiptData.satchelDescription,
                    loanName = receiptData.loanName,
                    loanNumber = receiptData.loanNumber,
                    paidAmount = receiptData.amount,
                    satchelExpiredDate = receiptData.satchelExpiredDate,
                )
            }
        }.let {
            repository.loanPayInstallmentCacheMapper.toCacheEntity(it)
        }
        // No safeCall wraps this call, so an exception thrown here reaches the caller of invoke.
        return repository.databaseHolder.deleteDestinationDepositsByFilter(response)
    }
}
