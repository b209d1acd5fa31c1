package bill

import app.bill.electricity.InquiryEvent
import app.bill.electricity.Success
import app.deposit.DispatchingStateHandler
import app.electricity.inquiry.ElectricityInquiryResponse
import app.error.model.ApiSuccess
import billpayment3.BillPaymentRepository
import billpayment3.electricitySelnoRelFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState

/**
 * The electricity bill's inquiry for [billId] (bill.BillStatusFlow, after its input check):
 * electricitySelnoRelFlow's states, each as a state of the inquiry's event; a success carries the
 * reply. The repository is required, as the bill generator's flow requires it.
 */
fun BillPaymentRepository?.billPaymentAction(billId: String): Flow<DataState> = flow {
    val repository = requireNotNull(this@billPaymentAction)
    val event = InquiryEvent(billId)
    repository.electricitySelnoRelFlow(billId).collect {
        emit(
            if (it is ApiSuccess) DataState(null, Success(it.data as? ElectricityInquiryResponse), event)
            else DispatchingStateHandler(it, event, 0).map() as DataState? ?: DataState(null, null, event)
        )
    }
}
