/*
 * Sends an electricity inquiry for one bill identifier and copies the reply field by field into
 * the domain response, formatting only the timestamp.
 */
package billpayment3

import app.network.errormapping.PersianDateUtils
import app.electricity.inquiry.ElectricityInquiryResponse as ElectricitySelnoRelDomainEntity
import electricity.bill.ElectricityInquiryRequestApiEntity as ElectricityInquiryRequest

suspend fun BillPaymentRepository.electricitySelnoRel(billIdentifier: String): ElectricitySelnoRelDomainEntity {
    // Unlike the other requests here, the identifier is sent without convertToEnglishNumber.
    val request = ElectricityInquiryRequest(billIdentifier)
    val response = serviceProvider.billWebService.electricitySelnoRel(serviceProvider.buildHeaders(), request)
    // Fields are passed by position, so this order must follow the response constructor.
    return ElectricitySelnoRelDomainEntity(
        response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
        response.clientRequestId,
        response.billIdentifier,
        response.lastReadDate,
        response.otherAccountDebt,
        response.paymentDeadLine,
        response.paymentIdentifier,
        response.totalBillDebt,
        response.totalRegisterDebt,
        response.needSecondFactor
    )
}
