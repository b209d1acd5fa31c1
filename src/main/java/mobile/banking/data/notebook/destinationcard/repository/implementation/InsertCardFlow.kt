/*
 * Inserts a destination card and reports each stage as a Result through the collector: Loading
 * first, then one final outcome. The card is sent to the API first and saved to the cache only if
 * the API call succeeds. An API result without an mbsId is reported as a generic error and never
 * cached. After a successful cache save, the card is added to the in-memory session list before
 * Success is emitted.
 */
package mobile.banking.data.notebook.destinationcard.repository.implementation

import kotlinx.coroutines.flow.FlowCollector

import mobile.banking.data.common.api.Result
import mobile.banking.data.common.api.isSuccess
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.banking.data.common.session.DomainSessionData
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.data.util.safeApiDataSourceCall
import mobile.banking.data.util.safeCacheDataSourceCall

internal suspend fun FlowCollector<Result<DestinationCardDomainEntity>>.insertCardFlow(
    entity: DestinationCardDomainEntity, impl: DestinationCardRepositoryBankUserImpl
) {
    emit(Result.Loading)
    // The stored maximum is only looked up when the card has no order of its own
    var trueEntity = entity.copy(
        order = entity.order ?: ((impl.getMaxStoredOrder() ?: 0.0f) + 1),
        id = 0, mbsId = 0
    )
    val apiResult = safeApiDataSourceCall(
        dispatcher = impl.ioDispatcher
    ) {
        // The reassignment keeps the API's returned entity, so the mbsId checked below comes from
        // the server.
        trueEntity = impl.insertCardApiResult(trueEntity)
        trueEntity
    }
    if (apiResult.isSuccess()) {
        if (trueEntity.mbsId == null) {
            emit(
                Result.GenericError(
                    error = ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته"
                    )
                )
            )
            return
        }
        val cacheResult = safeCacheDataSourceCall(impl.ioDispatcher) {
            trueEntity = impl.insertCardCacheResult(trueEntity)
            trueEntity
        }
        if (cacheResult.isSuccess()) {
            // If the session list is null, nothing is added, but Success is still emitted.
            DomainSessionData.destinationCards?.add(trueEntity)
            emit(Result.Success(trueEntity))
        } else {
            emit(cacheResult)
        }
    } else {
        emit(apiResult)
    }
}
