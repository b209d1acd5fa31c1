package account.onboarding

import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import mobile.banking.viewmodel.CoroutineHelper

/**
 * Flow wrapper for [fetchRegisterInquiry].
 */
fun TelroNixRepository.stateInquiryFlow(): Flow<SealedMarker> = flow {
    // Collectors always receive the loading marker first, before any network work begins.
    emit(LoadingMarker) // Emit loading marker
    // The inquiry runs on the compute dispatcher, and any failure propagates out of the flow
    // instead of being emitted.
    emit(CoroutineHelper.withDispatcher(dispatcher) { fetchRegisterInquiry() }) // Emit state result
}
