package inquiry

import app.cheque.inquiry.ChequeOwnerStatusInquiry
import app.cheque.inquiry.LansaNexRepository
import app.zaltano.provisioning.ResponseMapper
import identity.IdValidationBundle
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import loan.event.DataState
import lookup.CardLookupLambda
import mobile.banking.domain.cheque.inquiry.ownerstatus.interactor.state.InquiryChequeOwnerStatusStateEvent
import mobile.banking.viewmodel.safeApiCall

/**
 * The cheque owner-status inquiry (ChequeOwnerStatusInquiryViewModel's repository; collectPayment runs it): the
 * checks of the entered ids ([validators], as CardLookupLambda runs them) and the inquiry itself over the cheque
 * inquiry [repository], both on [ioDispatcher].
 */
class ChequeOwnerStatusRepository(
    @JvmField val validators: IdValidationBundle,
    @JvmField val repository: LansaNexRepository,
    @JvmField val ioDispatcher: CoroutineDispatcher,
) {
    /**
     * The inquiry's answer as the screen's state: the owners' status on success (ResponseMapper kind 11), else the
     * error state of the failed call.
     */
    suspend fun fetchCardState(request: InquiryChequeOwnerStatusStateEvent): DataState {
        val result = safeApiCall(ioDispatcher) { ChequeOwnerStatusInquiry(repository, request.domainEntity)() }
        return ResponseMapper(result, request, 11).map() as DataState
    }

    companion object {
        /** The first failed check of the request's ids (a ZonePolicyResult), or the id code's check when all pass. */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        suspend fun execute(owner: ChequeOwnerStatusRepository, request: InquiryChequeOwnerStatusStateEvent?): Any? =
            (CardLookupLambda(owner, request, null) as (suspend () -> Any?))()
    }
}
