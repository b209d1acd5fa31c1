/*
 * Adds a new IBAN entry. It first registers the entry remotely to get an mbsId, then stores it in
 * the local cache to get an id, and then appends it to WalletState.fourthList. Both steps share
 * one Ref. The collector receives a loading marker, then either the first failing result, an error
 * response or ApiSuccess with the final entity.
 */
package app.iban.sync

import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.safeApiCall
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.CoroutineUtils
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.BelneLixDomainEntity
import wallet.state.WalletState

class IbanSyncFlow(
    private val ibanEntity: BelneLixDomainEntity,
    private val dataSource: IbanRepository
) {
    suspend fun run(collector: FlowCollector<Any>) {
        collector.emit(LoadingMarker)
        val entityRef = Ref.ObjectRef<BelneLixDomainEntity>()
        // Both ids are reset to 0 so that the two steps supply them. A missing order becomes
        // fetchRate plus one: 4f gives 5f, and null gives 1f.
        entityRef.element = ibanEntity.copy(
            id = 0L,
            mbsId = 0L,
            order = ibanEntity.order ?: ((dataSource.fetchRate() ?: 0f) + 1f)
        )
        val balanceResult = safeApiCall(dataSource.dispatcher) { IbanBalanceUpdater(dataSource, entityRef).run() }
        if (!isSuccess(balanceResult)) {
            collector.emit(balanceResult)
            return
        }
        // Stops with a fixed error message, before touching the local cache, when the entity has
        // no mbsId.
        if (entityRef.element.mbsId == null) {
            collector.emit(
                GenericErrorResponse(
                    ErrorResponseDomainEntity(
                        errorMessage = "خطای ناشناخته"
                    )
                )
            )
            return
        }
        // A success whose data is null still takes the success branch, so the added entity keeps
        // id 0.
        val entityResult = CoroutineHelper.safeCall(dataSource.dispatcher) { IbanEntityLoader(dataSource, entityRef).run() }
        if (!isSuccess(entityResult)) {
            collector.emit(entityResult)
        } else {
            WalletState.fourthList?.add(entityRef.element)
            collector.emit(ApiSuccess(entityRef.element))
        }
    }
}
