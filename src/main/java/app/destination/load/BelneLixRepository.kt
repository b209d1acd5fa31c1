package app.destination.load

import app.deposit.DispatchingStateHandler
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import belnelix.action.IbanUpdateOrderAction
import iban.IbanService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import loan.event.DataState
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity

class BelneLixRepository(
    val bankUserRepository: IbanService,
    val paymentUserRepository: IbanService
) {
    // The payment-user source is used when the check passes, otherwise the bank-user source.
    fun observeIban(iban: BelneLixDomainEntity): Flow<SealedMarker> =
        flow {
            // The login check runs once, when the flow is collected, so a later change in login
            // state does not switch sources mid-stream.
            if (AppUtils.isLoggedIn()) {
                // Both sources' results are passed on as they come (as IbanLookupContinuation's
                // FlowMapper modes 12 and 13 pass them).
                paymentUserRepository.observeIban(iban).collect { apiResult ->
                    val mapped = apiResult
                    emit(mapped)
                }
            } else {
                bankUserRepository.observeIban(iban).collect { apiResult ->
                    val mapped = apiResult
                    emit(mapped)
                }
            }
        }

    /** The error state of an order update that cannot be placed (IbanSortOrderLambda), as [PipelineFactory.fetchWithDefaultError]. */
    suspend fun fetchWithDefaultError(action: IbanUpdateOrderAction): DataState? = fetchWithDefaultError(this, action)

    companion object PipelineFactory {
        @JvmStatic
        suspend inline fun fetchWithDefaultError(
            repository: BelneLixRepository,
            action: IbanUpdateOrderAction
        ): DataState? {
            // A fresh error wrapper is built on every call, so no error state carries over between
            // calls.
            val wrapper = GenericErrorResponse(ErrorResponseDomainEntity())
            return DispatchingStateHandler(wrapper, action, 18).map() as DataState?
        }
    }
}
