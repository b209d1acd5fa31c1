/*
 * Emits LoadingMarker, sends the card to the remote update call and emits that call's result.
 * Between the two emits, a successful call puts the entity into WalletState.firstList.
 */
package app.cards3

import kotlinx.coroutines.flow.FlowCollector
import mobile.banking.viewmodel.safeApiCall
import mobile.core.model.notebook.DestinationCardDomainEntity
import mobile.banking.viewmodel.isSuccess
import app.error.model.LoadingMarker
import app.error.model.SealedMarker
import wallet.state.WalletState

suspend fun DestinationCardRepositoryImpl2.replaceCachedCardFlow(
	entity: DestinationCardDomainEntity,
	flowCollector: FlowCollector<SealedMarker>,
) {
	flowCollector.emit(LoadingMarker)
	val suspend = safeApiCall(dispatcher) {
		UpdateCardRemoteSuspend(this@replaceCachedCardFlow, entity).execute()
	}
	if (suspend.isSuccess()) {
		// Cards are matched by mbsId rather than id; with no list or no match, memory is left
		// unchanged.
		val oldIdx = WalletState.firstList?.indexOfFirst { it.mbsId == entity.mbsId }
		if (oldIdx != null && oldIdx != -1) WalletState.firstList?.set(oldIdx, entity)
	}
	flowCollector.emit(suspend)
}
