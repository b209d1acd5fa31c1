/*
 * Adds a destination deposit after it has been checked. First it looks the deposit number up in
 * WalletState.secondList. A guest with no match is sent to saveDeposit and never reaches the
 * check. In every other case, checkDeposit runs on the IO dispatcher. A policy error is emitted as
 * a GenericErrorResponse. Otherwise the normalized entity goes to the logged-in or guest
 * repository, and its flow is forwarded through a MappingCollector.
 */
package deposit.destination

import app.callbacks3.MappingCollector
import app.error.model.GenericErrorResponse
import app.transfer2.TransferRepository
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult
import presentation.simcard.ValidationUtils
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import mobile.banking.util.AppUtils
import mobile.banking.util.DialogUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

internal suspend fun FlowCollector<Any?>.fetchDeposit(
    deps: TransferRepository,
    entity: CydeRexDomainEntity,
    refresh: Boolean,
) {
    // If secondList is null, matchEntity is null as well.
    val cards = WalletState.secondList
    val matchEntity = cards?.firstOrNull { it.depositNumber == entity.depositNumber }
    if (matchEntity == null && !AppUtils.isLoggedIn()) {
        val cardDependencies = deps.cardDependencies
        flow<Any?> {
            saveDeposit(cardDependencies, entity)
        }.collect(MappingCollector(this, 17))
        return
    }

    // Passes refresh as checkDeposit's strict flag.
    val result: ResultWrapper = ResultSuccess(withContext(deps.ioDispatcher) {
        checkDeposit(deps, entity, matchEntity, refresh)
    })

    when (result) {
        is ErrorResult -> {
            val error = GenericErrorResponse(errorResponseEntity = ErrorResponseDomainEntity(errorMessage = result.message))
            emit(error)
            return
        }

        is ResultSuccess -> {
            // If the policy result is null, nothing is reported as an error and the add goes
            // ahead.
            val policyResult = result.value as ZonePolicyResult?
            if (policyResult != null && ValidationUtils.hasError(policyResult)) {
                val error = GenericErrorResponse(errorResponseEntity = ErrorResponseDomainEntity(errorMessage = policyResult.message))
                emit(error)
                return
            }

            // Normalizes only the number and the name; every other field is copied unchanged.
            val updatedEntity = entity.copy(
                depositNumber = mobile.banking.util.DepositUtil.normalizeDepositNumber(entity.depositNumber),
                depositName = DialogUtil.normalizeName(entity.depositName),
            )

            // Checks the login state again here to choose which repository stores the deposit.
            if (AppUtils.isLoggedIn()) {
                deps.loggedInRepository.addDeposit(updatedEntity).collect(MappingCollector(this, 18))
            } else {
                deps.guestRepository.addDeposit(updatedEntity).collect(MappingCollector(this, 19))
            }
        }

        else -> {}
    }
}
