package billpayment3

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import billmodel.BillInquiryInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.safeApiCall

/**
 * Emits a loading marker, then the result of the bill inquiry run on the repository's dispatcher.
 */
class SelnoRelFlow2(private val repository: BillPaymentRepository,
                       private val input: BillInquiryInput) {
    /**
     * Collectors always see LoadingMarker before the result, so a loading state can be shown
     * before the call finishes.
     */
    operator fun invoke(): Flow<Any> = flow {
        emit(LoadingMarker)
        // Failures from the inquiry come back as a SealedMarker and are emitted like a success; no
        // exception escapes the flow.
        val result: SealedMarker = safeApiCall(repository.dispatcher) {
            SelnoRelFunction(repository.serviceProvider, input).invoke()
        }
        emit(result)
    }
}
