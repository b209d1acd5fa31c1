package billpayment3

import bill.payment.BillPaymentReportDomainEntity
import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import app.error.model.SealedMarker
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as errorOrNull
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as resultDate

/**
 * Builds an encrypted report row from a card bill payment request and its outcome, and stores it:
 * the card twin of SavePayBillCall (the card number in sourceCardNumber, paymentType 1 for card).
 */
internal class SavePayBillWithCardCall(
    private val repository: BillPaymentRepository,
    private val request: PayBillWithCardRequestDomainEntity,
    private val result: SealedMarker
) : suspend () -> Long {
    override suspend operator fun invoke(): Long {
        val response = result.dataOrNull() as PayBillWithCardResponseDomainEntity?
        val error = result.errorOrNull()
        val encrypted = repository.billEntityEncryptor.encryptEntity(
            BillPaymentReportDomainEntity(
                0L,
                null,
                request.card?.cardNumber,
                response?.transactionId,
                request.billId,
                request.paymentId,
                response?.seqNumber,
                response?.refNumber,
                response?.transactionDate ?: result.resultDate(),
                BillPaymentRepository.getResultCode(result, error),
                BillPaymentRepository.getErrorMessage(result, error),
                null,
                null,
                request.mobileNumber,
                request.amount,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                1,
                false
            )
        )
        return repository.localRepository.findFiltered(encrypted) as Long
    }
}
