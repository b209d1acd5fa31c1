/*
 * Emits LoadingMarker, stores the card's new order, then emits the call's result. On success it
 * also updates WalletState.firstList, so the in-memory list matches the stored order.
 */
package app.cards3

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.viewmodel.isSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

suspend fun DestinationCardRepositoryImpl2.updateCardAmountFlow(
	entity: DestinationCardDomainEntity,
	newAmount: Float,
	flowCollector: FlowCollector<SealedMarker>,
) {
	flowCollector.emit(LoadingMarker)
	val suspend = safeCall(dispatcher) { updateCardAmountSuspend(entity, newAmount) }
	if (suspend.isSuccess()) {
		val updatedCardIdx = WalletState.firstList?.indexOfFirst { it.id == entity.id }
		if (updatedCardIdx != null && updatedCardIdx != -1) {
			// A copy is stored because the passed entity still carries its old order.
			WalletState.firstList?.set(updatedCardIdx, entity.copy(order = newAmount))
			// With orders 1, 2 and 3, moving the first card to 5 places it last.
			WalletState.firstList?.takeIf { it.size > 1 }?.sortBy { it.order }
		}
	}
	flowCollector.emit(suspend)
}
