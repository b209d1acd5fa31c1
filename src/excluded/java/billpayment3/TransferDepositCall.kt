package billpayment3

import app.deposit.api.DepositToDraroNorRequestApiEntity
import bill.payment.PaySpecialOrganizationRequestDomainEntity
import bill.payment.PaySpecialOrganizationResponseDomainEntity
import mobile.banking.util.DialogUtil
import app.network.errormapping.PersianDateUtils

/**
 * Confirms a deposit to deposit transfer for a special organization payment and maps the response.
 */
internal class TransferDepositCall(
    private val repository: BillPaymentRepository,
    private val request: PaySpecialOrganizationRequestDomainEntity
) : suspend () -> PaySpecialOrganizationResponseDomainEntity {
    override suspend operator fun invoke(): PaySpecialOrganizationResponseDomainEntity {
        val dataSource = repository.serviceProvider
        val fee = dataSource.depositToTaldeTroWebService.transferDepositToDraroNorService(
            dataSource.buildHeaders(),
            DepositToDraroNorRequestApiEntity(
                depositOwnerTypeCode = request.depositOwnerTypeCode,
                sourceDepositNumber = DialogUtil.convertToEnglishNumber(request.sourceDepositNumber),
                cydeRexNumber = DialogUtil.convertToEnglishNumber(request.cydeRexNumber),
                ownerNationalCode = request.ownerNationalCode,
                destinationOwnerType = request.destinationOwnerType,
                amount = DialogUtil.normalizeText(request.amount),
                paymentId = DialogUtil.normalizeText(request.paymentId),
                secondPassword = DialogUtil.convertToEnglishNumber(request.secondPassword),
                password = DialogUtil.convertToEnglishNumber(request.password)
            )
        )
        // The owner name is normalized for display; dates are formatted only when present; the
        // amount becomes a Long, or null when missing.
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
