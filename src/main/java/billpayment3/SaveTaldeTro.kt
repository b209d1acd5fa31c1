/*
 * Builds a deposit-payment report row from a transfer request and its result, encrypts it, stores
 * it in the local cache, and returns the value from findFiltered as a Long. A successful response
 * supplies date, amount, transaction id, reference number and owner name. On failure, the amount
 * and date fall back to the request's amount and the error's timestamp, and the response-only
 * fields are left null. The result code and error message become the row's state and note.
 */
package billpayment3

import app.error.model.SealedMarker
import bill.payment.BillPaymentReportDomainEntity
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import bill.payment.PaySpecialOrganizationResponseDomainEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getTimestamp
import mobile.banking.viewmodel.valueOrNull as getSuccessValue
import mobile.banking.viewmodel.valueOrNull

class SaveTaldeTro(
    private val repository: BillPaymentRepository,
    private val request: PaySpecialOrganizationRequestDomainEntity,
    private val result: SealedMarker
) {
    suspend operator fun invoke(): Long {
        val encrypted = result.valueOrNull<PaySpecialOrganizationResponseDomainEntity>()
        val error = result.getErrorEntity()
        // The title and the message both come from the result and its error entity, so success
        // rows and failure rows differ in these fields.
        val title = BillPaymentRepository.getResultCode(result, error)
        val message = BillPaymentRepository.getErrorMessage(result, error)
        // On failure there is no response, so the error's timestamp is stored in the date field.
        val date = encrypted?.transactionDate ?: result.getTimestamp()
        // The response amount takes priority. For example, if the service returns an amount
        // different from the request's, the row stores the service's amount.
        val amount = encrypted?.amount ?: request.amount
        val reason = request.reason
        val row = BillPaymentReportDomainEntity(
            sourceDepositNumber = request.sourceDepositNumber,
            transactionId = encrypted?.clientRequestId,
            billId = "-1",
            paymentId = request.paymentId,
            referenceNumber = encrypted?.uiReferenceNumber,
            transactionDate = date,
            transactionState = title,
            transactionNote = message,
            amount = amount,
            currency = request.currencyIsoCode,
            alsaVioNumber = request.cydeRexNumber,
            alsaVioOwner = encrypted?.cydeRexOwnerName,
            alsaVioName = request.destinationOwnerName,
            destComment = request.destinationComment,
            srcComment = request.sourceComment,
            centralBankTransferDetailType = reason?.description,
            extraData = request.extraInput,
            // A deposit payment (BillReportEntityMapper: paymentType 1 card, 0 deposit); the row has no card or bill kind.
            id = 0L, sourceCardNumber = null, seqNumber = null, podBillType = null, insuredName = null,
            mobileNumber = null, paymentType = 0, isSelected = false
        )
        // The row is encrypted before storage, matching the decryptEntity calls used when cached
        // rows are loaded.
        val cacheEntity = repository.billEntityEncryptor.encryptEntity(row)
        // CombineTransferResults treats this returned value as the cache id that it attaches to
        // the transfer outcome.
        return repository.localRepository.findFiltered(cacheEntity) as Long
    }
}
