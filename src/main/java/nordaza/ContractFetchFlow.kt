/*
 * Validates a deposit-opening request and maps the result. If the mapped entity is invalid, it is
 * emitted as is; otherwise the deposit is opened and the mapped response is emitted.
 */
package nordaza

import mobile.banking.presentation.card.common.CardUtils
import app.dalnodex.ResponseStateMapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.deposit.open.OpenDepositWithoutInterest
import loan.event.DataState
import app.opendeposit.flow.OpenDepositUseCase
import mapping.CoroutineDispatchers as CardEntityMapper

internal class ContractFetchFlow(
    private val fetcher: OpenDepositUseCase,
    private val request: OpenDepositWithoutInterest
) {
    suspend fun FlowCollector<DataState>.collectContract() {

        // Validation runs on fetcher.config. Execution then returns to the collector's context
        // before anything is emitted.
        val validationResult = withContext(fetcher.config) {
            fetcher.openGarreVan.validateDepositRequest(request.openDepositRequestDomainEntity)
        }

        val entity = CardEntityMapper(validationResult, request).map()

        // Invalid input ends here, so the repository is never called. On either path the collector
        // receives exactly one value.
        if (!CardUtils.isValid(entity)) {
            emit(entity)
            return
        }

        val response = fetcher.openDepositRepository.openDepositWithoutInterest(request.openDepositRequestDomainEntity)
        val domainEntity = ResponseStateMapper(response, request, 25).map() as DataState

        emit(domainEntity)
    }
}
