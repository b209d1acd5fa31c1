package billpayment3

import app.billpayment.domain.PayBillPeriodicRequestDomainEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun BillPaymentRepository.selnoRelFlow(entity: PayBillPeriodicRequestDomainEntity): Flow<SealedMarker> =
    flow {
        emit(LoadingMarker)
        // Runs the periodic payment on dispatcher under safeApiCall, emitted only after
        // the loading marker.
        emit(safeApiCall(dispatcher) { periodicBillPayment(entity) })
    }
