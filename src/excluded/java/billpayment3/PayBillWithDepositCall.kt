package billpayment3

import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import app.billpayment.PayBillWithDepositRequest
import mobile.banking.util.DialogUtil
import app.network.errormapping.PersianDateUtils

/**
 * Pays a bill from a deposit account and maps the API response to the domain entity.
 */
internal class PayBillWithDepositCall(
    private val repository: BillPaymentRepository,
    private val request: PayBillWithDepositRequestDomainEntity
) : suspend () -> PayBillWithDepositResponseDomainEntity {
    override suspend operator fun invoke(): PayBillWithDepositResponseDomainEntity {
        val dataSource = repository.serviceProvider
        val fee = dataSource.billWebService.payBillWithDeposit(
            dataSource.buildHeaders(),
            PayBillWithDepositRequest(
                depositNumber = DialogUtil.convertToEnglishNumber(request.depositNumber),
                billId = DialogUtil.convertToEnglishNumber(request.billId),
                paymentId = DialogUtil.convertToEnglishNumber(request.paymentId),
                password = DialogUtil.convertToEnglishNumber(request.password)
            )
        )
        // Timestamp and transaction date are formatted only when present and stay null otherwise;
        // reportId is null because it is filled in after the local save.
        return PayBillWithDepositResponseDomainEntity(
            date = fee.getTimestamp()?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = fee.getClientRequestId(),
            id = fee.getEntityId(),
            billNumber = fee.getBillNumber(),
            paymentNumber = fee.getPaymentNumber(),
            transactionDate = fee.getDate()?.let { PersianDateUtils.formatDateTime(14, it, false) },
            seqNumber = fee.getSeqNumber(),
            referenceNumber = fee.getReferenceNumber(),
            amount = fee.getAmount(),
            depositNumber = fee.getDepositOrCardNumber(),
            organizationName = fee.getOrganizationName(),
            reportId = null
        )

    }
}
