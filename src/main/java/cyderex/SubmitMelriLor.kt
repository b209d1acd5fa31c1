/*
 * Produces a cold flow that validates a deposit entity and inserts it if validation passes.
 * Validation runs on the repository's dispatcher. An ErrorResult, or a ZonePolicyResult that
 * ResponseUtils flags, becomes one GenericErrorResponse. Otherwise the insert flow of the primary
 * or secondary source is mapped into this flow's collector.
 */
package cyderex

import kotlinx.coroutines.withContext
import cache.DepositCache
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.FlowCollector
import app.callbacks3.MappingCollector
import mobile.banking.util.SettingsUtil
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import deposit.repository.DepositRepository
import response.ResponseUtils
import app.telvivio.ErrorResult
import app.telvivio.ResultSuccess
import app.error.model.GenericErrorResponse
import app.error.model.SealedMarker
import mobile.banking.domain.common.zone.ZonePolicyResult

/**
 * Validates [entity] against the cached deposit with the same number, then either
 * reports the error or inserts it through the data source chosen by the settings.
 */
internal fun submitMelriLor(
    repository: DepositRepository,
    entity: CydeRexDomainEntity,
    showToast: Boolean,
): Flow<SealedMarker> = flow {
    // existing is null when the cache is unset or has no deposit with this number, as for a
    // first-time insert.
    val existing = DepositCache.deposits?.firstOrNull { it.depositNumber == entity.depositNumber }
    val result = withContext(repository.dispatcher) {
        repository.validator.validate(entity, existing, showToast)
    }
    // A result that is neither ErrorResult nor ResultSuccess ends the flow without emitting
    // anything.
    if (result is ErrorResult) {
        emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = result.message)))
    } else if (result is ResultSuccess) {
        // A null value counts as no error, so the code goes on to insert.
        val response = result.value as ZonePolicyResult?
        if (response != null && ResponseUtils.hasError(response)) {
            emit(GenericErrorResponse(ErrorResponseDomainEntity(errorMessage = response.message)))
        } else if (SettingsUtil.isSecondarySourceEnabled()) {
            repository.secondarySource.insert(entity).collect(MappingCollector(this as FlowCollector<Any?>, 10))
        } else {
            repository.primarySource.insert(entity).collect(MappingCollector(this as FlowCollector<Any?>, 11))
        }
    }
}
