package app.loan

import app.error.model.SealedMarker
import loan.model.LoanPayInstallmentRequestDomainEntity
import loan.model.LoanPayInstallmentResponse
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity

/**
 * The receipt stored for a payment that got no response payload (SaveResponseCall's failed
 * settlement): the state and error come from the caller, the deposit, loan and amount from the
 * request, as ReceiptResultContinuation builds its failed receipt.
 */
internal object PlaceholderReceipts {
    fun buildPlaceholderResponse(
        request: LoanPayInstallmentRequestDomainEntity,
        state: String,
        isSettle: Boolean,
        clientRequestId: String?,
        message: String?,
        transactionDate: String?,
    ): LoanPayInstallmentResponse =
        LoanPayInstallmentResponse(
            clientRequestId = clientRequestId,
            isSettle = isSettle,
            state = state,
            transactionDate = transactionDate,
            transactionNote = message,
            sourceDepositNumber = request.depositNumber,
            loanNumber = request.loanNumber,
            loanName = request.loanName,
            paidAmount = request.amount,
        )
}

/** The error message of a failed call; null on success or when the error carries none. */
internal fun SealedMarker.errorMessage(): String? = getErrorEntity()?.errorMessage
