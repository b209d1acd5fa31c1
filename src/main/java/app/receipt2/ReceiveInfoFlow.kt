package app.receipt2

import app.bill.inquiry.InquiryBillByIdRequest
import app.bill.inquiry.InquiryBillByIdResponse
import app.error.model.LoadingMarker
import app.network.errormapping.PersianDateUtils
import app.selnorel.InquiryBillErrorState
import app.selnorel.LoanEventState
import bill.inquiry.entity.InquiryBillByIdRequestApiEntity
import billpayment3.BillPaymentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.action.ActionHandler
import mobile.banking.util.DialogUtil
import mobile.banking.viewmodel.safeApiCall

/**
 * The bill-id inquiry (ReceiptInfoFlowCollector, after its input check): a loading state, then the
 * bill/bill-charge-inquiry answer, each mapped by ActionHandler kind 8 under the request's event.
 * Ids go out in English digits and the timestamp comes back formatted, as billRemoteFetch does.
 */
fun BillPaymentRepository?.getReceiveInfoFlow(request: InquiryBillByIdRequest): Flow<LoanEventState> = flow {
    val repository = this@getReceiveInfoFlow!!
    val event = InquiryBillErrorState(request)
    emit(LoanEventState(ActionHandler(LoadingMarker, event, 8).map() as DataState?))
    val result = safeApiCall(repository.dispatcher, null) {
        val service = repository.serviceProvider
        val response = service.billWebService.inquiryBillById(
            service.buildHeaders(),
            InquiryBillByIdRequestApiEntity(
                billId = DialogUtil.convertToEnglishNumber(request.billId),
                paymentId = DialogUtil.convertToEnglishNumber(request.paymentId),
            )
        )
        InquiryBillByIdResponse(
            date = response.timestamp?.let { PersianDateUtils.formatTimestamp(it, " ") },
            clientRequestId = response.clientRequestId,
            amount = response.amount,
            companyName = response.companyName,
            needSecondFactor = response.needSecondFactor,
        )
    }
    emit(LoanEventState(ActionHandler(result, event, 8).map() as DataState?))
}
