/*
 * Loads the settlement state on a dispatcher taken from scope and maps it together with the
 * repository. It then marks the result Valid or Invalid and emits it once.
 */
package velroren

import mobile.banking.presentation.card.common.CardUtils
import io.sentry.k2_2
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import mapping.CoroutineDispatchers
import mobile.banking.util.MobileNumberStore
import app.zaltarex.validation.ZaltaRexValidationStateEvent
import packagevalidation.InvalidationViewState
import packagevalidation.ValidationViewState
import loan.event.DataState

internal class SettlementDebtFlow(
    private val repository: ZaltaRexValidationStateEvent,
    private val scope: k2_2
) {
    suspend fun FlowCollector<DataState?>.collectSettlement() {

        // scope.q is cast to CoroutineDispatcher, so the lookup runs on that dispatcher. The later
        // emit happens back in the collector's context.
        val queryResult =
            withContext(scope.q as CoroutineDispatcher) {
                loadSettlementState(repository, scope)
            }

        val settlementEntity = CoroutineDispatchers(queryResult, repository).map()

        // The phone number is stored only on the valid branch. A null entity gets no view state
        // and is still emitted as null.
        if (CardUtils.isValid(settlementEntity)) {
            settlementEntity?.viewState = ValidationViewState.Valid
            MobileNumberStore.addMobileNumber(repository.phoneNumber)
        } else {
            settlementEntity?.viewState = InvalidationViewState.Invalid
        }

        emit(settlementEntity)
    }
}
