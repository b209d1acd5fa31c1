/*
 * Pays a loan installment and builds a receipt whatever the outcome. The invoke runs as a flow
 * body: it emits LoadingMarker, pays through repository.payInstallment, then builds a receipt from
 * either the reply or the request and the error. It maps that receipt with
 * loanPayInstallmentCacheMapper and hands it to databaseHolder inside safeCall. Only after that
 * does it emit the final marker, so the receipt is handed over before the collector sees the
 * result.
 */
package app.loan

import app.error.model.ApiSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPayInstallmentResponse
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as getError
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as getTransactionDate
import mobile.banking.viewmodel.dataOrNull as getData
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeCall
import mobile.banking.viewmodel.safeApiCall

/** Flow: pay installment → store receipt in cache → emit response with the stored id (or error). */
internal class InstallmentPaymentFlow(
    private val repository: LoanRepositoryImpl,
    private val request: LoanPayInstallmentRequestDomainEntity,
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<SealedMarker>) {
        val dispatcher = repository.ioDispatcher
        collector.emit(LoadingMarker)
        // The payment result is kept and read twice: once to build the receipt and once to choose
        // the marker to emit.
        val result = safeApiCall(dispatcher) { repository.payInstallment(request) }
        safeCall(dispatcher) {
            repository.databaseHolder.deleteDestinationDepositsByFilter(
                repository.loanPayInstallmentCacheMapper.toCacheEntity(
                    (result.getData() as? LoanPayInstallmentResponse).let {
                        // A success whose data is not a LoanPayInstallmentResponse falls to the
                        // failure branch, so its receipt is built from the request.
                        if (result.isSuccess() && it != null)
                            it.copy(
                                transactionNote = "پرداخت قسط با موفقیت انجام شد.",
                            )
                        else {
                            // This is null when the result holds no error entity, which counts as
                            // not uncertain: the state is then F and the note is null.
                            val isUncertainError = result.getError()?.isUncertainErrorType()
                            // The failed receipt, built as ReceiptResultContinuation builds it: the
                            // request's deposit, loan and amount with the error's id, date and note.
                            LoanPayInstallmentResponse(
                                sourceDepositNumber = request.depositNumber,
                                loanNumber = request.loanNumber,
                                loanName = request.loanName,
                                paidAmount = request.amount,
                                state =
                                    if (isUncertainError == true) "UC"
                                    else "F",
                                isSettle = false,
                                clientRequestId = result.getError()?.clientRequestId,
                                transactionDate = result.getTransactionDate(),
                                transactionNote =
                                    if (isUncertainError == true)
                                        "وضعیت تراکنش قبلی شما نامشخص می باشد، لطفا از طریق گردش حساب، وضعیت تراکنش را پیگیری نمایید."
                                    else result.getError()?.errorMessage,
                            )
                        }
                    },
                ),
            )
        }.also {
            // On success the reply is emitted with id set to the data of the safeCall result, or 0
            // when that data is null. On failure the original error result is emitted unchanged.
            if (result.isSuccess())
                collector.emit(
                    ApiSuccess(
                        (result.getData() as? LoanPayInstallmentResponse)?.copy(
                            id = it.getData() as Long? ?: 0L
                        )
                    )
                )
            else collector.emit(result)
        }
    }
}
