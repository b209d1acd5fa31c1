/*
 * Updates a card and mirrors the result into the shared WalletState list. It emits loading, runs
 * updateCard on the repository dispatcher, and replaces the list entry with the same id only when
 * the call succeeded with non-null data. The result is emitted last in every case.
 */
package app.cards3

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.isSuccess
import mobile.banking.viewmodel.dataOrNull
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

class ReplaceCardInListFlow(
    private val repository: DestinationCardRepositoryImpl,
    private val entity: DestinationCardDomainEntity
) {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val helper = CoroutineHelper
        val dispatcher = repository.dispatcher
        val result = helper.safeCall(dispatcher) {
            updateCard(repository, entity)
        } as SealedMarker
        if (isSuccess(result) && result.dataOrNull() != null) {
            // If the card is not in the list (-1) or the list is null, the list stays unchanged,
            // but the result is still emitted.
            val index = WalletState.firstList?.indexOfFirst { it.id == entity.id }
            if (index != null && index != -1) {
                val list = WalletState.firstList
                if (list != null) {
                    list.set(index, result.dataOrNull() as DestinationCardDomainEntity)
                }
            }
        }
        collector.emit(result)
    }
}
