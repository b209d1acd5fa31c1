/*
 * Changes one card's order. It emits loading and writes the new score through
 * UpdateCardScoreFunction on the repository dispatcher. On success it replaces the matching
 * WalletState entry and re-sorts the list by order; the result is emitted last in every case.
 */
package app.cards3

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.CoroutineHelper
import mobile.banking.viewmodel.isSuccess
import mobile.core.model.notebook.DestinationCardDomainEntity
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

class SetCardScoreFlow(
    private val repository: DestinationCardRepositoryImpl,
    private val entity: DestinationCardDomainEntity,
    private val score: Float
) {
    suspend operator fun invoke(collector: FlowCollector<SealedMarker>) {
        collector.emit(LoadingMarker)
        val helper = CoroutineHelper
        val dispatcher = repository.dispatcher
        val result = helper.safeCall(dispatcher) {
            UpdateCardScoreFunction(repository, entity, score).invoke()
        } as SealedMarker
        if (isSuccess(result)) {
            val index = WalletState.firstList?.indexOfFirst { it.id == entity.id }
            if (index != null && index != -1) {
                val list = WalletState.firstList
                if (list != null) {
                    list[index] = entity.copy(order = score)
                }
                val sortedList = WalletState.firstList
                // The list is sorted only when the card was found. sortBy puts null orders first
                // and keeps the relative order of equal ones.
                sortedList?.sortBy { it.order }
            }
        }
        collector.emit(result)
    }
}
