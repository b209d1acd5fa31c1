/*
 * Records the outcome of a card bill payment by merging the request, any response carried in the
 * result and the result's error data into one report entity. It encrypts that entity, hands it to
 * the local repository and returns what that call yields as a Long?.
 */
package billpayment3

import app.billpayment.domain.PayBillWithCardRequestDomainEntity
import app.billpayment.domain.PayBillWithCardResponseDomainEntity
import bill.payment.BillPaymentReportDomainEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp as getTimestampString
import mobile.banking.viewmodel.valueOrNull as getValueOrNull
import app.error.model.SealedMarker

internal suspend fun BillPaymentRepository.billPaymentSubmit(
    entity: PayBillWithCardRequestDomainEntity,
    result: SealedMarker,
): Long? {

    // Null when the result holds no response, so every field taken from it below becomes null.
    val response = result.getValueOrNull<PayBillWithCardResponseDomainEntity>()
    val errorEntity = result.getErrorEntity()

    // transactionDate falls back to the result's own timestamp when there is no response date. The
    // cast at the end throws if the repository returns a non-null value that is not a Long.
    return localRepository.findFiltered(
        billEntityEncryptor.encryptEntity(
            BillPaymentReportDomainEntity(
                transactionState = BillPaymentRepository.getResultCode(result, errorEntity),
                transactionNote = BillPaymentRepository.getErrorMessage(result, errorEntity),
                billId = entity.billId,
                sourceCardNumber = entity.card?.cardNumber,
                paymentId = entity.paymentId,
                amount = entity.amount,
                seqNumber = response?.seqNumber,
                referenceNumber = response?.refNumber,
                transactionDate = response?.transactionDate ?: result.getTimestampString(),
                transactionId = response?.transactionId,
                mobileNumber = entity.mobileNumber,
                id = 0L, sourceDepositNumber = null, podBillType = null, insuredName = null, currency = null,
                alsaVioNumber = null, alsaVioOwner = null, alsaVioName = null, destComment = null, srcComment = null,
                centralBankTransferDetailType = null, extraData = null, paymentType = 1, isSelected = false
            )
        )
    ) as Long?
}
