/*
 * Adds a destination card as a flow. It emits loading, runs loadCardsChunk on the repository
 * dispatcher, upserts the card locally, then appends it to the shared WalletState list. The card
 * travels through one Ref shared by every step, so each step sees the writes of the one before it,
 * and any failure is emitted and ends the flow.
 */
package app.cards3

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.common.ErrorResponseDomainEntity
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.error.model.ApiSuccess
import app.error.model.GenericErrorResponse
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState
import kotlin.jvm.internal.Ref

class CardFlowLoader(
    private val entity: DestinationCardDomainEntity,
    private val repository: DestinationCardRepositoryImpl2
) : suspend (FlowCollector<SealedMarker>) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val entityRef = Ref.ObjectRef<DestinationCardDomainEntity>()
        // A card with no order goes after the highest stored order: a max of 4.0 gives 5.0, and no
        // stored order (null) gives 1.0.
        val score = entity.order ?: (1.0f + (repository.getMaxStoredOrder() ?: 0.0f))
        // Id and mbsId are reset to 0 so the loaded chunk can fill them in through
        // entityRef.
        entityRef.element = entity.copy(id = 0L, mbsId = 0L, order = score)
        val chunkResult = mobile.banking.viewmodel.safeApiCall(repository.dispatcher) {
            loadCardsChunk(repository, entityRef)
        } as SealedMarker
        if (!isSuccess(chunkResult)) {
            collector.emit(chunkResult)
        } else if (entityRef.element.mbsId == null) {
            collector.emit(
                GenericErrorResponse(
                    ErrorResponseDomainEntity(errorMessage = "خطای ناشناخته")
                )
            )
        } else {
            val updateResult = CoroutineHelper.safeCall(repository.dispatcher) {
                UpdateCardFromDbFunction(repository, entityRef).invoke()
            } as SealedMarker
            if (!isSuccess(updateResult)) {
                collector.emit(updateResult)
            } else {
                val list = WalletState.firstList
                // Here entityRef holds the id from the upsert. If firstList is null, the card
                // joins no list, but success is still emitted.
                list?.add(entityRef.element)
                collector.emit(ApiSuccess(entityRef.element))
            }
        }
    }
}
