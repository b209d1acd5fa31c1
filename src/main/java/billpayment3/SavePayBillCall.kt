/*
 * Builds a bill payment report from the deposit request and the payment result, encrypts it and
 * passes it to the local repository. It returns the Long that this call yields, which
 * SavePayBillFlow uses as the cache id.
 */
package billpayment3

import bill.payment.BillPaymentReportDomainEntity
import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import app.error.model.SealedMarker
import mobile.banking.viewmodel.dataOrNull
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity as errorOrNull
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as resultDate

internal class SavePayBillCall(
    private val repository: BillPaymentRepository,
    private val request: PayBillWithDepositRequestDomainEntity,
    private val result: SealedMarker
) : suspend () -> Long {
    override suspend operator fun invoke(): Long {
        val fee = repository.localRepository
        val encryptor = repository.billEntityEncryptor
        // When response is null, the fields read from it below fall back to request values or stay
        // null.
        val response = result.dataOrNull() as PayBillWithDepositResponseDomainEntity?
        val error = result.errorOrNull()
        // The code and message are derived from both the result and its error entity, so a report
        // is built for a success and for a failure alike.
        val errorCode = BillPaymentRepository.getResultCode(result, error)
        val errorMessage = BillPaymentRepository.getErrorMessage(result, error)
        // The transaction date falls back to the result's own timestamp. The amount falls back to
        // the request amount parsed with toLongOrNull, so "1500" gives 1500 and "1,500" gives
        // null.
        val encrypted = encryptor.encryptEntity(
            BillPaymentReportDomainEntity(
                0L,
                request.depositNumber,
                null,
                response?.id?.toString(),
                request.billNumber,
                request.paymentId,
                response?.seqNumber,
                response?.referenceNumber,
                response?.transactionDate ?: result.resultDate(),
                errorCode,
                errorMessage,
                null,
                null,
                request.mobileNumber,
                response?.amount ?: request.amount?.toLongOrNull(),
                null,
                request.depositNumber,
                null,
                response?.organizationName,
                null,
                null,
                null,
                null,
                0,
                false
            )
        )
        return fee.findFiltered(encrypted) as Long
    }
}
