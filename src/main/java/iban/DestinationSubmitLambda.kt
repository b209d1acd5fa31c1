/*
 * Checks a request to add a destination iban and then reports the outcome to the collector. The
 * request is first checked against the matching saved wallet entry, if there is one. A blocking
 * policy result is emitted as an error. Otherwise updates from one of two iban services are
 * streamed into the collector, and which service is used depends on login state.
 */
package iban

import mobile.banking.domain.notebook.destinationiban.interactors.upsert.insert.DestinationIbanInsertUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import app.flow7.FlowMapper
import mobile.banking.util.AppUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import app.error.model.GenericErrorResponse
import presentation.simcard.ValidationUtils
import wallet.state.WalletState
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import app.telvivio.ResultWrapper
import mobile.banking.domain.common.zone.ZonePolicyResult

internal class DestinationSubmitLambda(
    private val repository: DestinationIbanInsertUseCase,
    private val request: BelneLixDomainEntity,
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val availableCards = WalletState.fourthList
        // Only the first wallet entry with an equal iban number is passed on; a null list or no
        // match leaves the saved entity null.
        val savedEntity = availableCards?.firstOrNull { it.ibanNumber == request.ibanNumber }
        // Validation runs on the use case's own dispatcher, and withContext returns to the
        // caller's context before anything is emitted.
        when (val validationResult: ResultWrapper = ResultSuccess(withContext(repository.dispatcher) { repository.validator.validate(request, savedEntity) })) {
            is ResultSuccess -> {
                // A null policy result counts as passing and goes on to the service call.
                val policyResult = validationResult.value as ZonePolicyResult?
                if (policyResult != null && ValidationUtils.hasError(policyResult)) {
                    // A blocked policy is reported as an error response carrying the policy
                    // message, and no service is called.
                    collector.emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = policyResult.message)))
                } else if (AppUtils.isLoggedIn()) {
                    // Logged-in users stream from the primary service and everyone else from the
                    // secondary one, each through a FlowMapper with its own tag.
                    repository.primaryIbanService.observeIbanUpdates(request).collect(FlowMapper(collector, 5))
                } else {
                    repository.secondaryIbanService.observeIbanUpdates(request).collect(FlowMapper(collector, 6))
                }
            }
            is ErrorResult -> {
                collector.emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = validationResult.message)))
            }
            else -> {}
        }
    }
}
