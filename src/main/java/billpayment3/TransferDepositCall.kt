/*
 * Sends a deposit transfer for a special-organization payment through depositToTaldeTroWebService
 * and maps the reply into the domain response. Numeric inputs pass through convertToEnglishNumber,
 * the payment id passes through normalizeText, and the remaining fields are sent as they are.
 */
package billpayment3

import app.deposit.api.DepositToDraroNorRequestApiEntity
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import bill.payment.PaySpecialOrganizationResponseDomainEntity
import mobile.banking.util.DialogUtil
import app.network.errormapping.PersianDateUtils

/**
 * It is invoked with no arguments, because the request is fixed when the instance is built.
 */
internal class TransferDepositCall(
    private val repository: BillPaymentRepository,
    private val request: PaySpecialOrganizationRequestDomainEntity
) : suspend () -> PaySpecialOrganizationResponseDomainEntity {
    override suspend operator fun invoke(): PaySpecialOrganizationResponseDomainEntity {
        val dataSource = repository.serviceProvider
        // The transfer detail type is taken from the optional reason, so a request with no reason
        // sends null for that field.
        val fee = dataSource.depositToTaldeTroWebService.transferDepositToDraroNorService(
            dataSource.buildHeaders(),
            DepositToDraroNorRequestApiEntity(
                transferId = request.transferId,
                sourceDepositNumber = DialogUtil.convertToEnglishNumber(request.sourceDepositNumber),
                cydeRexNumber = DialogUtil.convertToEnglishNumber(request.cydeRexNumber),
                currencyIsoCode = request.currencyIsoCode,
                centralBankTransferDetailType = request.reason?.type,
                amount = request.amount,
                paymentId = DialogUtil.normalizeText(request.paymentId),
                otp = DialogUtil.convertToEnglishNumber(request.otp),
                maxRetryIfFailed = request.maxRetryIfFailed,
                // The rest of the request as the deposit-to-deposit confirm mapper sends it (same body).
                sourceComment = request.sourceComment,
                destinationComment = request.destinationComment,
                transactionId = request.transactionId
            )
        )
        // The timestamp and transaction date are formatted only when present. The amount is
        // converted to Long, and a null amount stays null. The owner name goes through
        // normalizeText, like the outgoing payment id. cacheId is left null, as in the other
        // response builders here.
        return PaySpecialOrganizationResponseDomainEntity(
            date = fee.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = fee.clientRequestId,
            id = fee.id,
            sourceDepositNumber = fee.sourceDepositNumber,
            cydeRexNumber = fee.cydeRexNumber,
            cydeRexOwnerName = DialogUtil.normalizeText(fee.cydeRexOwnerName),
            transactionDate = fee.transactionDate?.let { PersianDateUtils.formatDateTime(14, it, false) },
            amount = fee.amount?.toLong(),
            uiReferenceNumber = fee.uiReferenceNumber,
            cacheId = null,
        )
    }
}
