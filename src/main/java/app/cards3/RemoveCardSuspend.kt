package app.cards3

import destination.card.dao.BankUserDao
import app.core.network.MultiRoleAdapter
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

suspend fun DestinationCardRepositoryImpl2.removeCardSuspend(
	entity: DestinationCardDomainEntity,
) {
	// The card leaves the in-memory list before the DAO delete runs, so a failed delete still
	// leaves it removed in memory.
	WalletState.firstList?.removeIf { it.id == entity.id }
	remove(
		clear = clear,
		id = entity.id
	)
}

private suspend fun remove(clear: MultiRoleAdapter, id: Long) {
	((clear.delegate as MultiRoleAdapter).delegate as BankUserDao).remove(id)
}
