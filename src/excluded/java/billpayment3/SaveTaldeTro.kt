package billpayment3

import app.error.model.SealedMarker
import bill.payment.BillPaymentReportDomainEntity
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import bill.payment.PaySpecialOrganizationResponseDomainEntity
import mobile.banking.viewmodel.CoroutineUtils.Companion.getErrorEntity
import mobile.banking.viewmodel.getErrorMessage
import mobile.banking.viewmodel.getSuccessValue
import mobile.banking.viewmodel.getErrorMessage
import mobile.banking.viewmodel.valueOrNull

class SaveTaldeTro(
    private val repository: BillPaymentRepository,
    private val request: PaySpecialOrganizationRequestDomainEntity,
    private val result: SealedMarker
) {
    /**
     * Records a deposit transfer attempt in the cache whether the call succeeded or failed, and
     * returns the value from findFiltered.
     */
    suspend operator fun invoke(): Long {
        val encrypted = result.valueOrNull<PaySpecialOrganizationResponseDomainEntity>()
        val error = result.getErrorEntity()
        val title = BillPaymentRepository.getResultCode(result, error)
        val message = BillPaymentRepository.getErrorMessage(result, error)
        // On failure there is no response, so the error message is stored in the date field.
        val date = encrypted?.transactionDate ?: result.getErrorMessage()
        // The response amount wins when present; otherwise the requested amount is kept.
        val amount = encrypted?.amount ?: request.amount
        val reason = request.reason
        val row = BillPaymentReportDomainEntity(
            sourceDepositNumber = request.sourceDepositNumber,
            clientRequestId = encrypted?.clientRequestId,
            payId = "-1",
            paymentId = request.paymentId,
            uiReferenceNumber = encrypted?.uiReferenceNumber,
            transactionDate = date,
            transactionState = title,
            errorDescription = message,
            amount = amount,
            currencyIsoCode = request.currencyIsoCode,
            cydeRexNumber = request.cydeRexNumber,
            cydeRexOwnerName = encrypted?.cydeRexOwnerName,
            destinationOwnerName = request.destinationOwnerName,
            destinationComment = request.destinationComment,
            sourceComment = request.sourceComment,
            taldeTroReason = reason?.description,
            extraData = request.extraInput
        )
        val cacheEntity = repository.billEntityEncryptor.encryptEntity(row)
        // The row goes through the insert mapper before storage, so the cache holds its entity
        // form.
        return repository.localRepository.findFiltered(cacheEntity) as Long
    }
}
