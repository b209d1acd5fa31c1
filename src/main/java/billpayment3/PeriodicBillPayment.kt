/*
 * Submits a periodic bill payment: the domain request becomes a web request, is sent with fresh
 * headers, and the reply is reduced to its formatted timestamp and client request id.
 */
package billpayment3

import app.billpayment.PayBillPeriodicRequest
import app.billpayment.domain.PayBillPeriodicRequestDomainEntity
import app.billpayment.domain.PayBillPeriodicResponseDomainEntity
import app.network.errormapping.PersianDateUtils
import mobile.banking.util.DialogUtil

internal suspend fun BillPaymentRepository.periodicBillPayment(entity: PayBillPeriodicRequestDomainEntity): PayBillPeriodicResponseDomainEntity {
    // amount and count go through as they are; every string field, the comment included, is
    // normalised with convertToEnglishNumber.
    val request = PayBillPeriodicRequest(
        depositNumber = DialogUtil.convertToEnglishNumber(entity.depositNumber),
        mobileNumber = DialogUtil.convertToEnglishNumber(entity.mobileNumber),
        amount = entity.amount,
        count = entity.count,
        startDate = DialogUtil.convertToEnglishNumber(entity.startDate),
        comment = DialogUtil.convertToEnglishNumber(entity.comment)
    )
    val response = serviceProvider.billWebService.payBillPeriodic(
        serviceProvider.buildHeaders(),
        request
    )
    return PayBillPeriodicResponseDomainEntity(
        response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
        response.clientRequestId
    )
}
