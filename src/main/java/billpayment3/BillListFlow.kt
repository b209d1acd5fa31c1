/*
 * Emits a loading marker, then the safeCall result of deleting the given bill payments on
 * dispatcher; nothing runs until the flow is collected.
 */
package billpayment3

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeCall
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun BillPaymentRepository.billListFlow(billPayments: List<Any?>): Flow<SealedMarker> =
    flow {
        emit(LoadingMarker)
        emit(safeCall(dispatcher) { billListFetch(billPayments) })
    }
