package app.cards3

import destination.card.dao.BankUserDao
import app.core.network.MultiRoleAdapter
import mobile.core.model.notebook.DestinationCardDomainEntity
import wallet.state.WalletState

suspend fun DestinationCardRepositoryImpl2.removeCardSuspend(
	entity: DestinationCardDomainEntity,
	shouldDelete: Boolean,
) {
	// A card marked for deletion leaves the in-memory list before the DAO write runs, so a failed
	// write still leaves it removed in memory; a card whose mark is cleared stays listed.
	if (shouldDelete) WalletState.firstList?.removeIf { it.id == entity.id }
	remove(
		clear = clear,
		id = entity.id,
		shouldDelete = shouldDelete
	)
}

private suspend fun remove(clear: MultiRoleAdapter, id: Long, shouldDelete: Boolean) {
	((clear.delegate as MultiRoleAdapter).delegate as BankUserDao).remove(id, shouldDelete)
}
