/*
 * Runs a bill inquiry. It builds a request from the input, passing values through
 * DialogUtil.convertToEnglishNumber, calls the bill web service with headers built for that call,
 * and maps the response into a form state.
 */
package billpayment3

import app.banking.services.BankServiceProvider
import app.network.errormapping.PersianDateUtils
import garmetra.GarmeTraInquiryRequestApiEntity
import billmodel.BillInquiryInput
import billpayment.BillPaymentData
import billpayment.BillPaymentFormState
import mobile.banking.util.DialogUtil

class SelnoRelFunction(
    private val serviceProvider: BankServiceProvider,
    private val input: BillInquiryInput
) {
    suspend operator fun invoke(): BillPaymentFormState {
        // The third request argument is always null, and the fourth is the converted constant "0".
        val request = GarmeTraInquiryRequestApiEntity(
            DialogUtil.convertToEnglishNumber(input.type),
            DialogUtil.convertToEnglishNumber(input.parameter),
            null,
            DialogUtil.convertToEnglishNumber("0")
        )
        // Exceptions from this call are not caught here and reach the caller.
        val response = serviceProvider.billWebService.garmeTraInquiry(serviceProvider.buildHeaders(), request)
        // A null timestamp or null bill list stays null; otherwise the mapped bills are copied
        // into a new ArrayList, with payId stored as paymentId.
        return BillPaymentFormState(
            timestamp = response.timestamp?.let { PersianDateUtils.formatTimestamp(it.toLong(), " ") },
            clientRequestId = response.clientRequestId,
            podInvoiceBills = response.podInvoiceBills?.map {
                BillPaymentData(
                    billId = it.billId,
                    amount = it.amount,
                    paymentId = it.payId,
                    date = it.date,
                    info = it.info
                )
            }?.let { ArrayList(it) }
        )
    }
}
