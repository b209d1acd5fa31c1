/*
 * Registers an entity remotely and then stores it locally, emitting a loading marker first and one
 * outcome at the end. The ids are reset to zero, the remote call may fill mbsId, and the local
 * upsert supplies id. Only after both steps succeed is the entity added to WalletState.secondList
 * and emitted as ApiSuccess.
 */
package cyderex.data

import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import mobile.banking.viewmodel.safeCall as safeDbCall
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.CydeRexDomainEntity
import wallet.state.WalletState

internal suspend fun FlowCollector<SealedMarker>.loadMelriLor(
    repository: CydeRexRepositoryImpl,
    entity: CydeRexDomainEntity
) {
    emit(LoadingMarker)
    with(repository) {
        val runner = transactionRunner
        // An existing order is kept; otherwise it is one past the cached amount, so a cached 3f
        // gives 4f and no cached value gives 1f.
        var updatedEntity = entity.copy(
            id = 0L,
            mbsId = 0L,
            order = entity.order ?: ((fetchCachedAmount() ?: 0f) + 1)
        )
        val timestampResult = safeApiCall(runner) {
            updatedEntity = updateTimestamp(repository, updatedEntity)
            updatedEntity
        }
        // A failed remote call ends the flow before anything is written locally.
        if (!timestampResult.isSuccess) {
            emit(timestampResult)
            return
        }
        if (updatedEntity.mbsId == null) {
            emit(
                GenericErrorResponse(
                    errorResponseEntity = ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته"
                    )
                )
            )
            return
        }
        val saveResult = safeDbCall(runner) {
            // the id assigned by the local store is copied back onto the entity
            saveDepositEntity(repository, updatedEntity)?.also { saved ->
                updatedEntity = updatedEntity.copy(id = saved.id)
            }
        }
        // The shared list changes only after the local save call succeeds.
        if (!saveResult.isSuccess) {
            emit(saveResult)
        } else {
            WalletState.secondList?.add(updatedEntity)
            emit(
                ApiSuccess(
                    data = updatedEntity
                )
            )
        }
    }
}
