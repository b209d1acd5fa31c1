/*
 * Sends a request to pay a bill from a deposit to the bill web service and maps the reply into the
 * domain response. SavePayBillFlow runs it as the remote step, before the local record is written.
 */
package billpayment3

import app.billpayment.domain.PayBillWithDepositRequestDomainEntity
import app.billpayment.domain.PayBillWithDepositResponseDomainEntity
import app.billpayment.PayBillWithDepositRequest
import mobile.banking.util.DialogUtil
import app.network.errormapping.PersianDateUtils

/**
 * It is invoked with no arguments, because the request entity is fixed at construction, so each
 * instance describes one payment.
 */
internal class PayBillWithDepositCall(
    private val repository: BillPaymentRepository,
    private val request: PayBillWithDepositRequestDomainEntity
) : suspend () -> PayBillWithDepositResponseDomainEntity {
    override suspend operator fun invoke(): PayBillWithDepositResponseDomainEntity {
        // The headers come from the same service provider that supplies the web service.
        val dataSource = repository.serviceProvider
        // The deposit number, bill number, payment id and OTP each pass through
        // DialogUtil.convertToEnglishNumber before sending. Other fields of the request entity,
        // such as the amount and mobile number, are not sent by this call.
        val fee = dataSource.billWebService.payBillWithDeposit(
            dataSource.buildHeaders(),
            PayBillWithDepositRequest(
                depositNumber = DialogUtil.convertToEnglishNumber(request.depositNumber),
                billNumber = DialogUtil.convertToEnglishNumber(request.billNumber),
                paymentId = DialogUtil.convertToEnglishNumber(request.paymentId),
                otp = DialogUtil.convertToEnglishNumber(request.otp)
            )
        )
        // Timestamp and transaction date are formatted only when present and stay null otherwise;
        // cacheId is null because it is filled in after the local save.
        return PayBillWithDepositResponseDomainEntity(
            date = fee.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = fee.clientRequestId,
            id = fee.entityId,
            billNumber = fee.billNumber,
            paymentNumber = fee.paymentNumber,
            transactionDate = fee.date?.let { PersianDateUtils.formatDateTime(14, it, false) },
            seqNumber = fee.seqNumber,
            referenceNumber = fee.referenceNumber,
            amount = fee.amount,
            depositNumber = fee.depositOrCardNumber,
            organizationName = fee.organizationName,
            cacheId = null
        )

    }
}
