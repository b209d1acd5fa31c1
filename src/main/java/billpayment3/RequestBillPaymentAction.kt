/*
 * Requests an OTP for paying bills from a deposit, sending each bill's payment id and bill number
 * and returning the formatted timestamp, client request id and result.
 */
package billpayment3

import app.billpayment.OtpBillPayment
import app.billpayment.OtpBillPaymentRequest
import app.billpayment.domain.OtpBillPaymentDomainEntity
import app.billpayment.domain.OtpBillPaymentRequestDomainEntity
import app.billpayment.domain.OtpBillPaymentResponseDomainEntity
import app.network.errormapping.PersianDateUtils

suspend fun BillPaymentRepository.requestBillPaymentAction(entity: OtpBillPaymentRequestDomainEntity): OtpBillPaymentResponseDomainEntity {
    // A null bill list is sent as null, and any element that is not an OtpBillPaymentDomainEntity
    // makes the cast throw. depositNumber is not digit-converted.
    val request = OtpBillPaymentRequest(depositNumber = entity.depositNumber,
        billPaymentData = entity.billPaymentData?.map { (it as OtpBillPaymentDomainEntity).let { bill -> OtpBillPayment(bill.paymentId, bill.billNumber) } })
    val response = serviceProvider.billWebService.billPaymentOtp(serviceProvider.buildHeaders(), request)
    return OtpBillPaymentResponseDomainEntity(
        response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
        response.clientRequestId,
        response.result
    )
}
