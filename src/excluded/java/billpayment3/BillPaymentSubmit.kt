package billpayment3

import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import bill.payment.BillPaymentReportDomainEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.getTimestampString
import mobile.banking.viewmodel.getValueOrNull
import app.error.model.SealedMarker

/**
 * Saves an encrypted report for a card payment attempt whether result holds a response or an
 * error.
 */
internal suspend fun BillPaymentRepository.billPaymentSubmit(
    entity: PayBillWithCardRequestDomainEntity,
    result: SealedMarker,
): BillPaymentReportWithSession? {

    // This is null when result carries no response, and the report fields taken from it then
    // become null.
    val response = result.getValueOrNull<PayBillWithCardResponseDomainEntity>()
    val errorEntity = result.getErrorEntity()

    // The transaction date falls back to the result's timestamp when there is no response.
    return localRepository.saveBillPaymentReport(
        billEntityEncryptor.encryptEntity(
            BillPaymentReportDomainEntity(
                resultCode = BillPaymentRepository.getResultCode(result, errorEntity),
                errMessage = BillPaymentRepository.getErrorMessage(result, errorEntity),
                billId = entity.billId,
                panNumber = entity.card.cardNumber,
                paymentId = entity.paymentId,
                payedAmount = entity.amount,
                seqNumber = response?.seqNumber,
                refNumber = response?.refNumber,
                transactionDate = response?.transactionDate ?: result.getTimestampString(),
                transactionId = response?.transactionId,
                mobileNumber = entity.mobileNumber
            )
        )
    )
}
