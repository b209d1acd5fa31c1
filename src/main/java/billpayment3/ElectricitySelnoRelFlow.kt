package billpayment3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun BillPaymentRepository.electricitySelnoRelFlow(billIdentifier: String): Flow<SealedMarker> =
    flow {
        emit(LoadingMarker)
        // The inquiry runs on dispatcher under safeApiCall, always after the loading
        // marker.
        emit(safeApiCall(dispatcher) { electricitySelnoRel(billIdentifier) })
    }
