package billpayment3

import app.billpayment.domain.PayBillPeriodicRequestDomainEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.withTimeoutOrDefault
import app.error.model.LoadingMarker
import app.error.model.SealedMarker

suspend fun BillPaymentRepository.selnoRelFlow(entity: PayBillPeriodicRequestDomainEntity): Flow<SealedMarker> =
    flow {
        emit(LoadingMarker)
        // Runs the periodic payment on dispatcher under withTimeoutOrDefault, emitted only after
        // the loading marker.
        emit(withTimeoutOrDefault(dispatcher) { periodicBillPayment(entity) })
    }
